/*
 * Implements AlterLoginPasswordComponent by connecting providers by hand: Builder.build requires
 * the module and the AppComponent, initialize links repository manager, model, view, error handler
 * and Application into a presenter provider, and inject passes that presenter to the activity's
 * members injector. DoubleCheck wraps the model, view and presenter providers, so each is built
 * lazily on first use and then kept for the life of this component instance. Values from the
 * AppComponent are read through adapter classes that fail on null instead of passing it on.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.AlterLoginPasswordModule;
import com.rentenix.turingdata.jzweishi.di.module.AlterLoginPasswordModule_ProvideAlterLoginPasswordModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.AlterLoginPasswordModule_ProvideAlterLoginPasswordViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterLoginPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AlterLoginPasswordModel;
import com.rentenix.turingdata.jzweishi.mvp.model.AlterLoginPasswordModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AlterLoginPasswordPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AlterLoginPasswordPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AlterLoginPasswordActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AlterLoginPasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAlterLoginPasswordComponent implements AlterLoginPasswordComponent {
  /**
   * No caching at this level; every get calls the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AlterLoginPasswordModel> alterLoginPasswordModelProvider;

  /**
   * The contract-typed model that the presenter receives, built by the module from the concrete
   * model provider.
   */
  private Provider<AlterLoginPasswordContract.Model> provideAlterLoginPasswordModelProvider;

  private Provider<AlterLoginPasswordContract.View> provideAlterLoginPasswordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached provider; reusing one component for several inject calls yields one shared presenter.
   */
  private Provider<AlterLoginPasswordPresenter> alterLoginPasswordPresenterProvider;

  private MembersInjector<AlterLoginPasswordActivity> alterLoginPasswordActivityMembersInjector;

  /**
   * Reached only through Builder.build, so both module and AppComponent are known to be set before
   * initialize runs.
   */
  private DaggerAlterLoginPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order; a factory handed a provider field that is still
   * unassigned would hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The noOp injector leaves the model without post-construction field injection; its only input
    // here is the repository manager provider.
    this.alterLoginPasswordModelProvider =
        DoubleCheck.provider(
            AlterLoginPasswordModel_Factory.create(
                MembersInjectors.<AlterLoginPasswordModel>noOp(),
                repositoryManagerProvider));

    this.provideAlterLoginPasswordModelProvider =
        DoubleCheck.provider(
            AlterLoginPasswordModule_ProvideAlterLoginPasswordModelFactory.create(
                builder.alterLoginPasswordModule, alterLoginPasswordModelProvider));

    // Only the module feeds the view factory; no AppComponent value is involved.
    this.provideAlterLoginPasswordViewProvider =
        DoubleCheck.provider(
            AlterLoginPasswordModule_ProvideAlterLoginPasswordViewFactory.create(
                builder.alterLoginPasswordModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Argument order is model, view, error handler, then Application, matching the factory's
    // create signature.
    this.alterLoginPasswordPresenterProvider =
        DoubleCheck.provider(
            AlterLoginPasswordPresenter_Factory.create(
                MembersInjectors.<AlterLoginPasswordPresenter>noOp(),
                provideAlterLoginPasswordModelProvider,
                provideAlterLoginPasswordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.alterLoginPasswordActivityMembersInjector =
        AlterLoginPasswordActivity_MembersInjector.create(alterLoginPasswordPresenterProvider);
  }

  @Override
  public void inject(AlterLoginPasswordActivity activity) {
    alterLoginPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AlterLoginPasswordModule alterLoginPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever input is missing, checking the module
     * before the AppComponent.
     */
    public AlterLoginPasswordComponent build() {
      if (alterLoginPasswordModule == null) {
        throw new IllegalStateException(
            AlterLoginPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlterLoginPasswordComponent(this);
    }

    public Builder alterLoginPasswordModule(AlterLoginPasswordModule alterLoginPasswordModule) {
      // Null is rejected here with NullPointerException, so a null can never reach build as a set
      // value.
      this.alterLoginPasswordModule = Preconditions.checkNotNull(alterLoginPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get to AppComponent.repositoryManager and throws NullPointerException with the
   * message shown if that returns null.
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

  /**
   * Same null-checked forwarding for the RxErrorHandler.
   */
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
   * Same null-checked forwarding for the Application, read through AppComponent.Application.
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
