/*
 * Builds ConfirmAddressPresenter objects for Dagger. Each get() call asks each of the four
 * providers for one value, calls the presenter's constructor with them in the order model, view,
 * error handler, application, and then runs the members injector over the new object. The
 * constructor stores its arguments only and does not call the view, so the order of lookups has no
 * side effects on the screen. create is a static route to the constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConfirmAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmAddressPresenter_Factory implements Factory<ConfirmAddressPresenter> {
  /**
   * Does field and method injection on each presenter once its constructor has returned.
   */
  private final MembersInjector<ConfirmAddressPresenter> confirmAddressPresenterMembersInjector;

  private final Provider<ConfirmAddressContract.Model> modelProvider;

  private final Provider<ConfirmAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmAddressPresenter_Factory(
      MembersInjector<ConfirmAddressPresenter> confirmAddressPresenterMembersInjector,
      Provider<ConfirmAddressContract.Model> modelProvider,
      Provider<ConfirmAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.confirmAddressPresenterMembersInjector = confirmAddressPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmAddressPresenter get() {
    // Every call queries all providers again, so each get() builds a fresh presenter with empty
    // invoice and address caches.
    return MembersInjectors.injectMembers(
        confirmAddressPresenterMembersInjector,
        new ConfirmAddressPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only wraps the arguments in a new factory; no provider is asked for a value until get().
   */
  public static Factory<ConfirmAddressPresenter> create(
      MembersInjector<ConfirmAddressPresenter> confirmAddressPresenterMembersInjector,
      Provider<ConfirmAddressContract.Model> modelProvider,
      Provider<ConfirmAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ConfirmAddressPresenter_Factory(
        confirmAddressPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
