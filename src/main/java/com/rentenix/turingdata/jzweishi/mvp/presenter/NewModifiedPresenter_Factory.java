/*
 * Dagger factory that makes a fresh NewModifiedPresenter on each get call. It collects the model,
 * view, error handler and Application from its providers, calls the constructor with them, and
 * then runs the members injector on the result. create is the static way to build this factory
 * from the same arguments. Because nothing is cached, one presenter per activity relies on
 * whatever scopes this factory.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.NewModifiedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewModifiedPresenter_Factory implements Factory<NewModifiedPresenter> {
  /**
   * Fills injected members of the presenter after the constructor has run.
   */
  private final MembersInjector<NewModifiedPresenter> newModifiedPresenterMembersInjector;

  private final Provider<NewModifiedContract.Model> modelProvider;

  /**
   * Asked for a view once per presenter built.
   */
  private final Provider<NewModifiedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public NewModifiedPresenter_Factory(
      MembersInjector<NewModifiedPresenter> newModifiedPresenterMembersInjector,
      Provider<NewModifiedContract.Model> modelProvider,
      Provider<NewModifiedContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.newModifiedPresenterMembersInjector = newModifiedPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewModifiedPresenter get() {
    // Argument order follows the constructor, so a change to its parameters must be mirrored here.
    return MembersInjectors.injectMembers(
        newModifiedPresenterMembersInjector,
        new NewModifiedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns a new factory built from the given injector and providers.
   */
  public static Factory<NewModifiedPresenter> create(
      MembersInjector<NewModifiedPresenter> newModifiedPresenterMembersInjector,
      Provider<NewModifiedContract.Model> modelProvider,
      Provider<NewModifiedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new NewModifiedPresenter_Factory(
        newModifiedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
