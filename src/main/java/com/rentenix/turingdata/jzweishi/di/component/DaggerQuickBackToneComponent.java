/*
 * Wires QuickBackToneActivity to a presenter, along with the presenter's model, view, error
 * handler and Application. The Builder takes a QuickBackToneModule and an AppComponent, and
 * build() fails unless both were given. initialize links the factories in dependency order,
 * wrapping the model, view and presenter so that each is built once per component. inject passes
 * the activity to a members injector that reads the presenter from its provider. Nested adapters
 * forward to AppComponent and turn null results into errors.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.QuickBackToneModule;
import com.rentenix.turingdata.jzweishi.di.module.QuickBackToneModule_ProvideQuickBackToneModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.QuickBackToneModule_ProvideQuickBackToneViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickBackToneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.QuickBackToneModel;
import com.rentenix.turingdata.jzweishi.mvp.model.QuickBackToneModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.QuickBackTonePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.QuickBackTonePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickBackToneActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickBackToneActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuickBackToneComponent implements QuickBackToneComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuickBackToneModel> quickBackToneModelProvider;

  /**
   * The contract-typed model comes from the module's provide method, which takes the concrete
   * QuickBackToneModel from quickBackToneModelProvider.
   */
  private Provider<QuickBackToneContract.Model> provideQuickBackToneModelProvider;

  private Provider<QuickBackToneContract.View> provideQuickBackToneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The single presenter for this component. Asking for it first pulls the model, the view and the
   * AppComponent services in turn.
   */
  private Provider<QuickBackTonePresenter> quickBackTonePresenterProvider;

  private MembersInjector<QuickBackToneActivity> quickBackToneActivityMembersInjector;

  /**
   * Instances are created only by Builder.build(), which checks that both inputs are present.
   */
  private DaggerQuickBackToneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers only. Nothing is built until a get() call. Each create call stores the field
   * values it is given, so every provider is assigned before any later line passes it on. Moving
   * quickBackTonePresenterProvider above provideQuickBackToneViewProvider, for example, would give
   * the presenter factory a null view provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // On first get() the model is constructed from the repository manager and stored; later calls
    // return the same instance. noOp means the model gets no member injection after construction.
    this.quickBackToneModelProvider =
        DoubleCheck.provider(
            QuickBackToneModel_Factory.create(
                MembersInjectors.<QuickBackToneModel>noOp(), repositoryManagerProvider));

    this.provideQuickBackToneModelProvider =
        DoubleCheck.provider(
            QuickBackToneModule_ProvideQuickBackToneModelFactory.create(
                builder.quickBackToneModule, quickBackToneModelProvider));

    // Built from the module instance alone, so the view is the one that module supplies; it is
    // cached after the first get().
    this.provideQuickBackToneViewProvider =
        DoubleCheck.provider(
            QuickBackToneModule_ProvideQuickBackToneViewFactory.create(
                builder.quickBackToneModule));

    // Not wrapped in DoubleCheck, so each get() calls AppComponent. Its only consumer, like that
    // of the Application adapter, is the cached presenter factory, so it is read only when the
    // presenter is built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    this.quickBackTonePresenterProvider =
        DoubleCheck.provider(
            QuickBackTonePresenter_Factory.create(
                MembersInjectors.<QuickBackTonePresenter>noOp(),
                provideQuickBackToneModelProvider,
                provideQuickBackToneViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Gives the injector the presenter provider; construction is deferred until inject is called.
    this.quickBackToneActivityMembersInjector =
        QuickBackToneActivity_MembersInjector.create(quickBackTonePresenterProvider);
  }

  /**
   * Every activity injected through this component gets the same presenter object. A second
   * activity therefore shares state with the first unless a new component is built for it.
   */
  @Override
  public void inject(QuickBackToneActivity mQuickBackToneActivity) {
    quickBackToneActivityMembersInjector.injectMembers(mQuickBackToneActivity);
  }

  /**
   * Holds the two required inputs until build(); neither has a default.
   */
  public static final class Builder {
    private QuickBackToneModule quickBackToneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * QuickBackToneModule is checked before AppComponent, so if both are missing the
     * IllegalStateException names the module.
     */
    public QuickBackToneComponent build() {
      if (quickBackToneModule == null) {
        throw new IllegalStateException(
            QuickBackToneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuickBackToneComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here rather than in build(). The last value
     * set wins, and the method returns this.
     */
    public Builder quickBackToneModule(QuickBackToneModule quickBackToneModule) {
      this.quickBackToneModule = Preconditions.checkNotNull(quickBackToneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager(); the two classes after it do the same for
   * rxErrorHandler() and Application().
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException carrying this message when AppComponent returns null, so the
      // failure appears where the dependency is first requested.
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
