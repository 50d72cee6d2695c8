/*
 * Assembles AlterPhoneActivity's dependencies from an AppComponent and an AlterPhoneModule and
 * injects the resulting presenter into the activity. The model here takes only the repository
 * manager, while the presenter takes the contract model, the module's view, the RxErrorHandler and
 * the Application. Builder.build() validates both inputs before the constructor runs initialize,
 * and DoubleCheck wrappers keep one model, view and presenter per component.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.AlterPhoneModule;
import com.rentenix.turingdata.jzweishi.di.module.AlterPhoneModule_ProvideAlterPhoneModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.AlterPhoneModule_ProvideAlterPhoneViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterPhoneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AlterPhoneModel;
import com.rentenix.turingdata.jzweishi.mvp.model.AlterPhoneModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AlterPhonePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AlterPhonePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AlterPhoneActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AlterPhoneActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAlterPhoneComponent implements AlterPhoneComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AlterPhoneModel> alterPhoneModelProvider;

  private Provider<AlterPhoneContract.Model> provideAlterPhoneModelProvider;

  private Provider<AlterPhoneContract.View> provideAlterPhoneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AlterPhonePresenter> alterPhonePresenterProvider;

  private MembersInjector<AlterPhoneActivity> alterPhoneActivityMembersInjector;

  private DaggerAlterPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment may read only fields set above it; the error handler and Application adapters
   * sit after the view but still before the presenter, the only step that needs them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // An uncaching adapter: every get() calls AppComponent.repositoryManager() again.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Cached with DoubleCheck, so the concrete model is built at most once in this component; the
    // noOp injector sets no members on it afterwards.
    this.alterPhoneModelProvider =
        DoubleCheck.provider(
            AlterPhoneModel_Factory.create(
                MembersInjectors.<AlterPhoneModel>noOp(), repositoryManagerProvider));

    // The module adapts the cached model to AlterPhoneContract.Model; caching this layer too keeps
    // one contract model per component.
    this.provideAlterPhoneModelProvider =
        DoubleCheck.provider(
            AlterPhoneModule_ProvideAlterPhoneModelFactory.create(
                builder.alterPhoneModule, alterPhoneModelProvider));

    this.provideAlterPhoneViewProvider =
        DoubleCheck.provider(
            AlterPhoneModule_ProvideAlterPhoneViewFactory.create(builder.alterPhoneModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // One presenter per component: every AlterPhoneActivity injected through the same component
    // shares it, while a second component from build() gets its own.
    this.alterPhonePresenterProvider =
        DoubleCheck.provider(
            AlterPhonePresenter_Factory.create(
                MembersInjectors.<AlterPhonePresenter>noOp(),
                provideAlterPhoneModelProvider,
                provideAlterPhoneViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.alterPhoneActivityMembersInjector =
        AlterPhoneActivity_MembersInjector.create(alterPhonePresenterProvider);
  }

  /**
   * Sets the activity's injectable members through the injector that holds the presenter provider.
   */
  @Override
  public void inject(AlterPhoneActivity activity) {
    alterPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AlterPhoneModule alterPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, so when both are missing the message names
     * AlterPhoneModule; a built component never sees a null input.
     */
    public AlterPhoneComponent build() {
      if (alterPhoneModule == null) {
        throw new IllegalStateException(AlterPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlterPhoneComponent(this);
    }

    /**
     * Null is refused here with NullPointerException, so the only failure left for build() is a
     * setter that was never called.
     */
    public Builder alterPhoneModule(AlterPhoneModule alterPhoneModule) {
      this.alterPhoneModule = Preconditions.checkNotNull(alterPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter stores the AppComponent and calls its accessor on every get(), rejecting a null
   * result.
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
      // A null Application from the AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
