/*
 * Builds LocationAddressPresenter instances for Dagger. Each get() pulls a model, view, error
 * handler and Application from the stored providers, passes them to the presenter's constructor in
 * that order, then runs the members injector on the new object before returning it. create() is a
 * static wrapper over the constructor with the same argument order.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.LocationAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationAddressPresenter_Factory implements Factory<LocationAddressPresenter> {
  /**
   * Applied to the presenter after its constructor has run, so any injected fields or methods are
   * filled in last.
   */
  private final MembersInjector<LocationAddressPresenter> locationAddressPresenterMembersInjector;

  private final Provider<LocationAddressContract.Model> modelProvider;

  private final Provider<LocationAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public LocationAddressPresenter_Factory(
      MembersInjector<LocationAddressPresenter> locationAddressPresenterMembersInjector,
      Provider<LocationAddressContract.Model> modelProvider,
      Provider<LocationAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.locationAddressPresenterMembersInjector = locationAddressPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationAddressPresenter get() {
    // Providers are asked on every call, so each get() builds a new presenter; because the
    // constructor runs first, its side effects, such as giving the adapter to the view, happen
    // before member injection.
    return MembersInjectors.injectMembers(
        locationAddressPresenterMembersInjector,
        new LocationAddressPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Arguments keep the constructor's order; the providers differ in type parameter, so passing
   * them in the wrong slots does not compile.
   */
  public static Factory<LocationAddressPresenter> create(
      MembersInjector<LocationAddressPresenter> locationAddressPresenterMembersInjector,
      Provider<LocationAddressContract.Model> modelProvider,
      Provider<LocationAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new LocationAddressPresenter_Factory(
        locationAddressPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
