/*
 * Supplies PersonalAuthActivity with a presenter and the objects that presenter is built from.
 * Callers obtain a Builder, set a PersonalAuthModule and an AppComponent, and call build(), which
 * refuses to proceed unless both are set. initialize then connects the providers: a repository
 * manager feeds the model, the model and the module's view feed the presenter, and AppComponent
 * also supplies the error handler and Application. inject hands the activity the presenter, which
 * is created on first use and then reused for the life of the component.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.PersonalAuthModule;
import com.rentenix.turingdata.jzweishi.di.module.PersonalAuthModule_ProvidePersonalAuthModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.PersonalAuthModule_ProvidePersonalAuthViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.PersonalAuthContract;
import com.rentenix.turingdata.jzweishi.mvp.model.PersonalAuthModel;
import com.rentenix.turingdata.jzweishi.mvp.model.PersonalAuthModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.PersonalAuthPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.PersonalAuthPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.PersonalAuthActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.PersonalAuthActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonalAuthComponent implements PersonalAuthComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PersonalAuthModel> personalAuthModelProvider;

  /**
   * The module's provide method receives the concrete PersonalAuthModel and returns it under the
   * contract type; the presenter depends on this provider, not on the concrete one.
   */
  private Provider<PersonalAuthContract.Model> providePersonalAuthModelProvider;

  private Provider<PersonalAuthContract.View> providePersonalAuthViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached presenter; its first get() triggers construction of the model and view and the reads
   * from AppComponent.
   */
  private Provider<PersonalAuthPresenter> personalAuthPresenterProvider;

  private MembersInjector<PersonalAuthActivity> personalAuthActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after checking that neither input is null.
   */
  private DaggerPersonalAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up providers without creating anything. Each factory captures the provider fields as they
   * are at that moment, so dependencies are assigned before their users. For instance,
   * personalAuthModelProvider is set before providePersonalAuthModelProvider takes it; reversing
   * the two would give that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Wrapped in DoubleCheck, so the model is built once from the repository manager and reused on
    // every later get(). noOp adds no member injection after construction.
    this.personalAuthModelProvider =
        DoubleCheck.provider(
            PersonalAuthModel_Factory.create(
                MembersInjectors.<PersonalAuthModel>noOp(), repositoryManagerProvider));

    this.providePersonalAuthModelProvider =
        DoubleCheck.provider(
            PersonalAuthModule_ProvidePersonalAuthModelFactory.create(
                builder.personalAuthModule, personalAuthModelProvider));

    // Takes only the PersonalAuthModule given to the builder, so the view originates in that
    // module object; the result is cached.
    this.providePersonalAuthViewProvider =
        DoubleCheck.provider(
            PersonalAuthModule_ProvidePersonalAuthViewFactory.create(builder.personalAuthModule));

    // Not cached: every get() asks AppComponent again. Because only the cached presenter depends
    // on this and on the Application adapter, both are read only when the presenter is built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    this.personalAuthPresenterProvider =
        DoubleCheck.provider(
            PersonalAuthPresenter_Factory.create(
                MembersInjectors.<PersonalAuthPresenter>noOp(),
                providePersonalAuthModelProvider,
                providePersonalAuthViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Stores the presenter provider, so the presenter is still unbuilt when build() returns and is
    // created by the first inject call.
    this.personalAuthActivityMembersInjector =
        PersonalAuthActivity_MembersInjector.create(personalAuthPresenterProvider);
  }

  /**
   * Example: a second inject on the same component gives that activity the presenter already built
   * for the first one, because the provider returns its cached result.
   */
  @Override
  public void inject(PersonalAuthActivity mPersonalAuthActivity) {
    personalAuthActivityMembersInjector.injectMembers(mPersonalAuthActivity);
  }

  /**
   * Both fields start null and must be set through their setters before build().
   */
  public static final class Builder {
    private PersonalAuthModule personalAuthModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing the IllegalStateException names
     * PersonalAuthModule.
     */
    public PersonalAuthComponent build() {
      if (personalAuthModule == null) {
        throw new IllegalStateException(
            PersonalAuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalAuthComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for null, so a null reaching
     * build() means the setter was skipped. Calling it again replaces the stored module, and it
     * returns this for chaining.
     */
    public Builder personalAuthModule(PersonalAuthModule personalAuthModule) {
      this.personalAuthModule = Preconditions.checkNotNull(personalAuthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the two following classes do the same
   * for rxErrorHandler() and Application().
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null result from AppComponent into an immediate NullPointerException with this
      // message, so the model factory never receives null.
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
