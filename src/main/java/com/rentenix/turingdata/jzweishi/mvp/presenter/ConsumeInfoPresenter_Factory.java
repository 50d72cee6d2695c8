/*
 * Builds ConsumeInfoPresenter objects for Dagger. Every get() pulls a model, view, error handler
 * and application from its providers and calls the presenter's constructor with them. It then runs
 * the members injector on the new object and returns it. create is a static shortcut to the
 * constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConsumeInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeInfoPresenter_Factory implements Factory<ConsumeInfoPresenter> {
  /**
   * Applies any field or method injection to the presenter after it has been constructed.
   */
  private final MembersInjector<ConsumeInfoPresenter> consumeInfoPresenterMembersInjector;

  private final Provider<ConsumeInfoContract.Model> modelProvider;

  private final Provider<ConsumeInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ConsumeInfoPresenter_Factory(
      MembersInjector<ConsumeInfoPresenter> consumeInfoPresenterMembersInjector,
      Provider<ConsumeInfoContract.Model> modelProvider,
      Provider<ConsumeInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.consumeInfoPresenterMembersInjector = consumeInfoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsumeInfoPresenter get() {
    // Constructor arguments are fetched from the providers on each call, so each get() yields a
    // new presenter; injectMembers returns that same instance once its members are injected.
    return MembersInjectors.injectMembers(
        consumeInfoPresenterMembersInjector,
        new ConsumeInfoPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));
  }

  /**
   * Stores the five dependencies without calling any provider; nothing is resolved until get().
   */
  public static Factory<ConsumeInfoPresenter> create(
      MembersInjector<ConsumeInfoPresenter> consumeInfoPresenterMembersInjector,
      Provider<ConsumeInfoContract.Model> modelProvider,
      Provider<ConsumeInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ConsumeInfoPresenter_Factory(
        consumeInfoPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }
}
