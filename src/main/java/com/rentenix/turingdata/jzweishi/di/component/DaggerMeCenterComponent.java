/*
 * Wires the objects a MeCenterFragment needs. Builder accepts a MeCenterModule and an
 * AppComponent, throws at build if either was never supplied, and the private constructor then
 * links every provider in initialize. Nested adapters read the repository manager, error handler
 * and Application from the AppComponent on each request, failing on null. Model, module bindings
 * and presenter sit behind DoubleCheck, so one of each exists per component instance. inject
 * passes the fragment to a members injector that resolves the presenter chain on demand.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.MeCenterModule;
import com.rentenix.turingdata.jzweishi.di.module.MeCenterModule_ProvideMeCenterModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.MeCenterModule_ProvideMeCenterViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MeCenterModel;
import com.rentenix.turingdata.jzweishi.mvp.model.MeCenterModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MeCenterPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MeCenterPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.MeCenterFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.MeCenterFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are written only in initialize; nothing later replaces them, so the graph is
 * fixed for the lifetime of the component.
 */
public final class DaggerMeCenterComponent implements MeCenterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MeCenterModel> meCenterModelProvider;

  private Provider<MeCenterContract.Model> provideMeCenterModelProvider;

  private Provider<MeCenterContract.View> provideMeCenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MeCenterPresenter> meCenterPresenterProvider;

  private MembersInjector<MeCenterFragment> meCenterFragmentMembersInjector;

  /**
   * Reached only from Builder.build, after both inputs have been checked, so initialize can read
   * them without null checks.
   */
  private DaggerMeCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: repositoryManagerProvider must exist before
   * meCenterModelProvider, and the module bindings plus the two AppComponent adapters before
   * meCenterPresenterProvider, otherwise a factory would capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Plain adapter without caching; each get goes back to the AppComponent.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // First get constructs MeCenterModel from the repository manager and a no-op members injector;
    // DoubleCheck returns that instance for every later get on this component.
    this.meCenterModelProvider =
        DoubleCheck.provider(
            MeCenterModel_Factory.create(
                MembersInjectors.<MeCenterModel>noOp(), repositoryManagerProvider));

    // The module adapts the cached concrete model to MeCenterContract.Model; wrapping it again
    // keeps that result single as well.
    this.provideMeCenterModelProvider =
        DoubleCheck.provider(
            MeCenterModule_ProvideMeCenterModelFactory.create(
                builder.meCenterModule, meCenterModelProvider));

    // View binding depends only on the MeCenterModule given to the builder.
    this.provideMeCenterViewProvider =
        DoubleCheck.provider(
            MeCenterModule_ProvideMeCenterViewFactory.create(builder.meCenterModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Presenter arguments are model, view, error handler and Application, in that order; memoized
    // so all requests on this component share one presenter.
    this.meCenterPresenterProvider =
        DoubleCheck.provider(
            MeCenterPresenter_Factory.create(
                MembersInjectors.<MeCenterPresenter>noOp(),
                provideMeCenterModelProvider,
                provideMeCenterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Holds a provider, not an instance, so building the component creates no presenter; the first
    // inject does.
    this.meCenterFragmentMembersInjector =
        MeCenterFragment_MembersInjector.create(meCenterPresenterProvider);
  }

  @Override
  public void inject(MeCenterFragment fragment) {
    meCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters return the builder for chaining; calling one twice keeps the later value.
   */
  public static final class Builder {
    private MeCenterModule meCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * MeCenterModule is checked before AppComponent, so with both missing the
     * IllegalStateException message names MeCenterModule.
     */
    public MeCenterComponent build() {
      if (meCenterModule == null) {
        throw new IllegalStateException(MeCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeCenterComponent(this);
    }

    public Builder meCenterModule(MeCenterModule meCenterModule) {
      // Null is rejected here with NullPointerException, so build only ever sees a missing value,
      // never an explicit null.
      this.meCenterModule = Preconditions.checkNotNull(meCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on the AppComponent for every get and turns a null result into a
   * NullPointerException carrying the message below.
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
   * Fetches the RxErrorHandler anew on each get; null fails fast instead of reaching the
   * presenter.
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
   * Lets the presenter factory obtain the Application lazily; a null return from the AppComponent
   * is rejected.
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
