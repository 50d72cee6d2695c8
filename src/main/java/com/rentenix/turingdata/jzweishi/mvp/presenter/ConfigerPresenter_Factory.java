/*
 * Builds ConfigerPresenter objects for Dagger. Each get() call takes one value from each of the
 * four providers, passes them to the constructor in the order model, view, error handler,
 * application, and then runs the members injector on the result. Because the presenter's
 * constructor already calls setAdapter on the view, the view provider must yield a usable view at
 * get() time.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConfigerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfigerPresenter_Factory implements Factory<ConfigerPresenter> {
  /**
   * Does field and method injection after construction, so injected members are not yet available
   * inside the presenter's constructor.
   */
  private final MembersInjector<ConfigerPresenter> configerPresenterMembersInjector;

  private final Provider<ConfigerContract.Model> modelProvider;

  private final Provider<ConfigerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ConfigerPresenter_Factory(
      MembersInjector<ConfigerPresenter> configerPresenterMembersInjector,
      Provider<ConfigerContract.Model> modelProvider,
      Provider<ConfigerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.configerPresenterMembersInjector = configerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfigerPresenter get() {
    // All providers are queried on every call, so each get() builds and injects a new presenter.
    return MembersInjectors.injectMembers(
        configerPresenterMembersInjector,
        new ConfigerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only stores the arguments in a new factory; nothing is resolved until get().
   */
  public static Factory<ConfigerPresenter> create(
      MembersInjector<ConfigerPresenter> configerPresenterMembersInjector,
      Provider<ConfigerContract.Model> modelProvider,
      Provider<ConfigerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ConfigerPresenter_Factory(
        configerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
