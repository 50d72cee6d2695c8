/*
 * Provides what a NewModifiedActivity needs injected. Builder requires a NewModifiedModule and an
 * AppComponent, throwing from build if either is missing, and the private constructor then wires
 * every provider in initialize. Nested adapters ask the AppComponent for the repository manager,
 * error handler and Application on each request and reject null. The model, both module bindings
 * and the presenter are wrapped in DoubleCheck, so each is created at most once per component
 * instance. inject delegates to a members injector that creates the presenter chain on first
 * demand.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.NewModifiedModule;
import com.rentenix.turingdata.jzweishi.di.module.NewModifiedModule_ProvideNewModifiedModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.NewModifiedModule_ProvideNewModifiedViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.NewModifiedContract;
import com.rentenix.turingdata.jzweishi.mvp.model.NewModifiedModel;
import com.rentenix.turingdata.jzweishi.mvp.model.NewModifiedModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.NewModifiedPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.NewModifiedPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.NewModifiedActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.NewModifiedActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are assigned only once, in initialize, so the wiring stays fixed for the
 * component's lifetime.
 */
public final class DaggerNewModifiedComponent implements NewModifiedComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NewModifiedModel> newModifiedModelProvider;

  private Provider<NewModifiedContract.Model> provideNewModifiedModelProvider;

  private Provider<NewModifiedContract.View> provideNewModifiedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<NewModifiedPresenter> newModifiedPresenterProvider;

  private MembersInjector<NewModifiedActivity> newModifiedActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, after verifying both inputs.
   */
  private DaggerNewModifiedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order: repositoryManagerProvider before newModifiedModelProvider,
   * and all four presenter inputs before newModifiedPresenterProvider; a factory created earlier
   * than its input would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapter without caching; repeated gets go back to the AppComponent each time.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // First get constructs NewModifiedModel from the repository manager and a no-op members
    // injector; later gets return that instance.
    this.newModifiedModelProvider =
        DoubleCheck.provider(
            NewModifiedModel_Factory.create(
                MembersInjectors.<NewModifiedModel>noOp(), repositoryManagerProvider));

    // The module exposes the cached concrete model as NewModifiedContract.Model and this result is
    // cached too.
    this.provideNewModifiedModelProvider =
        DoubleCheck.provider(
            NewModifiedModule_ProvideNewModifiedModelFactory.create(
                builder.newModifiedModule, newModifiedModelProvider));

    // View comes from the NewModifiedModule alone, with no AppComponent input.
    this.provideNewModifiedViewProvider =
        DoubleCheck.provider(
            NewModifiedModule_ProvideNewModifiedViewFactory.create(builder.newModifiedModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Presenter takes model, view, error handler and Application in that order; DoubleCheck makes
    // it one presenter per component.
    this.newModifiedPresenterProvider =
        DoubleCheck.provider(
            NewModifiedPresenter_Factory.create(
                MembersInjectors.<NewModifiedPresenter>noOp(),
                provideNewModifiedModelProvider,
                provideNewModifiedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Building the injector constructs nothing; the presenter and its dependencies appear at the
    // first inject.
    this.newModifiedActivityMembersInjector =
        NewModifiedActivity_MembersInjector.create(newModifiedPresenterProvider);
  }

  @Override
  public void inject(NewModifiedActivity mNewModifiedActivity) {
    newModifiedActivityMembersInjector.injectMembers(mNewModifiedActivity);
  }

  /**
   * Setters return this for chaining; the last value passed to each one is kept.
   */
  public static final class Builder {
    private NewModifiedModule newModifiedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * NewModifiedModule is checked before AppComponent, so with neither set the
     * IllegalStateException names NewModifiedModule.
     */
    public NewModifiedComponent build() {
      if (newModifiedModule == null) {
        throw new IllegalStateException(
            NewModifiedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewModifiedComponent(this);
    }

    public Builder newModifiedModule(NewModifiedModule newModifiedModule) {
      // A null module is rejected immediately with NullPointerException rather than being reported
      // later by build.
      this.newModifiedModule = Preconditions.checkNotNull(newModifiedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get; a null result turns into a
   * NullPointerException with the message below instead of reaching the model.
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
   * Fetches the error handler from the AppComponent every time and rejects null.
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
   * Supplies the Application to the presenter factory through a Provider, checking for null on
   * each get.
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
