/*
 * Connects the get-invoice screen: from an AppComponent and a GetInvoiceModule it builds a
 * GetInvoicePresenter and gives it to a GetInvoiceActivity. Builder enforces that both inputs are
 * present, the private constructor links providers once in initialize, and inject triggers the
 * actual construction. The presenter provider requests model and view, the model requests the
 * repository manager, and DoubleCheck keeps model, view and presenter for as long as this
 * component lives.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.GetInvoiceModule;
import com.rentenix.turingdata.jzweishi.di.module.GetInvoiceModule_ProvideGetInvoiceModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.GetInvoiceModule_ProvideGetInvoiceViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.GetInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.GetInvoiceModel;
import com.rentenix.turingdata.jzweishi.mvp.model.GetInvoiceModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.GetInvoicePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.GetInvoicePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GetInvoiceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GetInvoiceActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGetInvoiceComponent implements GetInvoiceComponent {
  /**
   * Queried from the app component on each request; not stored here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GetInvoiceModel> getInvoiceModelProvider;

  private Provider<GetInvoiceContract.Model> provideGetInvoiceModelProvider;

  private Provider<GetInvoiceContract.View> provideGetInvoiceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<GetInvoicePresenter> getInvoicePresenterProvider;

  private MembersInjector<GetInvoiceActivity> getInvoiceActivityMembersInjector;

  /**
   * Instances exist only through Builder.build, which has validated both inputs.
   */
  private DaggerGetInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands back an empty builder; both setters must run before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are linked in dependency order because each factory keeps the reference it is given;
   * a provider assigned too late would reach its dependents as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The first model built from the repository manager is retained, and the noOp injector adds no
    // field injection to it.
    this.getInvoiceModelProvider =
        DoubleCheck.provider(
            GetInvoiceModel_Factory.create(
                MembersInjectors.<GetInvoiceModel>noOp(), repositoryManagerProvider));

    // The module wraps the cached concrete model as the contract type used by the presenter.
    this.provideGetInvoiceModelProvider =
        DoubleCheck.provider(
            GetInvoiceModule_ProvideGetInvoiceModelFactory.create(
                builder.getInvoiceModule, getInvoiceModelProvider));

    // Depends only on the module; the first view is kept for reuse.
    this.provideGetInvoiceViewProvider =
        DoubleCheck.provider(
            GetInvoiceModule_ProvideGetInvoiceViewFactory.create(builder.getInvoiceModule));

    // Error handler and Application are pulled fresh from the app component on each call.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Takes model, view, error handler, Application in this order; DoubleCheck allows one
    // presenter per component.
    this.getInvoicePresenterProvider =
        DoubleCheck.provider(
            GetInvoicePresenter_Factory.create(
                MembersInjectors.<GetInvoicePresenter>noOp(),
                provideGetInvoiceModelProvider,
                provideGetInvoiceViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Uses only the presenter provider, so every inject on this component shares one presenter.
    this.getInvoiceActivityMembersInjector =
        GetInvoiceActivity_MembersInjector.create(getInvoicePresenterProvider);
  }

  @Override
  public void inject(GetInvoiceActivity activity) {
    // Model, view and presenter are first created during this call.
    getInvoiceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A later setter call replaces the earlier value.
   */
  public static final class Builder {
    private GetInvoiceModule getInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public GetInvoiceComponent build() {
      // The module is tested first, so it is the one named when both inputs are missing.
      if (getInvoiceModule == null) {
        throw new IllegalStateException(GetInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetInvoiceComponent(this);
    }

    public Builder getInvoiceModule(GetInvoiceModule getInvoiceModule) {
      // Throws NullPointerException at once on null rather than later in build.
      this.getInvoiceModule = Preconditions.checkNotNull(getInvoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the app component's repositoryManager method as a Provider for the model factory.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from the app component becomes a NullPointerException with the message below.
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
   * Supplies the Application for the presenter, with the same null check.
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
