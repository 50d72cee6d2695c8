/*
 * Builds MeCenterPresenter instances for Dagger. get() resolves a model, view, error handler and
 * Application from the stored providers, constructs a presenter with them in that order, and then
 * lets the members injector fill in anything injected on that presenter before returning it.
 * create() is a static way to build the factory with the constructor's argument list.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.MeCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeCenterPresenter_Factory implements Factory<MeCenterPresenter> {
  /**
   * Run on each presenter after construction, so injected members are set only once the
   * constructor has finished.
   */
  private final MembersInjector<MeCenterPresenter> meCenterPresenterMembersInjector;

  private final Provider<MeCenterContract.Model> modelProvider;

  private final Provider<MeCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public MeCenterPresenter_Factory(
      MembersInjector<MeCenterPresenter> meCenterPresenterMembersInjector,
      Provider<MeCenterContract.Model> modelProvider,
      Provider<MeCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.meCenterPresenterMembersInjector = meCenterPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeCenterPresenter get() {
    // A new presenter is built on every call, since the providers are asked each time and nothing
    // is cached in this factory.
    return MembersInjectors.injectMembers(
        meCenterPresenterMembersInjector,
        new MeCenterPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Matches the constructor's argument order and only forwards to it.
   */
  public static Factory<MeCenterPresenter> create(
      MembersInjector<MeCenterPresenter> meCenterPresenterMembersInjector,
      Provider<MeCenterContract.Model> modelProvider,
      Provider<MeCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new MeCenterPresenter_Factory(
        meCenterPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
