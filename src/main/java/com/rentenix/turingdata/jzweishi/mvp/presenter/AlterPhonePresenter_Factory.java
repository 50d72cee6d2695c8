/*
 * Supplies AlterPhonePresenter instances to dependency injection, holding a provider for each
 * constructor argument and a members injector. Each get call builds a fresh presenter from the
 * current provider values. It then passes the presenter through the members injector before
 * returning it, so field injection happens after construction. create is a static equivalent of
 * the constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.AlterPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlterPhonePresenter_Factory implements Factory<AlterPhonePresenter> {
  /**
   * Run on each presenter after it is constructed.
   */
  private final MembersInjector<AlterPhonePresenter> alterPhonePresenterMembersInjector;

  private final Provider<AlterPhoneContract.Model> modelProvider;

  private final Provider<AlterPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public AlterPhonePresenter_Factory(
      MembersInjector<AlterPhonePresenter> alterPhonePresenterMembersInjector,
      Provider<AlterPhoneContract.Model> modelProvider,
      Provider<AlterPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.alterPhonePresenterMembersInjector = alterPhonePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read in constructor order (model, view, handler, application) and nothing is
   * cached, so every call returns a new presenter.
   */
  @Override
  public AlterPhonePresenter get() {
    return MembersInjectors.injectMembers(
        alterPhonePresenterMembersInjector,
        new AlterPhonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor and only forwards them.
   */
  public static Factory<AlterPhonePresenter> create(
      MembersInjector<AlterPhonePresenter> alterPhonePresenterMembersInjector,
      Provider<AlterPhoneContract.Model> modelProvider,
      Provider<AlterPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new AlterPhonePresenter_Factory(
        alterPhonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
