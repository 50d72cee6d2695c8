/*
 * Wires the invoice-list screen and injects a presenter into InvoiceListActivity. Builder.build()
 * requires an InvoiceListModule and an AppComponent. It then runs initialize, which creates
 * providers in dependency order, from repository manager to model to contract Model, plus the
 * contract View, up to the presenter. The model, View and presenter are each cached once per
 * component by DoubleCheck, while the repository manager, RxErrorHandler and Application are
 * fetched from the AppComponent on each request. inject hands the cached presenter to the
 * activity.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceListModule;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceListModule_ProvideInvoiceListModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceListModule_ProvideInvoiceListViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceListModel;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceListModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceListPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceListPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceListActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceListActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInvoiceListComponent implements InvoiceListComponent {
  /**
   * Calls AppComponent.repositoryManager() on each get(), with no caching at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete list model; the first get builds it from the repository manager, and later calls
   * return the same object.
   */
  private Provider<InvoiceListModel> invoiceListModelProvider;

  /**
   * Contract Model produced by the module from the cached model, then cached itself.
   */
  private Provider<InvoiceListContract.Model> provideInvoiceListModelProvider;

  /**
   * View binding supplied only by the module, so the model side and the view side of the presenter
   * are built independently.
   */
  private Provider<InvoiceListContract.View> provideInvoiceListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * One presenter per component, shared by every inject call made on it.
   */
  private Provider<InvoiceListPresenter> invoiceListPresenterProvider;

  private MembersInjector<InvoiceListActivity> invoiceListActivityMembersInjector;

  private DaggerInvoiceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a later create call. Those calls capture
   * the field's value at that moment, so swapping lines would give a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // No member injection is applied to the model, because the injector is noOp. Construction
    // waits for the first get.
    this.invoiceListModelProvider =
        DoubleCheck.provider(
            InvoiceListModel_Factory.create(
                MembersInjectors.<InvoiceListModel>noOp(), repositoryManagerProvider));

    // Uses the module checked by build(); the factory combines it with the cached concrete model.
    this.provideInvoiceListModelProvider =
        DoubleCheck.provider(
            InvoiceListModule_ProvideInvoiceListModelFactory.create(
                builder.invoiceListModule, invoiceListModelProvider));

    this.provideInvoiceListViewProvider =
        DoubleCheck.provider(
            InvoiceListModule_ProvideInvoiceListViewFactory.create(builder.invoiceListModule));

    // Not cached here; repeated gets rely on the AppComponent for any sharing.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // The presenter factory takes, in this order, the model, view, error handler and Application
    // providers. None of them is invoked until the presenter is first needed.
    this.invoiceListPresenterProvider =
        DoubleCheck.provider(
            InvoiceListPresenter_Factory.create(
                MembersInjectors.<InvoiceListPresenter>noOp(),
                provideInvoiceListModelProvider,
                provideInvoiceListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.invoiceListActivityMembersInjector =
        InvoiceListActivity_MembersInjector.create(invoiceListPresenterProvider);
  }

  @Override
  public void inject(InvoiceListActivity activity) {
    // Trace: presenter provider, then on first use the model, View, handler and Application
    // providers, then the module and AppComponent. After that, the cached presenter is returned
    // directly.
    invoiceListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InvoiceListModule invoiceListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input raises IllegalStateException with the class's canonical name plus " must be
     * set". The module is checked before the AppComponent.
     */
    public InvoiceListComponent build() {
      if (invoiceListModule == null) {
        throw new IllegalStateException(
            InvoiceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceListComponent(this);
    }

    /**
     * Null is refused with NullPointerException; the last value set wins.
     */
    public Builder invoiceListModule(InvoiceListModule invoiceListModule) {
      this.invoiceListModule = Preconditions.checkNotNull(invoiceListModule);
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
     * Converts a null result from the AppComponent into a NullPointerException with this message.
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
     * Requests appComponent.Application() each time and rejects null the same way as the other
     * adapters.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
