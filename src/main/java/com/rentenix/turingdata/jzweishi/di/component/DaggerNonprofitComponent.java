/*
 * Builds the objects NonprofitFragment needs and injects them into it. A Builder collects a
 * NonprofitModule and an AppComponent; build() checks both and constructs the component, and
 * initialize wires a chain of providers once. Three small nested adapters expose AppComponent's
 * repository manager, error handler and Application as providers. Calling inject on a fragment
 * pulls the presenter, which in turn pulls the model, the view, the error handler and the
 * Application. Model, view and presenter are cached per component instance, so every fragment
 * injected through the same component receives the same presenter.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.NonprofitModule;
import com.rentenix.turingdata.jzweishi.di.module.NonprofitModule_ProvideNonprofitModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.NonprofitModule_ProvideNonprofitViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.jzweishi.mvp.model.NonprofitModel;
import com.rentenix.turingdata.jzweishi.mvp.model.NonprofitModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.NonprofitPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.NonprofitPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.NonprofitFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.NonprofitFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNonprofitComponent implements NonprofitComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NonprofitModel> nonprofitModelProvider;

  /**
   * The module's provide method receives the concrete NonprofitModel from nonprofitModelProvider
   * and hands it out as the contract type that the presenter asks for.
   */
  private Provider<NonprofitContract.Model> provideNonprofitModelProvider;

  private Provider<NonprofitContract.View> provideNonprofitViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached presenter; its first get() is what triggers creation of the model and view and the
   * AppComponent lookups.
   */
  private Provider<NonprofitPresenter> nonprofitPresenterProvider;

  private MembersInjector<NonprofitFragment> nonprofitFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked that both inputs are non-null.
   */
  private DaggerNonprofitComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers; no model, view or presenter is created here, because each factory just
   * keeps the providers it is given and resolves them on get(). Order matters because each create
   * call captures the field's current value: putting the presenter assignment above the model
   * assignment, for example, would pass a null provider into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck makes the model a single object per component: the first get() builds it from
    // the repository manager, and later calls return that same object. noOp means nothing is
    // injected into the model after its constructor runs.
    this.nonprofitModelProvider =
        DoubleCheck.provider(
            NonprofitModel_Factory.create(
                MembersInjectors.<NonprofitModel>noOp(), repositoryManagerProvider));

    this.provideNonprofitModelProvider =
        DoubleCheck.provider(
            NonprofitModule_ProvideNonprofitModelFactory.create(
                builder.nonprofitModule, nonprofitModelProvider));

    // The view provider takes only the module instance passed to the builder, so the view comes
    // from that module object; like the model, it is cached after the first get().
    this.provideNonprofitViewProvider =
        DoubleCheck.provider(
            NonprofitModule_ProvideNonprofitViewFactory.create(builder.nonprofitModule));

    // The error handler and Application adapters are not cached. Each get() asks AppComponent
    // again, but they feed only the cached presenter, so they are read only when the presenter is
    // built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    this.nonprofitPresenterProvider =
        DoubleCheck.provider(
            NonprofitPresenter_Factory.create(
                MembersInjectors.<NonprofitPresenter>noOp(),
                provideNonprofitModelProvider,
                provideNonprofitViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The injector holds the presenter provider rather than a presenter, so nothing is constructed
    // until inject runs.
    this.nonprofitFragmentMembersInjector =
        NonprofitFragment_MembersInjector.create(nonprofitPresenterProvider);
  }

  /**
   * Example: injecting two fragments with one component gives both the same presenter object,
   * because nonprofitPresenterProvider returns its first result again. A fresh presenter needs a
   * fresh component from builder().
   */
  @Override
  public void inject(NonprofitFragment mNonprofitFragment) {
    nonprofitFragmentMembersInjector.injectMembers(mNonprofitFragment);
  }

  /**
   * Both inputs are required and have no defaults, so forgetting either setter fails in build()
   * rather than during injection.
   */
  public static final class Builder {
    private NonprofitModule nonprofitModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both inputs are missing the IllegalStateException names
     * NonprofitModule.
     */
    public NonprofitComponent build() {
      if (nonprofitModule == null) {
        throw new IllegalStateException(NonprofitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNonprofitComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws a
     * NullPointerException. A null field in build() therefore means the setter was never called. A
     * second call replaces the earlier module, and the method returns this for chaining.
     */
    public Builder nonprofitModule(NonprofitModule nonprofitModule) {
      this.nonprofitModule = Preconditions.checkNotNull(nonprofitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; the next two nested classes follow the
   * same pattern for rxErrorHandler() and Application().
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message at the point of
      // use, instead of a null being passed on to the model.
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

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
