/*
 * Assembles the invoice-info-manager screen's dependencies and injects a presenter into
 * InvoiceInfoManagerActivity. The Builder must be given both an InvoiceInfoManagerModule and an
 * AppComponent before build() succeeds. initialize then links the providers: repository manager to
 * model, model through the module to the contract Model, module to the contract View, and all of
 * these plus the error handler and Application to the presenter. The model, View and presenter
 * providers are cached per component instance, whereas the three AppComponent adapters call
 * through on every request.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceInfoManagerModule;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceInfoManagerModule_ProvideInvoiceInfoManagerModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceInfoManagerModule_ProvideInvoiceInfoManagerViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceInfoManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceInfoManagerModel;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceInfoManagerModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceInfoManagerPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceInfoManagerPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceInfoManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceInfoManagerActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInvoiceInfoManagerComponent implements InvoiceInfoManagerComponent {
  /**
   * Uncached bridge to AppComponent.repositoryManager(); each get() repeats the call.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached concrete model; the first get constructs it from the repository manager, and later
   * calls reuse it.
   */
  private Provider<InvoiceInfoManagerModel> invoiceInfoManagerModelProvider;

  /**
   * Result of the module's provide method applied to the cached model, cached again so one
   * contract Model exists per component.
   */
  private Provider<InvoiceInfoManagerContract.Model> provideInvoiceInfoManagerModelProvider;

  /**
   * Supplied solely by the module and cached, so model and presenter share the same View object
   * within this component.
   */
  private Provider<InvoiceInfoManagerContract.View> provideInvoiceInfoManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached presenter; injecting two activities through one component would give both the same
   * instance.
   */
  private Provider<InvoiceInfoManagerPresenter> invoiceInfoManagerPresenterProvider;

  /**
   * Pulls the presenter from invoiceInfoManagerPresenterProvider when inject runs, not when
   * initialize runs.
   */
  private MembersInjector<InvoiceInfoManagerActivity> invoiceInfoManagerActivityMembersInjector;

  private DaggerInvoiceInfoManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, because each create call captures the current value of
   * the fields it is given. Moving a line above the provider it depends on would pass null into
   * that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The noOp injector skips member injection on the model. DoubleCheck defers construction to
    // the first get and returns that instance from then on.
    this.invoiceInfoManagerModelProvider =
        DoubleCheck.provider(
            InvoiceInfoManagerModel_Factory.create(
                MembersInjectors.<InvoiceInfoManagerModel>noOp(), repositoryManagerProvider));

    // builder.invoiceInfoManagerModule is non-null here because build() checked it before calling
    // the constructor.
    this.provideInvoiceInfoManagerModelProvider =
        DoubleCheck.provider(
            InvoiceInfoManagerModule_ProvideInvoiceInfoManagerModelFactory.create(
                builder.invoiceInfoManagerModule, invoiceInfoManagerModelProvider));

    this.provideInvoiceInfoManagerViewProvider =
        DoubleCheck.provider(
            InvoiceInfoManagerModule_ProvideInvoiceInfoManagerViewFactory.create(
                builder.invoiceInfoManagerModule));

    // Left uncached; the AppComponent controls whether the same handler is returned each time.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Presenter inputs in factory order: model, view, error handler, Application. The whole chain
    // stays unbuilt until the presenter is first requested.
    this.invoiceInfoManagerPresenterProvider =
        DoubleCheck.provider(
            InvoiceInfoManagerPresenter_Factory.create(
                MembersInjectors.<InvoiceInfoManagerPresenter>noOp(),
                provideInvoiceInfoManagerModelProvider,
                provideInvoiceInfoManagerViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.invoiceInfoManagerActivityMembersInjector =
        InvoiceInfoManagerActivity_MembersInjector.create(invoiceInfoManagerPresenterProvider);
  }

  @Override
  public void inject(InvoiceInfoManagerActivity activity) {
    // The first call builds the model, the View and the presenter. Later calls on the same
    // component reuse the cached presenter.
    invoiceInfoManagerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InvoiceInfoManagerModule invoiceInfoManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates in a fixed order: the module first, then the AppComponent. Each missing input
     * raises IllegalStateException whose message is the class's canonical name followed by " must
     * be set".
     */
    public InvoiceInfoManagerComponent build() {
      if (invoiceInfoManagerModule == null) {
        throw new IllegalStateException(
            InvoiceInfoManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceInfoManagerComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null. A repeated call replaces the earlier
     * module.
     */
    public Builder invoiceInfoManagerModule(InvoiceInfoManagerModule invoiceInfoManagerModule) {
      this.invoiceInfoManagerModule = Preconditions.checkNotNull(invoiceInfoManagerModule);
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
     * Rejects a null return from the AppComponent with NullPointerException carrying the stated
     * message.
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
     * Calls appComponent.Application() on every get() and fails with NullPointerException if it
     * yields null.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
