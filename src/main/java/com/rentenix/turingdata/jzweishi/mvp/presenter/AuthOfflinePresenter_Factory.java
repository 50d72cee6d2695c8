/*
 * Builds AuthOfflinePresenter objects for Dagger. Each get() call asks each of the five providers
 * for one value and passes them to the presenter's constructor in its declared order: model, view,
 * error handler, application, app manager. It then runs the members injector over the new object
 * and returns it. The providers are only held, not queried, until get() runs, so building the
 * factory resolves nothing. create is a static route to the same constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.turingdata.jzweishi.mvp.contract.AuthOfflineContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthOfflinePresenter_Factory implements Factory<AuthOfflinePresenter> {
  /**
   * Does field and method injection on the presenter once it has been constructed, so those
   * members are not yet set while the constructor body runs.
   */
  private final MembersInjector<AuthOfflinePresenter> authOfflinePresenterMembersInjector;

  private final Provider<AuthOfflineContract.Model> modelProvider;

  private final Provider<AuthOfflineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthOfflinePresenter_Factory(
      MembersInjector<AuthOfflinePresenter> authOfflinePresenterMembersInjector,
      Provider<AuthOfflineContract.Model> modelProvider,
      Provider<AuthOfflineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.authOfflinePresenterMembersInjector = authOfflinePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AuthOfflinePresenter get() {
    // All five provider lookups happen on every get() call, so whether the model, view or app
    // manager is shared between presenters depends on how each provider is bound.
    // MembersInjectors.injectMembers hands back the same instance it was given.
    return MembersInjectors.injectMembers(
        authOfflinePresenterMembersInjector,
        new AuthOfflinePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only wraps the arguments in a new factory; no provider is asked for a value until get() is
   * called on the result.
   */
  public static Factory<AuthOfflinePresenter> create(
      MembersInjector<AuthOfflinePresenter> authOfflinePresenterMembersInjector,
      Provider<AuthOfflineContract.Model> modelProvider,
      Provider<AuthOfflineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AuthOfflinePresenter_Factory(
        authOfflinePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
