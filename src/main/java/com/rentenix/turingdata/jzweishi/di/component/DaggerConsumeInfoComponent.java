/*
 * Assembles the consume-info screen: an AppComponent and a ConsumeInfoModule go in, and a
 * ConsumeInfoPresenter comes out for a ConsumeInfoActivity. Callers go through Builder, whose
 * build demands both inputs, and the private constructor links the providers once in initialize.
 * No object exists until inject runs. At that point the presenter provider asks for the model and
 * view, the model asks for the repository manager, and DoubleCheck holds the model, view and
 * presenter so later requests on this component get the same ones.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.ConsumeInfoModule;
import com.rentenix.turingdata.jzweishi.di.module.ConsumeInfoModule_ProvideConsumeInfoModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.ConsumeInfoModule_ProvideConsumeInfoViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConsumeInfoContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConsumeInfoModel;
import com.rentenix.turingdata.jzweishi.mvp.model.ConsumeInfoModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConsumeInfoPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConsumeInfoPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConsumeInfoActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConsumeInfoActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConsumeInfoComponent implements ConsumeInfoComponent {
  /**
   * Fetches from the app component each time it is asked; nothing is stored here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ConsumeInfoModel> consumeInfoModelProvider;

  private Provider<ConsumeInfoContract.Model> provideConsumeInfoModelProvider;

  private Provider<ConsumeInfoContract.View> provideConsumeInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ConsumeInfoPresenter> consumeInfoPresenterProvider;

  private MembersInjector<ConsumeInfoActivity> consumeInfoActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private DaggerConsumeInfoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned builder starts empty; build throws until both setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every factory keeps the provider it receives, so a provider must be assigned
   * before it is passed on, or the dependent would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // No members are injected into the model after construction; DoubleCheck keeps the first model
    // built from the repository manager.
    this.consumeInfoModelProvider =
        DoubleCheck.provider(
            ConsumeInfoModel_Factory.create(
                MembersInjectors.<ConsumeInfoModel>noOp(), repositoryManagerProvider));

    // Exposes the cached concrete model through the module as the contract type the presenter
    // takes.
    this.provideConsumeInfoModelProvider =
        DoubleCheck.provider(
            ConsumeInfoModule_ProvideConsumeInfoModelFactory.create(
                builder.consumeInfoModule, consumeInfoModelProvider));

    // The view needs nothing but the module, and the first one returned is reused.
    this.provideConsumeInfoViewProvider =
        DoubleCheck.provider(
            ConsumeInfoModule_ProvideConsumeInfoViewFactory.create(builder.consumeInfoModule));

    // Error handler and Application come straight from the app component on each request, with no
    // caching in this class.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Presenter inputs are model, view, error handler and Application, in that order; one
    // presenter is kept per component.
    this.consumeInfoPresenterProvider =
        DoubleCheck.provider(
            ConsumeInfoPresenter_Factory.create(
                MembersInjectors.<ConsumeInfoPresenter>noOp(),
                provideConsumeInfoModelProvider,
                provideConsumeInfoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Only the presenter provider feeds the activity, so injecting twice through one component
    // gives the same presenter.
    this.consumeInfoActivityMembersInjector =
        ConsumeInfoActivity_MembersInjector.create(consumeInfoPresenterProvider);
  }

  @Override
  public void inject(ConsumeInfoActivity activity) {
    // This first call is what actually constructs the model, view and presenter.
    consumeInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Repeated setter calls overwrite the earlier value.
   */
  public static final class Builder {
    private ConsumeInfoModule consumeInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public ConsumeInfoComponent build() {
      // Tested before the app component, so the module is reported when both are absent.
      if (consumeInfoModule == null) {
        throw new IllegalStateException(
            ConsumeInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsumeInfoComponent(this);
    }

    public Builder consumeInfoModule(ConsumeInfoModule consumeInfoModule) {
      // Rejects null immediately with NullPointerException instead of waiting for build.
      this.consumeInfoModule = Preconditions.checkNotNull(consumeInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the app component's repositoryManager method into a Provider for the model factory.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with the message below if the app component returns null.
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
   * Bridge for the Application given to the presenter, with the same null check.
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
