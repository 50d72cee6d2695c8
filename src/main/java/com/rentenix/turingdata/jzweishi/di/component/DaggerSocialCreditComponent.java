/*
 * Builds the object graph that gives a SocialCreditFragment its presenter, taking shared services
 * from an AppComponent and screen bindings from a SocialCreditModule. Callers use builder(),
 * supply both the module and the app component, then call build(). The constructor runs initialize
 * once. It chains providers so that the repository manager feeds the model, and the model, view,
 * error handler and Application feed the presenter. The presenter in turn feeds the fragment's
 * members injector, and inject is the only entry point after construction.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.SocialCreditModule;
import com.rentenix.turingdata.jzweishi.di.module.SocialCreditModule_ProvideSocialCreditModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.SocialCreditModule_ProvideSocialCreditViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.SocialCreditContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SocialCreditModel;
import com.rentenix.turingdata.jzweishi.mvp.model.SocialCreditModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SocialCreditPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SocialCreditPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.SocialCreditFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.SocialCreditFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSocialCreditComponent implements SocialCreditComponent {
  /**
   * Every provider field is assigned only inside initialize and is not reassigned afterwards, so
   * the component's graph is fixed once construction returns.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SocialCreditModel> socialCreditModelProvider;

  private Provider<SocialCreditContract.Model> provideSocialCreditModelProvider;

  private Provider<SocialCreditContract.View> provideSocialCreditViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SocialCreditPresenter> socialCreditPresenterProvider;

  /**
   * Writes the presenter into an injected fragment; it is created last because it needs the
   * finished presenter provider.
   */
  private MembersInjector<SocialCreditFragment> socialCreditFragmentMembersInjector;

  private DaggerSocialCreditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider receives the ones created before it, so moving a line above
   * its inputs would hand a still-null field to a factory. DoubleCheck.provider caches the first
   * get() result and returns it on every later call, so each component yields one model, one view
   * and one presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The no-op members injector means nothing is injected into the model's fields after
    // construction; its only input is the repository manager.
    this.socialCreditModelProvider = DoubleCheck.provider(SocialCreditModel_Factory.create(MembersInjectors.<SocialCreditModel>noOp(), repositoryManagerProvider));
    this.provideSocialCreditModelProvider = DoubleCheck.provider(SocialCreditModule_ProvideSocialCreditModelFactory.create(builder.socialCreditModule, socialCreditModelProvider));
    this.provideSocialCreditViewProvider = DoubleCheck.provider(SocialCreditModule_ProvideSocialCreditViewFactory.create(builder.socialCreditModule));
    // The three AppComponent adapters are not wrapped in DoubleCheck, so each get() asks the
    // AppComponent again and any caching is left to it.
    this.rxErrorHandlerProvider = new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.ApplicationProvider = new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);
    this.socialCreditPresenterProvider = DoubleCheck.provider(SocialCreditPresenter_Factory.create(MembersInjectors.<SocialCreditPresenter>noOp(), provideSocialCreditModelProvider, provideSocialCreditViewProvider, rxErrorHandlerProvider, ApplicationProvider));
    this.socialCreditFragmentMembersInjector = SocialCreditFragment_MembersInjector.create(socialCreditPresenterProvider);
  }

  @Override
  public void inject(SocialCreditFragment fragment) {
    // Two fragments injected through the same component receive the same presenter instance,
    // because the presenter provider caches.
    socialCreditFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SocialCreditModule socialCreditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; for example, skipping appComponent(...) fails here with an
     * IllegalStateException whose message names AppComponent and ends in "must be set".
     */
    public SocialCreditComponent build() {
      if (socialCreditModule == null) {
        throw new IllegalStateException(SocialCreditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSocialCreditComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException instead of at build();
     * calling this again replaces the earlier module.
     */
    public Builder socialCreditModule(SocialCreditModule socialCreditModule) {
      this.socialCreditModule = Preconditions.checkNotNull(socialCreditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider; get() throws NullPointerException with the
   * given message when the accessor returns null.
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
