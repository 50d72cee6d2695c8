/*
 * Sets up dependencies for the location-address screen and injects a presenter into
 * LocationAddressActivity. A Builder gathers a LocationAddressModule and an AppComponent, and
 * build() refuses to continue without both. initialize connects the providers so that the
 * presenter draws on a cached contract Model (derived through the module from a cached concrete
 * model), a cached contract View, and the RxErrorHandler and Application read from the
 * AppComponent. Apart from the AppComponent adapters, every provider is wrapped in DoubleCheck, so
 * each object is built at most once per component.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.LocationAddressModule;
import com.rentenix.turingdata.jzweishi.di.module.LocationAddressModule_ProvideLocationAddressModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.LocationAddressModule_ProvideLocationAddressViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.LocationAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.LocationAddressModel;
import com.rentenix.turingdata.jzweishi.mvp.model.LocationAddressModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.LocationAddressPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.LocationAddressPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LocationAddressActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LocationAddressActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLocationAddressComponent implements LocationAddressComponent {
  /**
   * Bridge to AppComponent.repositoryManager() that makes the call again on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete address model, constructed on the first get from the repository manager and reused
   * afterwards.
   */
  private Provider<LocationAddressModel> locationAddressModelProvider;

  /**
   * Module-provided contract Model built from the cached concrete model, with its own cache on
   * top.
   */
  private Provider<LocationAddressContract.Model> provideLocationAddressModelProvider;

  /**
   * Contract View taken from the module alone and cached for the component's lifetime.
   */
  private Provider<LocationAddressContract.View> provideLocationAddressViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached presenter; all inject calls on one component share it.
   */
  private Provider<LocationAddressPresenter> locationAddressPresenterProvider;

  /**
   * Reads the presenter provider when injection happens, so the presenter's dependencies are
   * resolved only at that point.
   */
  private MembersInjector<LocationAddressActivity> locationAddressActivityMembersInjector;

  private DaggerLocationAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Follow dependency order when editing. Every create call stores the providers it receives right
   * away, so a provider must already be assigned before being passed on; otherwise the factory
   * keeps null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The noOp injector performs no field injection on the model. DoubleCheck defers building it
    // to the first request and keeps that result.
    this.locationAddressModelProvider =
        DoubleCheck.provider(
            LocationAddressModel_Factory.create(
                MembersInjectors.<LocationAddressModel>noOp(), repositoryManagerProvider));

    // The module reference comes from the Builder and was checked for null in build().
    this.provideLocationAddressModelProvider =
        DoubleCheck.provider(
            LocationAddressModule_ProvideLocationAddressModelFactory.create(
                builder.locationAddressModule, locationAddressModelProvider));

    this.provideLocationAddressViewProvider =
        DoubleCheck.provider(
            LocationAddressModule_ProvideLocationAddressViewFactory.create(
                builder.locationAddressModule));

    // Deliberately left without DoubleCheck; any sharing of the handler is up to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Provider order matches the presenter factory's inputs: model, view, error handler,
    // Application. Their values are resolved lazily on the presenter's first get.
    this.locationAddressPresenterProvider =
        DoubleCheck.provider(
            LocationAddressPresenter_Factory.create(
                MembersInjectors.<LocationAddressPresenter>noOp(),
                provideLocationAddressModelProvider,
                provideLocationAddressViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.locationAddressActivityMembersInjector =
        LocationAddressActivity_MembersInjector.create(locationAddressPresenterProvider);
  }

  @Override
  public void inject(LocationAddressActivity activity) {
    // The first call triggers construction of the model, the View and the presenter; any later
    // call reuses the cached presenter.
    locationAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocationAddressModule locationAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module, then the AppComponent. For example, omitting appComponent(...) yields
     * IllegalStateException with the message "com.rentenix.library.di.component.AppComponent must
     * be set".
     */
    public LocationAddressComponent build() {
      if (locationAddressModule == null) {
        throw new IllegalStateException(
            LocationAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationAddressComponent(this);
    }

    /**
     * Rejects null with NullPointerException; calling again overwrites the earlier module.
     */
    public Builder locationAddressModule(LocationAddressModule locationAddressModule) {
      this.locationAddressModule = Preconditions.checkNotNull(locationAddressModule);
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
     * A null from the AppComponent becomes a NullPointerException with this message instead of
     * reaching the model factory.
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
     * Calls appComponent.Application() for each get() and throws NullPointerException on null.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
