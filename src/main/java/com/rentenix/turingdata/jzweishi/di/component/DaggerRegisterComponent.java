/*
 * Assembles the registration screen's object graph. A Builder collects a RegisterModule and an
 * AppComponent, and build() checks both. initialize() then chains providers from the AppComponent
 * adapters, through the repository-backed model and the module's Model and View bindings, up to
 * the presenter. The presenter provider feeds the members injector that inject(RegisterActivity)
 * runs. The model, both bindings and the presenter sit behind DoubleCheck, so each is made on its
 * first get() and then reused for the life of this component instance. The adapters ask the
 * AppComponent afresh on every get().
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.RegisterModule;
import com.rentenix.turingdata.jzweishi.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.RegisterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.RegisterModel;
import com.rentenix.turingdata.jzweishi.mvp.model.RegisterModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.RegisterPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.RegisterPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.RegisterActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.RegisterActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already refused a missing module or
   * AppComponent before initialize() reads them.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here. Each field's current value is what gets passed to a factory, so a
    // provider has to be assigned before any later line hands it on. Moving this below the model
    // line would give RegisterModel_Factory a null.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The noOp members injector leaves the model with no field injection after construction, so
    // the repository manager is its only dependency from this graph.
    this.registerModelProvider =
        DoubleCheck.provider(
            RegisterModel_Factory.create(
                MembersInjectors.<RegisterModel>noOp(), repositoryManagerProvider));

    // The module chooses the RegisterContract.Model the presenter sees, drawing on the cached
    // RegisterModel provider. Its result is cached once more, one per component.
    this.provideRegisterModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterModelFactory.create(
                builder.registerModule, registerModelProvider));

    // Takes nothing from the graph but the module itself.
    this.provideRegisterViewProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter dependencies are passed in the order RegisterPresenter_Factory.create declares.
    // Because the presenter is cached, one presenter serves every activity injected through this
    // same component instance.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                MembersInjectors.<RegisterPresenter>noOp(),
                provideRegisterModelProvider,
                provideRegisterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                appManagerProvider));

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity mRegisterActivity) {
    // The injector was built from the presenter provider alone, so the presenter is the only thing
    // this component supplies to the activity.
    registerActivityMembersInjector.injectMembers(mRegisterActivity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing only its error appears. The message is
     * the module's canonical class name followed by " must be set".
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // A null argument fails here with a NullPointerException instead of reaching build(). A
      // second call replaces the earlier module.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent rather than the manager, so every get() asks the AppComponent again.
   * Any reuse of one manager is up to that component.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent stops here with a NullPointerException carrying this message,
      // rather than reaching the model.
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

  private static class com_rentenix_library_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
