/*
 * Provides QuickLoginActivity with its presenter and everything that presenter is built from. A
 * Builder gathers a QuickLoginModule and an AppComponent, and build() fails if either is missing.
 * initialize chains the providers: the repository manager feeds the model, and the model, the
 * module's view, the error handler and the Application feed the presenter. Model, view and
 * presenter are created lazily and then reused for as long as the component lives.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.QuickLoginModule;
import com.rentenix.turingdata.jzweishi.di.module.QuickLoginModule_ProvideQuickLoginModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.QuickLoginModule_ProvideQuickLoginViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.QuickLoginModel;
import com.rentenix.turingdata.jzweishi.mvp.model.QuickLoginModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.QuickLoginPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.QuickLoginPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickLoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickLoginActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuickLoginComponent implements QuickLoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuickLoginModel> quickLoginModelProvider;

  /**
   * Produced by the module's provide method from the concrete QuickLoginModel; the presenter
   * factory depends on this contract-typed provider.
   */
  private Provider<QuickLoginContract.Model> provideQuickLoginModelProvider;

  private Provider<QuickLoginContract.View> provideQuickLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached presenter. Its first get() is the point at which the model, the view and the
   * AppComponent services are actually obtained.
   */
  private Provider<QuickLoginPresenter> quickLoginPresenterProvider;

  private MembersInjector<QuickLoginActivity> quickLoginActivityMembersInjector;

  /**
   * Callable only from Builder.build(), after both required inputs have been verified.
   */
  private DaggerQuickLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers only. Because each factory captures the provider fields passed to it, an
   * assignment must come after those of its dependencies. Placing provideQuickLoginModelProvider
   * before quickLoginModelProvider, for example, would give the module factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck builds the model from the repository manager on the first get() and returns that
    // instance afterwards. noOp adds no member injection.
    this.quickLoginModelProvider =
        DoubleCheck.provider(
            QuickLoginModel_Factory.create(
                MembersInjectors.<QuickLoginModel>noOp(), repositoryManagerProvider));

    this.provideQuickLoginModelProvider =
        DoubleCheck.provider(
            QuickLoginModule_ProvideQuickLoginModelFactory.create(
                builder.quickLoginModule, quickLoginModelProvider));

    // Uses only the QuickLoginModule passed to the builder, so that module object is the source of
    // the view; it is cached once obtained.
    this.provideQuickLoginViewProvider =
        DoubleCheck.provider(
            QuickLoginModule_ProvideQuickLoginViewFactory.create(builder.quickLoginModule));

    // Uncached, so each get() queries AppComponent. This adapter and the Application one feed only
    // the cached presenter, so both are read only when the presenter is built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    this.quickLoginPresenterProvider =
        DoubleCheck.provider(
            QuickLoginPresenter_Factory.create(
                MembersInjectors.<QuickLoginPresenter>noOp(),
                provideQuickLoginModelProvider,
                provideQuickLoginViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The injector keeps the presenter provider, so no presenter exists until the first inject
    // call.
    this.quickLoginActivityMembersInjector =
        QuickLoginActivity_MembersInjector.create(quickLoginPresenterProvider);
  }

  /**
   * Example: injecting the same or another QuickLoginActivity again through this component reuses
   * the presenter built on the first call, because quickLoginPresenterProvider caches it.
   */
  @Override
  public void inject(QuickLoginActivity mQuickLoginActivity) {
    quickLoginActivityMembersInjector.injectMembers(mQuickLoginActivity);
  }

  /**
   * Both inputs are mandatory and start unset.
   */
  public static final class Builder {
    private QuickLoginModule quickLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both inputs absent the IllegalStateException names
     * QuickLoginModule.
     */
    public QuickLoginComponent build() {
      if (quickLoginModule == null) {
        throw new IllegalStateException(QuickLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuickLoginComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException. A repeated call replaces the previous
     * module, and the method returns this for chaining.
     */
    public Builder quickLoginModule(QuickLoginModule quickLoginModule) {
      this.quickLoginModule = Preconditions.checkNotNull(quickLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider; the next two classes wrap
   * rxErrorHandler() and Application() the same way.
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

  private static class com_rentenix_library_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler from AppComponent is reported as a NullPointerException with this
      // message, rather than reaching the presenter factory.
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
