/*
 * Wires the invoice-address management screen by linking providers that build an
 * InvoiceAddressManagerPresenter from an AppComponent and an InvoiceAddressManagerModule and
 * inject it into an InvoiceAddressManagerActivity. Builder must hold both inputs before build
 * succeeds. The private constructor then calls initialize once to connect each provider to those
 * it needs. Construction is deferred to the first inject, which walks presenter to model to
 * repository manager and to the module's view. DoubleCheck then keeps the model, view and
 * presenter so repeated requests on this component return the same instances.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceAddressManagerModule;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceAddressManagerModule_ProvideInvoiceAddressManagerModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceAddressManagerModule_ProvideInvoiceAddressManagerViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceAddressManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceAddressManagerModel;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceAddressManagerModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceAddressManagerPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceAddressManagerPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceAddressManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceAddressManagerActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInvoiceAddressManagerComponent implements InvoiceAddressManagerComponent {
  /**
   * Obtained from the app component on every get; this class holds no copy.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InvoiceAddressManagerModel> invoiceAddressManagerModelProvider;

  private Provider<InvoiceAddressManagerContract.Model> provideInvoiceAddressManagerModelProvider;

  private Provider<InvoiceAddressManagerContract.View> provideInvoiceAddressManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<InvoiceAddressManagerPresenter> invoiceAddressManagerPresenterProvider;

  private MembersInjector<InvoiceAddressManagerActivity>
      invoiceAddressManagerActivityMembersInjector;

  /**
   * Only Builder.build creates instances, and it has already rejected missing inputs.
   */
  private DaggerInvoiceAddressManagerComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The builder starts empty; build throws IllegalStateException until both setters are called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependency graph because each factory stores the provider it
   * receives; a provider set after being passed on would reach its dependents as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Keeps the first model built from the repository manager; the noOp injector means nothing
    // further is injected into it.
    this.invoiceAddressManagerModelProvider =
        DoubleCheck.provider(
            InvoiceAddressManagerModel_Factory.create(
                MembersInjectors.<InvoiceAddressManagerModel>noOp(), repositoryManagerProvider));

    // The module's model method wraps the cached concrete model as the contract type, so the
    // presenter and this provider share one model.
    this.provideInvoiceAddressManagerModelProvider =
        DoubleCheck.provider(
            InvoiceAddressManagerModule_ProvideInvoiceAddressManagerModelFactory.create(
                builder.invoiceAddressManagerModule, invoiceAddressManagerModelProvider));

    // Only the module is needed for the view; the first one it returns is reused for every later
    // request.
    this.provideInvoiceAddressManagerViewProvider =
        DoubleCheck.provider(
            InvoiceAddressManagerModule_ProvideInvoiceAddressManagerViewFactory.create(
                builder.invoiceAddressManagerModule));

    // Error handler and Application are asked of the app component on each request, with no
    // caching at this level.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Arguments reach the presenter as model, view, error handler, Application; DoubleCheck limits
    // this component to one presenter.
    this.invoiceAddressManagerPresenterProvider =
        DoubleCheck.provider(
            InvoiceAddressManagerPresenter_Factory.create(
                MembersInjectors.<InvoiceAddressManagerPresenter>noOp(),
                provideInvoiceAddressManagerModelProvider,
                provideInvoiceAddressManagerViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The injector depends on the presenter provider alone, so injecting several times through one
    // component gives the same presenter.
    this.invoiceAddressManagerActivityMembersInjector =
        InvoiceAddressManagerActivity_MembersInjector.create(
            invoiceAddressManagerPresenterProvider);
  }

  @Override
  public void inject(InvoiceAddressManagerActivity activity) {
    // The model, view and presenter are first constructed during this call.
    invoiceAddressManagerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter may be repeated; the last non-null value is the one used.
   */
  public static final class Builder {
    private InvoiceAddressManagerModule invoiceAddressManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public InvoiceAddressManagerComponent build() {
      // Checked before the app component, so if both are absent the message names this module.
      if (invoiceAddressManagerModule == null) {
        throw new IllegalStateException(
            InvoiceAddressManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceAddressManagerComponent(this);
    }

    public Builder invoiceAddressManagerModule(
        InvoiceAddressManagerModule invoiceAddressManagerModule) {
      // A null module is refused here with NullPointerException, before build runs.
      this.invoiceAddressManagerModule = Preconditions.checkNotNull(invoiceAddressManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's repositoryManager method into the Provider that the model factory
   * consumes.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, this throws NullPointerException with the message below
      // rather than passing null to the model.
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
   * Same adapter pattern for the Application handed to the presenter, including the null check.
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
