/*
 * Assembles the dependency graph that supplies a TransactionActivity with its presenter, combining
 * services exposed by an AppComponent with the view and model bindings of a TransactionModule. The
 * builder must be given both parts before build(), which runs initialize exactly once. initialize
 * links the repository manager to the model, the model plus view, error handler and Application to
 * the presenter, and the presenter to the activity's members injector. Afterwards inject is the
 * only call that uses the graph.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.TransactionModule;
import com.rentenix.turingdata.jzweishi.di.module.TransactionModule_ProvideTransactionModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.TransactionModule_ProvideTransactionViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.TransactionContract;
import com.rentenix.turingdata.jzweishi.mvp.model.TransactionModel;
import com.rentenix.turingdata.jzweishi.mvp.model.TransactionModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.TransactionPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.TransactionPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.TransactionActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.TransactionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTransactionComponent implements TransactionComponent {
  /**
   * These providers are set only in initialize and never reassigned, so the graph does not change
   * after construction.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TransactionModel> transactionModelProvider;

  private Provider<TransactionContract.Model> provideTransactionModelProvider;

  private Provider<TransactionContract.View> provideTransactionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TransactionPresenter> transactionPresenterProvider;

  /**
   * Fills the activity's injected fields from the presenter provider, so it must be built after
   * that provider exists.
   */
  private MembersInjector<TransactionActivity> transactionActivityMembersInjector;

  private DaggerTransactionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line depends on fields assigned above it; reordering would pass null into a factory.
   * DoubleCheck.provider memoizes its factory, so this component creates at most one
   * TransactionModel, one view binding and one TransactionPresenter, however often they are
   * requested.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);
    // A no-op members injector is passed, so the model gets only its constructor argument, the
    // repository manager, and no field injection.
    this.transactionModelProvider = DoubleCheck.provider(TransactionModel_Factory.create(MembersInjectors.<TransactionModel>noOp(), repositoryManagerProvider));
    this.provideTransactionModelProvider = DoubleCheck.provider(TransactionModule_ProvideTransactionModelFactory.create(builder.transactionModule, transactionModelProvider));
    this.provideTransactionViewProvider = DoubleCheck.provider(TransactionModule_ProvideTransactionViewFactory.create(builder.transactionModule));
    // The error handler and Application adapters stay unmemoized; every get() goes back to the
    // AppComponent.
    this.rxErrorHandlerProvider = new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.ApplicationProvider = new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);
    this.transactionPresenterProvider = DoubleCheck.provider(TransactionPresenter_Factory.create(MembersInjectors.<TransactionPresenter>noOp(), provideTransactionModelProvider, provideTransactionViewProvider, rxErrorHandlerProvider, ApplicationProvider));
    this.transactionActivityMembersInjector = TransactionActivity_MembersInjector.create(transactionPresenterProvider);
  }

  @Override
  public void inject(TransactionActivity activity) {
    // Reusing one component for several activities gives them a shared presenter, since its
    // provider caches the first instance.
    transactionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TransactionModule transactionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing dependency, checking the module
     * before the app component.
     */
    public TransactionComponent build() {
      if (transactionModule == null) {
        throw new IllegalStateException(TransactionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException; a later call overwrites the stored
     * module.
     */
    public Builder transactionModule(TransactionModule transactionModule) {
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() into a Provider and turns a null result into a
   * NullPointerException carrying the given message.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
