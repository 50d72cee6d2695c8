/*
 * Creates QuickLoginPresenter objects for dependency injection. It reads one value from each of
 * four providers, constructs the presenter, and passes it through a members injector before
 * handing it out.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.QuickLoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuickLoginPresenter_Factory implements Factory<QuickLoginPresenter> {
  /**
   * Runs on every presenter after its constructor and before get() returns it.
   */
  private final MembersInjector<QuickLoginPresenter> quickLoginPresenterMembersInjector;

  private final Provider<QuickLoginContract.Model> modelProvider;

  private final Provider<QuickLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them; their values are read only in get().
   */
  public QuickLoginPresenter_Factory(
      MembersInjector<QuickLoginPresenter> quickLoginPresenterMembersInjector,
      Provider<QuickLoginContract.Model> modelProvider,
      Provider<QuickLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.quickLoginPresenterMembersInjector = quickLoginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads every provider again and returns a new presenter; nothing is cached here.
   */
  @Override
  public QuickLoginPresenter get() {
    return MembersInjectors.injectMembers(
        quickLoginPresenterMembersInjector,
        new QuickLoginPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * A static entry point equal to the constructor, with arguments in the same order: injector,
   * model, view, error handler, application.
   */
  public static Factory<QuickLoginPresenter> create(
      MembersInjector<QuickLoginPresenter> quickLoginPresenterMembersInjector,
      Provider<QuickLoginContract.Model> modelProvider,
      Provider<QuickLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new QuickLoginPresenter_Factory(
        quickLoginPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }


}
