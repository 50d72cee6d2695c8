/*
 * Creates the login screen's object graph and injects a presenter into LoginActivity. The Builder
 * needs a LoginModule and an AppComponent before build() will construct the component. initialize
 * then chains the providers in dependency order: repository manager, concrete model,
 * module-provided contract Model and View, then the presenter, which also takes the RxErrorHandler
 * and Application. The model, View and presenter are cached per component, while the AppComponent
 * adapters fetch fresh on every request.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.LoginModule;
import com.rentenix.turingdata.jzweishi.di.module.LoginModule_ProvideLoginModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.LoginModule_ProvideLoginViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.LoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.LoginModel;
import com.rentenix.turingdata.jzweishi.mvp.model.LoginModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.LoginPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.LoginPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Asks AppComponent.repositoryManager() on every get(); no caching happens at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete login model, created on the first get and reused afterwards.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Contract Model obtained from the module using the cached model, then cached itself.
   */
  private Provider<LoginContract.Model> provideLoginModelProvider;

  /**
   * View provided solely by the module and cached once.
   */
  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Single cached presenter shared by every inject call on this component.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures its arguments
   * immediately. Reordering would leave a factory holding a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The noOp injector skips member injection; DoubleCheck postpones construction until the first
    // get and then keeps the instance.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                MembersInjectors.<LoginModel>noOp(), repositoryManagerProvider));

    // builder.loginModule is guaranteed non-null here by the check in build().
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));

    // Not cached, so repeated gets return whatever the AppComponent supplies each time.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Inputs in factory order: model, view, error handler, Application. All of them are resolved
    // lazily on the first presenter request.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // On the first call this builds the whole chain down to the AppComponent; later calls reuse
    // the cached presenter.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. A missing module gives IllegalStateException
     * with "com.rentenix.turingdata.jzweishi.di.module.LoginModule must be set".
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null triggers NullPointerException straight away; the last module passed is the one kept.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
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

    /**
     * Turns a null result from the AppComponent into a NullPointerException with the stated
     * message.
     */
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

    /**
     * Reads appComponent.Application() on each get() and rejects null like the other adapters.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
