/*
 * Wires up the graph that injects a WXEntryActivity with a presenter, using an AppComponent for
 * shared services and a WXEntryModule for the screen's model and view. A Builder collects both
 * required parts, and build() constructs the component, whose constructor calls initialize once.
 * Providers are chained in dependency order: the repository manager feeds the model, then model,
 * view, error handler and Application feed the presenter. The presenter then feeds the activity's
 * members injector, which inject uses.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.WXEntryModule;
import com.rentenix.turingdata.jzweishi.di.module.WXEntryModule_ProvideWXEntryModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.WXEntryModule_ProvideWXEntryViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.WXEntryContract;
import com.rentenix.turingdata.jzweishi.mvp.model.WXEntryModel;
import com.rentenix.turingdata.jzweishi.mvp.model.WXEntryModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.WXEntryPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.WXEntryPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.sourceforge.simcpux.wxapi.WXEntryActivity;
import net.sourceforge.simcpux.wxapi.WXEntryActivity_MembersInjector;

public final class DaggerWXEntryComponent implements WXEntryComponent {
  /**
   * Assigned only by initialize; none of these fields is changed afterwards.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WXEntryModel> wXEntryModelProvider;

  private Provider<WXEntryContract.Model> provideWXEntryModelProvider;

  private Provider<WXEntryContract.View> provideWXEntryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<WXEntryPresenter> wXEntryPresenterProvider;

  /**
   * Built from the presenter provider, so it must come last in initialize.
   */
  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  private DaggerWXEntryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created from fields set on earlier lines, so their order cannot change
   * without passing nulls. DoubleCheck.provider wrapping means one model, one view and one
   * presenter instance per component.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);
    // With the no-op injector, the model receives only the repository manager through its
    // constructor.
    this.wXEntryModelProvider = DoubleCheck.provider(WXEntryModel_Factory.create(MembersInjectors.<WXEntryModel>noOp(), repositoryManagerProvider));
    this.provideWXEntryModelProvider = DoubleCheck.provider(WXEntryModule_ProvideWXEntryModelFactory.create(builder.wXEntryModule, wXEntryModelProvider));
    this.provideWXEntryViewProvider = DoubleCheck.provider(WXEntryModule_ProvideWXEntryViewFactory.create(builder.wXEntryModule));
    // Left unmemoized, so each get() calls back into the AppComponent.
    this.rxErrorHandlerProvider = new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.ApplicationProvider = new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);
    this.wXEntryPresenterProvider = DoubleCheck.provider(WXEntryPresenter_Factory.create(MembersInjectors.<WXEntryPresenter>noOp(), provideWXEntryModelProvider, provideWXEntryViewProvider, rxErrorHandlerProvider, ApplicationProvider));
    this.wXEntryActivityMembersInjector = WXEntryActivity_MembersInjector.create(wXEntryPresenterProvider);
  }

  @Override
  public void inject(WXEntryActivity activity) {
    // The same presenter instance is injected every time this component is used, since its
    // provider caches.
    wXEntryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WXEntryModule wXEntryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or app component with IllegalStateException naming the missing
     * class.
     */
    public WXEntryComponent build() {
      if (wXEntryModule == null) {
        throw new IllegalStateException(WXEntryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXEntryComponent(this);
    }

    /**
     * Throws NullPointerException at once for null; calling again replaces the module.
     */
    public Builder wXEntryModule(WXEntryModule wXEntryModule) {
      this.wXEntryModule = Preconditions.checkNotNull(wXEntryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager(); a null result becomes a
   * NullPointerException with the given message.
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
