/*
 * Wires the sample-case screen. The Builder supplies a SampleCaseModule and an AppComponent, and
 * initialize() turns AppComponent methods into providers for the repository manager, Gson,
 * Application, error handler and AppManager. It then builds cached providers for the model, the
 * module's Model and View bindings and the presenter. Besides the repository manager, the model
 * here needs Gson and the Application, and the same Application adapter is handed to both model
 * and presenter. inject(SampleCaseActivity) runs a members injector built only from the presenter
 * provider, so the model, bindings and presenter are made on first injection and then reused
 * within this component instance.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.SampleCaseModule;
import com.rentenix.turingdata.jzweishi.di.module.SampleCaseModule_ProvideSampleCaseModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.SampleCaseModule_ProvideSampleCaseViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.SampleCaseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SampleCaseModel;
import com.rentenix.turingdata.jzweishi.mvp.model.SampleCaseModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SampleCasePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SampleCasePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SampleCaseActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SampleCaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSampleCaseComponent implements SampleCaseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<SampleCaseModel> sampleCaseModelProvider;

  private Provider<SampleCaseContract.Model> provideSampleCaseModelProvider;

  private Provider<SampleCaseContract.View> provideSampleCaseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SampleCasePresenter> sampleCasePresenterProvider;

  private MembersInjector<SampleCaseActivity> sampleCaseActivityMembersInjector;

  /**
   * Private, because Builder.build() is the only caller and has already ensured neither builder
   * field is null.
   */
  private DaggerSampleCaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three adapters below must exist before the model line, which takes their current values.
    // Moving any of them after it would pass null into SampleCaseModel_Factory.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    // One Application adapter serves two consumers: the model here and the presenter further down.
    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Argument order follows SampleCaseModel_Factory.create: members injector, repository manager,
    // Gson, Application. noOp means no field injection after construction.
    this.sampleCaseModelProvider =
        DoubleCheck.provider(
            SampleCaseModel_Factory.create(
                MembersInjectors.<SampleCaseModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module turns the cached concrete model into the contract Model, and that result is
    // cached too, one per component.
    this.provideSampleCaseModelProvider =
        DoubleCheck.provider(
            SampleCaseModule_ProvideSampleCaseModelFactory.create(
                builder.sampleCaseModule, sampleCaseModelProvider));

    // Needs only the module, with no provider from the graph.
    this.provideSampleCaseViewProvider =
        DoubleCheck.provider(
            SampleCaseModule_ProvideSampleCaseViewFactory.create(builder.sampleCaseModule));

    // Assigned late, but still before the presenter line that reads it, which is all the ordering
    // requires.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // Five providers in the order SampleCasePresenter_Factory.create expects. DoubleCheck means a
    // second activity injected through this component would share the first one's presenter.
    this.sampleCasePresenterProvider =
        DoubleCheck.provider(
            SampleCasePresenter_Factory.create(
                MembersInjectors.<SampleCasePresenter>noOp(),
                provideSampleCaseModelProvider,
                provideSampleCaseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                appManagerProvider));

    this.sampleCaseActivityMembersInjector =
        SampleCaseActivity_MembersInjector.create(sampleCasePresenterProvider);
  }

  @Override
  public void inject(SampleCaseActivity mSampleCaseActivity) {
    // The activity receives only what the presenter-based injector sets; no other dependency is
    // pushed from here.
    sampleCaseActivityMembersInjector.injectMembers(mSampleCaseActivity);
  }

  public static final class Builder {
    private SampleCaseModule sampleCaseModule;

    private AppComponent appComponent;

    private Builder() {}

    public SampleCaseComponent build() {
      // The module is checked first. With both unset, the IllegalStateException names
      // SampleCaseModule only, as its canonical name plus " must be set".
      if (sampleCaseModule == null) {
        throw new IllegalStateException(SampleCaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSampleCaseComponent(this);
    }

    public Builder sampleCaseModule(SampleCaseModule sampleCaseModule) {
      // Null fails immediately with a NullPointerException, and a later call replaces the stored
      // module.
      this.sampleCaseModule = Preconditions.checkNotNull(sampleCaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the AppComponent, not a Gson, so each get() asks it again. Whether the same Gson comes
   * back each time is up to the AppComponent.
   */
  private static class com_rentenix_library_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from the AppComponent surfaces here as a NullPointerException with this
      // message, before the model is built.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Same adapter shape as the others: no caching, and a null AppManager is rejected on get().
   */
  private static class com_rentenix_library_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
