/*
 * Wires the forget-password screen by linking providers that turn an AppComponent and a
 * ForgetPasswordModule into a ForgetPasswordPresenter for a ForgetPasswordActivity. Builder must
 * receive both inputs before build creates the component, and the private constructor runs
 * initialize exactly once to link each provider to the ones it depends on. Objects are made
 * lazily. The first inject walks presenter, model, repository manager and view, and the
 * DoubleCheck wrappers then keep model, view and presenter so this component always returns the
 * same three.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.ForgetPasswordModule;
import com.rentenix.turingdata.jzweishi.di.module.ForgetPasswordModule_ProvideForgetPasswordModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.ForgetPasswordModule_ProvideForgetPasswordViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ForgetPasswordModel;
import com.rentenix.turingdata.jzweishi.mvp.model.ForgetPasswordModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ForgetPasswordPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ForgetPasswordActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ForgetPasswordActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * Delegates to the app component on each get; no value is kept here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  private Provider<ForgetPasswordContract.Model> provideForgetPasswordModelProvider;

  private Provider<ForgetPasswordContract.View> provideForgetPasswordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  /**
   * Only Builder.build calls this, after its null checks.
   */
  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a builder with no inputs set; build will throw until both are supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider handed to it now, so assignments follow dependency order;
   * moving one below its first use would pass null to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // No fields are injected into the model after it is built; the first model from the repository
    // manager is kept.
    this.forgetPasswordModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModel_Factory.create(
                MembersInjectors.<ForgetPasswordModel>noOp(), repositoryManagerProvider));

    // The module receives the cached concrete model and returns it as the contract type, so
    // presenter and model share one object.
    this.provideForgetPasswordModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideForgetPasswordModelFactory.create(
                builder.forgetPasswordModule, forgetPasswordModelProvider));

    // Built from the module alone; later presenter requests get the same view.
    this.provideForgetPasswordViewProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideForgetPasswordViewFactory.create(
                builder.forgetPasswordModule));

    // These two read the app component on every call; caching, if any, is up to the app component.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Presenter takes model, view, error handler and Application in this order; one presenter
    // exists per component.
    this.forgetPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                MembersInjectors.<ForgetPasswordPresenter>noOp(),
                provideForgetPasswordModelProvider,
                provideForgetPasswordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Fed only by the presenter provider, so repeated injects through this component share one
    // presenter.
    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(forgetPasswordPresenterProvider);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    // The first call is the point where model, view and presenter are actually created.
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setting the same input twice keeps the later value.
   */
  public static final class Builder {
    private ForgetPasswordModule forgetPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPasswordComponent build() {
      // Checked ahead of the app component, so a builder missing both reports the module.
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(
            ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      // Null fails here with NullPointerException, earlier than build.
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's repositoryManager method to the Provider type required by the model
   * factory.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result raises NullPointerException with this message rather than reaching the
      // model.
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

  /**
   * Same adapter shape, supplying the Application passed to the presenter.
   */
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
}
