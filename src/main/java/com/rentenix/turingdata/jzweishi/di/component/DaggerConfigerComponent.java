/*
 * Builds the Configer fragment's dependency chain from an AppComponent and a ConfigerModule and
 * injects the resulting presenter into ConfigerFragment. The repository manager feeds
 * ConfigerModel, the module adapts it to ConfigerContract.Model and supplies the view, and the
 * presenter combines them with the RxErrorHandler and the Application. Builder checks the inputs,
 * initialize wires the providers in dependency order, and DoubleCheck keeps one instance of each
 * cached layer per component.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.ConfigerModule;
import com.rentenix.turingdata.jzweishi.di.module.ConfigerModule_ProvideConfigerModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.ConfigerModule_ProvideConfigerViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfigerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConfigerModel;
import com.rentenix.turingdata.jzweishi.mvp.model.ConfigerModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConfigerPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConfigerPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.ConfigerFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.ConfigerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfigerComponent implements ConfigerComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The concrete model; only its contract-typed wrapper below is passed to the presenter.
   */
  private Provider<ConfigerModel> configerModelProvider;

  private Provider<ConfigerContract.Model> provideConfigerModelProvider;

  private Provider<ConfigerContract.View> provideConfigerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ConfigerPresenter> configerPresenterProvider;

  private MembersInjector<ConfigerFragment> configerFragmentMembersInjector;

  /**
   * Private, so every instance passes Builder.build()'s checks first.
   */
  private DaggerConfigerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments read earlier fields only; a field used before its assignment would still be null
   * and would reach a factory as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // An uncached adapter: each get() calls AppComponent.repositoryManager() anew.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck stores the first ConfigerModel built, so this component never builds a second.
    this.configerModelProvider =
        DoubleCheck.provider(
            ConfigerModel_Factory.create(
                MembersInjectors.<ConfigerModel>noOp(), repositoryManagerProvider));

    // Caches the module's ConfigerContract.Model built from that model, so the presenter always
    // receives the same object.
    this.provideConfigerModelProvider =
        DoubleCheck.provider(
            ConfigerModule_ProvideConfigerModelFactory.create(
                builder.configerModule, configerModelProvider));

    this.provideConfigerViewProvider =
        DoubleCheck.provider(
            ConfigerModule_ProvideConfigerViewFactory.create(builder.configerModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Every ConfigerFragment injected through this component gets the same presenter; a component
    // from another build() call creates its own.
    this.configerPresenterProvider =
        DoubleCheck.provider(
            ConfigerPresenter_Factory.create(
                MembersInjectors.<ConfigerPresenter>noOp(),
                provideConfigerModelProvider,
                provideConfigerViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.configerFragmentMembersInjector =
        ConfigerFragment_MembersInjector.create(configerPresenterProvider);
  }

  /**
   * Delegates to the injector that holds the presenter provider.
   */
  @Override
  public void inject(ConfigerFragment fragment) {
    configerFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ConfigerModule configerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, e.g. a builder given only appComponent(...) throws
     * IllegalStateException with 'com.rentenix.turingdata.jzweishi.di.module.ConfigerModule must
     * be set'.
     */
    public ConfigerComponent build() {
      if (configerModule == null) {
        throw new IllegalStateException(ConfigerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigerComponent(this);
    }

    /**
     * Null throws NullPointerException here, before build() is reached.
     */
    public Builder configerModule(ConfigerModule configerModule) {
      this.configerModule = Preconditions.checkNotNull(configerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores the AppComponent and forwards each get() to it; the two adapters after it do the same.
   */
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
      // A null Application from the AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
