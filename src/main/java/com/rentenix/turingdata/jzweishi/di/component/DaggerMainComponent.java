/*
 * Builds the dependency graph that feeds a MainActivity. Builder collects a MainModule and an
 * AppComponent, refuses to build unless both are present, and passes itself to the private
 * constructor, which wires every provider once in initialize. Three nested adapters fetch
 * IRepositoryManager, RxErrorHandler and Application from the AppComponent on each request and
 * reject null. The model, the module's model and view bindings and the presenter are wrapped in
 * DoubleCheck, so each is created at most once per component instance. inject hands the activity
 * to a members injector that pulls the presenter, and through it the rest of the chain, only when
 * first needed.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.MainModule;
import com.rentenix.turingdata.jzweishi.di.module.MainModule_ProvideMainModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.MainModule_ProvideMainViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.MainContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MainModel;
import com.rentenix.turingdata.jzweishi.mvp.model.MainModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MainPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MainPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are assigned once inside initialize and never reassigned, so a usable
 * instance exists only after Builder.build has validated its inputs.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Private so that construction always passes through Builder.build, which guarantees both module
   * and AppComponent are non-null before initialize reads them.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each provider is created before any factory that takes it as an argument,
   * for example repositoryManagerProvider before mainModelProvider, and all four inputs before
   * mainPresenterProvider; moving an assignment later would hand that factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached here, so every get calls back into the AppComponent and any reuse of the
    // repository manager depends on that component.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck memoizes: the first get builds a MainModel from the repository manager with a
    // no-op members injector, and later gets on this component return that same object.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                MembersInjectors.<MainModel>noOp(), repositoryManagerProvider));

    // The module receives the concrete MainModel provider and exposes the result as
    // MainContract.Model; caching it means repeated requests yield one model.
    this.provideMainModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));

    // The view binding needs only the MainModule supplied to the builder and nothing from
    // AppComponent.
    this.provideMainViewProvider =
        DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // The presenter factory takes model, view, error handler and Application providers in that
    // order; the DoubleCheck wrapper makes the presenter a single instance for this component.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(),
                provideMainModelProvider,
                provideMainViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The injector keeps the presenter provider rather than a presenter, so no model, view or
    // presenter is created until inject is called.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and repeated; the last non-null value wins.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * MainModule is checked first, so when neither input was set the IllegalStateException names
     * MainModule's canonical class.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null argument fails immediately with NullPointerException from Preconditions instead of
      // surfacing later at build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that calls appComponent.repositoryManager() on each get; a null result becomes a
   * NullPointerException with the message below rather than reaching the model factory.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the error handler: no caching, null from the AppComponent is turned into a
   * NullPointerException.
   */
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
   * Exposes the AppComponent's Application through a Provider so the presenter factory can request
   * it lazily; null is rejected on each get.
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
