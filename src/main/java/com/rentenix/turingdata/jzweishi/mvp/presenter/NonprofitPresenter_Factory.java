/*
 * Dagger factory that returns a new NonprofitPresenter from each get call. It gets the model,
 * view, error handler and Application from its four providers, constructs the presenter with them,
 * and then has the members injector finish the instance. The static create method wraps the same
 * arguments in a factory. With no caching here, keeping a single presenter per activity is the job
 * of whatever holds this factory.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.NonprofitContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NonprofitPresenter_Factory implements Factory<NonprofitPresenter> {
  /**
   * Applied to each presenter after construction.
   */
  private final MembersInjector<NonprofitPresenter> nonprofitPresenterMembersInjector;

  private final Provider<NonprofitContract.Model> modelProvider;

  private final Provider<NonprofitContract.View> rootViewProvider;

  /**
   * Supplies the error handler the presenter's subscribers report to.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public NonprofitPresenter_Factory(
      MembersInjector<NonprofitPresenter> nonprofitPresenterMembersInjector,
      Provider<NonprofitContract.Model> modelProvider,
      Provider<NonprofitContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.nonprofitPresenterMembersInjector = nonprofitPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NonprofitPresenter get() {
    // Constructor arguments in declared order; the two must stay in step.
    return MembersInjectors.injectMembers(
        nonprofitPresenterMembersInjector,
        new NonprofitPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static builder taking the same five arguments as the constructor.
   */
  public static Factory<NonprofitPresenter> create(
      MembersInjector<NonprofitPresenter> nonprofitPresenterMembersInjector,
      Provider<NonprofitContract.Model> modelProvider,
      Provider<NonprofitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new NonprofitPresenter_Factory(
        nonprofitPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
