/*
 * Sets up the search screen's graph. The Builder collects a SearchModule and an AppComponent, and
 * build() refuses either one missing. initialize() chains AppComponent-backed providers into the
 * repository-based model, the module's Model and View bindings and the presenter, then builds the
 * SearchActivity members injector from the presenter provider. The model, both bindings and the
 * presenter are wrapped in DoubleCheck, so each is created on first use and kept for this
 * component instance. The AppComponent adapters are not wrapped, and they query the AppComponent
 * on every get().
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.SearchModule;
import com.rentenix.turingdata.jzweishi.di.module.SearchModule_ProvideSearchModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.SearchModule_ProvideSearchViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.SearchContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SearchModel;
import com.rentenix.turingdata.jzweishi.mvp.model.SearchModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SearchPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SearchPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SearchActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SearchActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideSearchModelProvider;

  private Provider<SearchContract.View> provideSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after both builder fields are known to be non-null.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come before the model line, since the factory receives this field's value at that
    // moment. Assigned later, it would be null there.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model gets only the repository manager, and noOp skips field injection after
    // construction.
    this.searchModelProvider =
        DoubleCheck.provider(
            SearchModel_Factory.create(
                MembersInjectors.<SearchModel>noOp(), repositoryManagerProvider));

    // Caches the Model the module produces from the single SearchModel.
    this.provideSearchModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSearchModelFactory.create(
                builder.searchModule, searchModelProvider));

    // Reads only the module, with no other provider.
    this.provideSearchViewProvider =
        DoubleCheck.provider(SearchModule_ProvideSearchViewFactory.create(builder.searchModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Four providers and no AppManager, in the order of SearchPresenter_Factory.create. The
    // presenter is cached, so every SearchActivity injected through this component instance shares
    // one presenter.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                MembersInjectors.<SearchPresenter>noOp(),
                provideSearchModelProvider,
                provideSearchViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider);
  }

  @Override
  public void inject(SearchActivity mSearchActivity) {
    // The injector holds just the presenter provider, so the presenter is all this call supplies.
    searchActivityMembersInjector.injectMembers(mSearchActivity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchComponent build() {
      // Checked in this order, so a builder with neither set reports SearchModule, not
      // AppComponent.
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // Null is rejected right away with a NullPointerException, and calling twice keeps the last
      // value.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A pass-through to the AppComponent with no caching, so any reuse of one manager is that
   * component's concern.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from the AppComponent becomes a NullPointerException with this message.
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
