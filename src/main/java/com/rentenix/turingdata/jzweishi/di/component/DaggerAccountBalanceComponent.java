/*
 * Wires the account balance screen: from an AppComponent and an AccountBalanceModule it builds a
 * model, view and presenter chain and injects the presenter into AccountBalanceActivity. Builder
 * checks both inputs, build() runs initialize once, and initialize links the providers in
 * dependency order. Nested adapter classes expose AppComponent accessors as Providers that reject
 * null, while the model, view and presenter are wrapped in DoubleCheck so one component holds at
 * most one of each.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.AccountBalanceModule;
import com.rentenix.turingdata.jzweishi.di.module.AccountBalanceModule_ProvideAccountBalanceModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.AccountBalanceModule_ProvideAccountBalanceViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.AccountBalanceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AccountBalanceModel;
import com.rentenix.turingdata.jzweishi.mvp.model.AccountBalanceModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AccountBalancePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AccountBalancePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AccountBalanceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AccountBalanceActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountBalanceComponent implements AccountBalanceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AccountBalanceModel> accountBalanceModelProvider;

  private Provider<AccountBalanceContract.Model> provideAccountBalanceModelProvider;

  private Provider<AccountBalanceContract.View> provideAccountBalanceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AccountBalancePresenter> accountBalancePresenterProvider;

  private MembersInjector<AccountBalanceActivity> accountBalanceActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerAccountBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is handed fields assigned above it, and a field read before its
   * assignment is still null, so moving the presenter step above the model steps would pass null
   * into AccountBalancePresenter_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapters do not cache; each get() asks the AppComponent again, so only the DoubleCheck
    // wrappers further down limit repeated calls.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck.provider keeps the first instance its factory returns, so the concrete model is
    // built at most once per component; the noOp injector adds no member injection after
    // construction.
    this.accountBalanceModelProvider =
        DoubleCheck.provider(
            AccountBalanceModel_Factory.create(
                MembersInjectors.<AccountBalanceModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module exposes the concrete model as the contract type the presenter asks for; both
    // layers are cached, so they share one model object.
    this.provideAccountBalanceModelProvider =
        DoubleCheck.provider(
            AccountBalanceModule_ProvideAccountBalanceModelFactory.create(
                builder.accountBalanceModule, accountBalanceModelProvider));

    this.provideAccountBalanceViewProvider =
        DoubleCheck.provider(
            AccountBalanceModule_ProvideAccountBalanceViewFactory.create(
                builder.accountBalanceModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Wrapping the presenter in DoubleCheck means every activity injected through this component
    // receives the same presenter, built from the cached model and view plus the error handler.
    this.accountBalancePresenterProvider =
        DoubleCheck.provider(
            AccountBalancePresenter_Factory.create(
                MembersInjectors.<AccountBalancePresenter>noOp(),
                provideAccountBalanceModelProvider,
                provideAccountBalanceViewProvider,
                rxErrorHandlerProvider));

    this.accountBalanceActivityMembersInjector =
        AccountBalanceActivity_MembersInjector.create(accountBalancePresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize, so the presenter it supplies comes from the
   * cached provider.
   */
  @Override
  public void inject(AccountBalanceActivity activity) {
    accountBalanceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountBalanceModule accountBalanceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast when an input was never set: omitting appComponent(...) throws
     * IllegalStateException with 'com.rentenix.library.di.component.AppComponent must be set'.
     * Each successful call builds a new component with its own cached instances.
     */
    public AccountBalanceComponent build() {
      if (accountBalanceModule == null) {
        throw new IllegalStateException(
            AccountBalanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountBalanceComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at once with NullPointerException, so build() only
     * has to catch a setter that was never called.
     */
    public Builder accountBalanceModule(AccountBalanceModule accountBalanceModule) {
      this.accountBalanceModule = Preconditions.checkNotNull(accountBalanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; the gson, Application and
   * rxErrorHandler adapters below follow the same pattern.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
}
