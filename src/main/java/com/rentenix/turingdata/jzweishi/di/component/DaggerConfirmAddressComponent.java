/*
 * Builds the dependency chain for the confirm-address screen, turning an AppComponent and a
 * ConfirmAddressModule into a ConfirmAddressPresenter that is handed to a ConfirmAddressActivity.
 * Builder collects both inputs and refuses to build without them. The constructor then runs
 * initialize once, which links every provider in dependency order, and inject pulls the presenter
 * through that chain. Linking creates no objects. The first inject call builds the
 * repository-backed model, the module's view and the presenter, and DoubleCheck keeps each of
 * those three for the life of this component.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.ConfirmAddressModule;
import com.rentenix.turingdata.jzweishi.di.module.ConfirmAddressModule_ProvideConfirmAddressModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.ConfirmAddressModule_ProvideConfirmAddressViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfirmAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConfirmAddressModel;
import com.rentenix.turingdata.jzweishi.mvp.model.ConfirmAddressModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConfirmAddressPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConfirmAddressPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConfirmAddressActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConfirmAddressActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfirmAddressComponent implements ConfirmAddressComponent {
  /**
   * Read from the app component on every get; this class does not cache it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ConfirmAddressModel> confirmAddressModelProvider;

  private Provider<ConfirmAddressContract.Model> provideConfirmAddressModelProvider;

  private Provider<ConfirmAddressContract.View> provideConfirmAddressViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ConfirmAddressPresenter> confirmAddressPresenterProvider;

  private MembersInjector<ConfirmAddressActivity> confirmAddressActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerConfirmAddressComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder; both setters must be called before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any later factory receives it, because factories keep the
   * provider reference passed at creation; reordering these steps would hand a null provider
   * downstream.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Cached concrete model built from the repository manager; the noOp injector means no fields
    // are filled into the model after construction.
    this.confirmAddressModelProvider =
        DoubleCheck.provider(
            ConfirmAddressModel_Factory.create(
                MembersInjectors.<ConfirmAddressModel>noOp(), repositoryManagerProvider));

    // The module's model method takes the cached concrete model and exposes it as the contract
    // type, so presenter and model share one instance.
    this.provideConfirmAddressModelProvider =
        DoubleCheck.provider(
            ConfirmAddressModule_ProvideConfirmAddressModelFactory.create(
                builder.confirmAddressModule, confirmAddressModelProvider));

    // The view depends only on the module; DoubleCheck keeps the first view returned for every
    // later presenter request.
    this.provideConfirmAddressViewProvider =
        DoubleCheck.provider(
            ConfirmAddressModule_ProvideConfirmAddressViewFactory.create(
                builder.confirmAddressModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Arguments go in the order model, view, error handler, Application; DoubleCheck makes one
    // presenter per component.
    this.confirmAddressPresenterProvider =
        DoubleCheck.provider(
            ConfirmAddressPresenter_Factory.create(
                MembersInjectors.<ConfirmAddressPresenter>noOp(),
                provideConfirmAddressModelProvider,
                provideConfirmAddressViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The activity's injector depends only on the presenter provider, so repeated inject calls on
    // this component reuse one presenter.
    this.confirmAddressActivityMembersInjector =
        ConfirmAddressActivity_MembersInjector.create(confirmAddressPresenterProvider);
  }

  @Override
  public void inject(ConfirmAddressActivity activity) {
    // The first call here triggers construction of the model, view and presenter.
    confirmAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter may be called again; the last non-null value wins.
   */
  public static final class Builder {
    private ConfirmAddressModule confirmAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so when both are missing the exception names
     * the module.
     */
    public ConfirmAddressComponent build() {
      if (confirmAddressModule == null) {
        throw new IllegalStateException(
            ConfirmAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmAddressComponent(this);
    }

    public Builder confirmAddressModule(ConfirmAddressModule confirmAddressModule) {
      // A null argument fails here with NullPointerException, before build is reached.
      this.confirmAddressModule = Preconditions.checkNotNull(confirmAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the app component's repositoryManager method into the Provider type the model factory
   * expects.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component fails here with NullPointerException carrying the message
      // below, instead of reaching the model.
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
   * Same bridge for the Application passed to the presenter.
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
