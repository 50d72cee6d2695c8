/*
 * Assembles the AuthOffline screen from an AppComponent and an AuthOfflineModule and injects the
 * presenter into AuthOfflineActivity. Five nested adapters expose AppComponent accessors as
 * Providers, and the single Application adapter feeds both the model and the presenter. initialize
 * links the model, the module's contract model and view, and then the presenter, which also takes
 * the RxErrorHandler and the AppManager; each of those four layers is cached by DoubleCheck.
 * Builder.build() must succeed before initialize runs.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.AuthOfflineModule;
import com.rentenix.turingdata.jzweishi.di.module.AuthOfflineModule_ProvideAuthOfflineModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.AuthOfflineModule_ProvideAuthOfflineViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.AuthOfflineContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AuthOfflineModel;
import com.rentenix.turingdata.jzweishi.mvp.model.AuthOfflineModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AuthOfflinePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AuthOfflinePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AuthOfflineActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AuthOfflineActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAuthOfflineComponent implements AuthOfflineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AuthOfflineModel> authOfflineModelProvider;

  private Provider<AuthOfflineContract.Model> provideAuthOfflineModelProvider;

  private Provider<AuthOfflineContract.View> provideAuthOfflineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Read only by the presenter factory.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<AuthOfflinePresenter> authOfflinePresenterProvider;

  private MembersInjector<AuthOfflineActivity> authOfflineActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), after both inputs are known to be non-null.
   */
  private DaggerAuthOfflineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order; the Application adapter is created once near the top because
   * both the model factory and the presenter factory read it, and any step moved above its inputs
   * would receive null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapters are plain forwarding Providers; they call the AppComponent on each get() and
    // keep nothing.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck keeps the first model the factory returns, so repeated get() calls within this
    // component yield one AuthOfflineModel; noOp means no member injection follows construction.
    this.authOfflineModelProvider =
        DoubleCheck.provider(
            AuthOfflineModel_Factory.create(
                MembersInjectors.<AuthOfflineModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module exposes that cached model as AuthOfflineContract.Model, also cached, so both
    // providers hand out one object.
    this.provideAuthOfflineModelProvider =
        DoubleCheck.provider(
            AuthOfflineModule_ProvideAuthOfflineModelFactory.create(
                builder.authOfflineModule, authOfflineModelProvider));

    // The view depends on the module only; no AppComponent value reaches it.
    this.provideAuthOfflineViewProvider =
        DoubleCheck.provider(
            AuthOfflineModule_ProvideAuthOfflineViewFactory.create(builder.authOfflineModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Created just before the presenter, its only consumer.
    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes five providers in this fixed order; the DoubleCheck wrapper gives every
    // AuthOfflineActivity injected through this component the same presenter.
    this.authOfflinePresenterProvider =
        DoubleCheck.provider(
            AuthOfflinePresenter_Factory.create(
                MembersInjectors.<AuthOfflinePresenter>noOp(),
                provideAuthOfflineModelProvider,
                provideAuthOfflineViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                appManagerProvider));

    this.authOfflineActivityMembersInjector =
        AuthOfflineActivity_MembersInjector.create(authOfflinePresenterProvider);
  }

  /**
   * Uses the injector that holds the cached presenter provider.
   */
  @Override
  public void inject(AuthOfflineActivity activity) {
    authOfflineActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AuthOfflineModule authOfflineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, e.g. an empty builder fails with
     * 'com.rentenix.turingdata.jzweishi.di.module.AuthOfflineModule must be set'. Each call
     * returns a new component with separate cached instances.
     */
    public AuthOfflineComponent build() {
      if (authOfflineModule == null) {
        throw new IllegalStateException(
            AuthOfflineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthOfflineComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null, so build()'s checks only catch an input
     * that was never supplied.
     */
    public Builder authOfflineModule(AuthOfflineModule authOfflineModule) {
      this.authOfflineModule = Preconditions.checkNotNull(authOfflineModule);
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

  private static class com_rentenix_library_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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
   * Forwards to AppComponent.appManager() on every get(), like the other adapters, and rejects a
   * null result with NullPointerException.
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
