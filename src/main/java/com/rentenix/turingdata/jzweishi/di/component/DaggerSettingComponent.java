/*
 * Provides the settings screen's dependencies. Builder.build() demands a SettingModule and an
 * AppComponent, and initialize() wires providers in dependency order: AppComponent adapters first,
 * then the model, the module's Model and View bindings, and the presenter. The presenter provider
 * backs the members injector that inject(SettingActivity) uses. The model, bindings and presenter
 * are cached by DoubleCheck per component instance and created on the first get(). The adapters
 * hold no value and ask the AppComponent each time.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.SettingModule;
import com.rentenix.turingdata.jzweishi.di.module.SettingModule_ProvideSettingModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.SettingModule_ProvideSettingViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.SettingContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SettingModel;
import com.rentenix.turingdata.jzweishi.mvp.model.SettingModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SettingPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SettingPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SettingActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SettingActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideSettingModelProvider;

  private Provider<SettingContract.View> provideSettingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Only reachable from Builder.build(), once both the module and the AppComponent have passed the
   * null checks.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Placed first because the model factory on the next line takes this field as it stands. If it
    // were still unassigned, the factory would receive null.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The repository manager is the model's single input here, and noOp adds no field injection.
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(
                MembersInjectors.<SettingModel>noOp(), repositoryManagerProvider));

    // The module maps the cached SettingModel to the contract Model, and DoubleCheck keeps one
    // result per component.
    this.provideSettingModelProvider =
        DoubleCheck.provider(
            SettingModule_ProvideSettingModelFactory.create(
                builder.settingModule, settingModelProvider));

    // Built from the module alone.
    this.provideSettingViewProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Four providers and no AppManager, ordered as SettingPresenter_Factory.create expects.
    // Because the presenter is cached, repeat injections through this component share one
    // presenter.
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                MembersInjectors.<SettingPresenter>noOp(),
                provideSettingModelProvider,
                provideSettingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity mSettingActivity) {
    // The presenter is the only dependency this component hands the activity, since the injector
    // was built from that provider alone.
    settingActivityMembersInjector.injectMembers(mSettingActivity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingComponent build() {
      // The module is tested before the AppComponent, so with both missing, the
      // IllegalStateException reports SettingModule's canonical name plus " must be set".
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // A null module throws NullPointerException here, and repeated calls keep the last module.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores the AppComponent and defers to it on each get(), with no caching of its own.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null manager from the AppComponent is turned into a NullPointerException with this
      // message, rather than being given to the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application passed to the presenter goes through the same null check.
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
