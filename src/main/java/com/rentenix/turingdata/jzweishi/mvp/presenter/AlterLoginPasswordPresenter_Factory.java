/*
 * Builds AlterLoginPasswordPresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get call asks every provider for a value,
 * constructs a new presenter from those values, and runs member injection on it before returning
 * it. create is a static shortcut that just calls the constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.AlterLoginPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlterLoginPasswordPresenter_Factory implements Factory<AlterLoginPasswordPresenter> {
  /**
   * Applied to every new presenter after construction, so any injected fields are set only once
   * the constructor has finished.
   */
  private final MembersInjector<AlterLoginPasswordPresenter> alterLoginPasswordPresenterMembersInjector;

  private final Provider<AlterLoginPasswordContract.Model> modelProvider;

  private final Provider<AlterLoginPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public AlterLoginPasswordPresenter_Factory(
      MembersInjector<AlterLoginPasswordPresenter> alterLoginPasswordPresenterMembersInjector,
      Provider<AlterLoginPasswordContract.Model> modelProvider,
      Provider<AlterLoginPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.alterLoginPasswordPresenterMembersInjector = alterLoginPasswordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached: two calls give two presenters, each built from whatever the providers
   * return at that moment. The provider get calls run in argument order: model, view, handler,
   * application.
   */
  @Override
  public AlterLoginPasswordPresenter get() {
    return MembersInjectors.injectMembers(
        alterLoginPasswordPresenterMembersInjector,
        new AlterLoginPasswordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<AlterLoginPasswordPresenter> create(
      MembersInjector<AlterLoginPasswordPresenter> alterLoginPasswordPresenterMembersInjector,
      Provider<AlterLoginPasswordContract.Model> modelProvider,
      Provider<AlterLoginPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new AlterLoginPasswordPresenter_Factory(
        alterLoginPasswordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
