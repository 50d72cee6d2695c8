/*
 * Assembles the BusinessLicense fragment's presenter from an AppComponent and a
 * BusinessLicenseModule and injects it into BusinessLicenseFragment. The repository manager feeds
 * the model, the module adapts it to BusinessLicenseContract.Model and supplies the view, and the
 * presenter joins those with the RxErrorHandler and the Application. Builder.build() validates the
 * inputs, initialize links the providers in order, and DoubleCheck keeps one model, view and
 * presenter per component.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.BusinessLicenseModule;
import com.rentenix.turingdata.jzweishi.di.module.BusinessLicenseModule_ProvideBusinessLicenseModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.BusinessLicenseModule_ProvideBusinessLicenseViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.BusinessLicenseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.BusinessLicenseModel;
import com.rentenix.turingdata.jzweishi.mvp.model.BusinessLicenseModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.BusinessLicensePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.BusinessLicensePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.BusinessLicenseFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.BusinessLicenseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBusinessLicenseComponent implements BusinessLicenseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The concrete model, kept apart from the contract-typed provider below, which is what the
   * presenter actually consumes.
   */
  private Provider<BusinessLicenseModel> businessLicenseModelProvider;

  private Provider<BusinessLicenseContract.Model> provideBusinessLicenseModelProvider;

  private Provider<BusinessLicenseContract.View> provideBusinessLicenseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BusinessLicensePresenter> businessLicensePresenterProvider;

  private MembersInjector<BusinessLicenseFragment> businessLicenseFragmentMembersInjector;

  /**
   * Runs only after Builder.build() has confirmed both inputs.
   */
  private DaggerBusinessLicenseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads only providers assigned earlier; Java leaves unassigned fields null, so
   * reordering would hand a factory null instead of a Provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Cached so one BusinessLicenseModel serves this component; the noOp injector adds nothing
    // after construction.
    this.businessLicenseModelProvider =
        DoubleCheck.provider(
            BusinessLicenseModel_Factory.create(
                MembersInjectors.<BusinessLicenseModel>noOp(), repositoryManagerProvider));

    this.provideBusinessLicenseModelProvider =
        DoubleCheck.provider(
            BusinessLicenseModule_ProvideBusinessLicenseModelFactory.create(
                builder.businessLicenseModule, businessLicenseModelProvider));

    // The view depends on the module alone, so it is whatever view the module supplies.
    this.provideBusinessLicenseViewProvider =
        DoubleCheck.provider(
            BusinessLicenseModule_ProvideBusinessLicenseViewFactory.create(
                builder.businessLicenseModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // One presenter per component: each fragment injected through this component shares it, while
    // another component from build() makes its own.
    this.businessLicensePresenterProvider =
        DoubleCheck.provider(
            BusinessLicensePresenter_Factory.create(
                MembersInjectors.<BusinessLicensePresenter>noOp(),
                provideBusinessLicenseModelProvider,
                provideBusinessLicenseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.businessLicenseFragmentMembersInjector =
        BusinessLicenseFragment_MembersInjector.create(businessLicensePresenterProvider);
  }

  /**
   * Sets the fragment's injectable members through the injector that holds the presenter provider.
   */
  @Override
  public void inject(BusinessLicenseFragment fragment) {
    businessLicenseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BusinessLicenseModule businessLicenseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so a builder with only appComponent(...) set
     * still throws IllegalStateException naming BusinessLicenseModule.
     */
    public BusinessLicenseComponent build() {
      if (businessLicenseModule == null) {
        throw new IllegalStateException(
            BusinessLicenseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessLicenseComponent(this);
    }

    /**
     * Null is refused at once with NullPointerException, leaving build() to catch only a setter
     * that was never called.
     */
    public Builder businessLicenseModule(BusinessLicenseModule businessLicenseModule) {
      this.businessLicenseModule = Preconditions.checkNotNull(businessLicenseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent on every get() without caching; the other two adapters work the
   * same way and differ only in the accessor they call.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with this message.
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
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
