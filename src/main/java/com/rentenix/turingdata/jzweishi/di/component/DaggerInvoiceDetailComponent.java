/*
 * Builds the object graph for the invoice-detail screen and injects its presenter into
 * InvoiceDetailActivity. A Builder collects an InvoiceDetailModule and an AppComponent, and
 * build() stops if either is missing. initialize then wires a chain of providers in dependency
 * order. Application-wide objects (repository manager, RxErrorHandler, Application) come from the
 * AppComponent through small adapter providers, while the model, the view binding and the
 * presenter are each cached once per component by DoubleCheck. Calling inject pulls the presenter
 * through that chain and sets it on the activity.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceDetailModule;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceDetailModule_ProvideInvoiceDetailModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceDetailModule_ProvideInvoiceDetailViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceDetailModel;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceDetailModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceDetailPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceDetailPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceDetailActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceDetailActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInvoiceDetailComponent implements InvoiceDetailComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it is not cached, so every get() asks the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete model built from the repository manager; DoubleCheck keeps at most one instance per
   * component.
   */
  private Provider<InvoiceDetailModel> invoiceDetailModelProvider;

  /**
   * Contract Model binding, made by passing the cached concrete model through the module's provide
   * method, and itself cached.
   */
  private Provider<InvoiceDetailContract.Model> provideInvoiceDetailModelProvider;

  private Provider<InvoiceDetailContract.View> provideInvoiceDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached, so repeated inject calls on the same component hand out the same presenter instance.
   */
  private Provider<InvoiceDetailPresenter> invoiceDetailPresenterProvider;

  private MembersInjector<InvoiceDetailActivity> invoiceDetailActivityMembersInjector;

  private DaggerInvoiceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they stand when create runs. A
   * provider must therefore be assigned before any line that passes it on, or the later factory
   * would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The no-op members injector means no field injection runs on the model after construction.
    // DoubleCheck calls the factory only on the first get and returns that same instance
    // afterwards.
    this.invoiceDetailModelProvider =
        DoubleCheck.provider(
            InvoiceDetailModel_Factory.create(
                MembersInjectors.<InvoiceDetailModel>noOp(), repositoryManagerProvider));

    this.provideInvoiceDetailModelProvider =
        DoubleCheck.provider(
            InvoiceDetailModule_ProvideInvoiceDetailModelFactory.create(
                builder.invoiceDetailModule, invoiceDetailModelProvider));

    // The View takes no inputs besides the module itself, so it needs nothing from the
    // AppComponent.
    this.provideInvoiceDetailViewProvider =
        DoubleCheck.provider(
            InvoiceDetailModule_ProvideInvoiceDetailViewFactory.create(
                builder.invoiceDetailModule));

    // Not wrapped in DoubleCheck, so whether the handler is shared is decided by the AppComponent.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Arguments go in the order the presenter factory expects: model, view, error handler,
    // Application. Nothing along the chain is asked for until the first get, which normally
    // happens inside inject.
    this.invoiceDetailPresenterProvider =
        DoubleCheck.provider(
            InvoiceDetailPresenter_Factory.create(
                MembersInjectors.<InvoiceDetailPresenter>noOp(),
                provideInvoiceDetailModelProvider,
                provideInvoiceDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.invoiceDetailActivityMembersInjector =
        InvoiceDetailActivity_MembersInjector.create(invoiceDetailPresenterProvider);
  }

  @Override
  public void inject(InvoiceDetailActivity activity) {
    // Trace: injectMembers asks the presenter provider. On first use, that provider asks the
    // model, view, handler and Application providers, which reach the module and the AppComponent.
    // A second inject reuses the cached presenter.
    invoiceDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InvoiceDetailModule invoiceDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing module, for example, raises IllegalStateException with
     * the message "com.rentenix.turingdata.jzweishi.di.module.InvoiceDetailModule must be set";
     * the module is checked before the AppComponent.
     */
    public InvoiceDetailComponent build() {
      if (invoiceDetailModule == null) {
        throw new IllegalStateException(
            InvoiceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceDetailComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; calling this twice keeps the last
     * module.
     */
    public Builder invoiceDetailModule(InvoiceDetailModule invoiceDetailModule) {
      this.invoiceDetailModule = Preconditions.checkNotNull(invoiceDetailModule);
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
     * Throws NullPointerException with the given message if the AppComponent returns null, instead
     * of handing null to the model factory.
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

  /**
   * Same pattern as the other adapters: it reads appComponent.Application() afresh on each get()
   * and rejects null.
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
