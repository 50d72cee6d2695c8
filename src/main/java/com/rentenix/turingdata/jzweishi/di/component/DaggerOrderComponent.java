/*
 * Assembles an OrderPresenter and its dependencies and injects the presenter into OrderActivity.
 * The Builder requires an OrderModule and an AppComponent; initialize links the providers so that
 * the presenter is built from the model, the view, the error handler and the Application. Model,
 * view and presenter are each wrapped so that they are created once per component on first use.
 * Three nested adapters read the shared services from AppComponent and fail fast if it returns
 * null.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.OrderModule;
import com.rentenix.turingdata.jzweishi.di.module.OrderModule_ProvideOrderModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.OrderModule_ProvideOrderViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.OrderContract;
import com.rentenix.turingdata.jzweishi.mvp.model.OrderModel;
import com.rentenix.turingdata.jzweishi.mvp.model.OrderModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.OrderPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.OrderPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.OrderActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.OrderActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderComponent implements OrderComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OrderModel> orderModelProvider;

  /**
   * Filled by the module's provide method from the concrete OrderModel, exposed under the contract
   * type that the presenter factory expects.
   */
  private Provider<OrderContract.Model> provideOrderModelProvider;

  private Provider<OrderContract.View> provideOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the one OrderPresenter for this component; building it cascades through the model, view
   * and AppComponent providers.
   */
  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build() after both inputs have been checked.
   */
  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers but no objects. Each create call stores the provider fields it receives, so
   * a field must already be assigned before another line passes it. For example,
   * orderModelProvider has to be set before provideOrderModelProvider wraps it, or that factory
   * would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The first get() constructs the model with the repository manager and caches it; later calls,
    // including the one from the module factory, return the same instance. No members are injected
    // afterwards (noOp).
    this.orderModelProvider =
        DoubleCheck.provider(
            OrderModel_Factory.create(
                MembersInjectors.<OrderModel>noOp(), repositoryManagerProvider));

    this.provideOrderModelProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderModelFactory.create(builder.orderModule, orderModelProvider));

    // Depends only on the OrderModule passed to the builder, so the view is whatever that module
    // object supplies, cached after the first call.
    this.provideOrderViewProvider =
        DoubleCheck.provider(OrderModule_ProvideOrderViewFactory.create(builder.orderModule));

    // Left uncached: each get() calls AppComponent again, but the only consumer is the cached
    // presenter, so the call happens only when the presenter is built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    this.orderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenter_Factory.create(
                MembersInjectors.<OrderPresenter>noOp(),
                provideOrderModelProvider,
                provideOrderViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Binds the injector to the presenter provider; OrderActivity receives its presenter only when
    // inject is called.
    this.orderActivityMembersInjector =
        OrderActivity_MembersInjector.create(orderPresenterProvider);
  }

  /**
   * Repeated calls on one component hand every OrderActivity the same presenter, since
   * orderPresenterProvider caches its first result; each activity instance needing its own
   * presenter would need its own component.
   */
  @Override
  public void inject(OrderActivity mOrderActivity) {
    orderActivityMembersInjector.injectMembers(mOrderActivity);
  }

  /**
   * Collects the two required inputs; neither has a default value.
   */
  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with both missing the IllegalStateException
     * names OrderModule.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() sees null only for a setter
     * that was never called; a later call overwrites an earlier one.
     */
    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from AppComponent.repositoryManager() to Provider, mirrored by the two classes below
   * for rxErrorHandler() and Application().
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, this throws a NullPointerException with the given message
      // instead of handing null to the model factory.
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
