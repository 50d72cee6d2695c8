/*
 * Creates QuickBackTonePresenter objects for dependency injection. It holds one provider for each
 * constructor argument plus a members injector. Each get() pulls a fresh value from every
 * provider, builds a new presenter, and then lets the members injector fill the presenter's
 * injected members before returning it.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.QuickBackToneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuickBackTonePresenter_Factory implements Factory<QuickBackTonePresenter> {
  /**
   * Applied to each new presenter after its constructor runs.
   */
  private final MembersInjector<QuickBackTonePresenter> quickBackTonePresenterMembersInjector;

  private final Provider<QuickBackToneContract.Model> modelProvider;

  private final Provider<QuickBackToneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public QuickBackTonePresenter_Factory(
      MembersInjector<QuickBackTonePresenter> quickBackTonePresenterMembersInjector,
      Provider<QuickBackToneContract.Model> modelProvider,
      Provider<QuickBackToneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.quickBackTonePresenterMembersInjector = quickBackTonePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is kept here, so two calls return two different presenters.
   */
  @Override
  public QuickBackTonePresenter get() {
    return MembersInjectors.injectMembers(
        quickBackTonePresenterMembersInjector,
        new QuickBackTonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor; a static entry point that takes the same five arguments in the
   * same order.
   */
  public static Factory<QuickBackTonePresenter> create(
      MembersInjector<QuickBackTonePresenter> quickBackTonePresenterMembersInjector,
      Provider<QuickBackToneContract.Model> modelProvider,
      Provider<QuickBackToneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new QuickBackTonePresenter_Factory(
        quickBackTonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }


}
