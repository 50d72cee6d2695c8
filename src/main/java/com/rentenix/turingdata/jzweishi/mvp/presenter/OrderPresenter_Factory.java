/*
 * Builds OrderPresenter instances for Dagger. Each get() call reads the model, view, error handler
 * and Application from their providers, builds a new presenter through its @Inject constructor,
 * and then runs the members injector on it. The static create method wires these five dependencies
 * into a factory.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.OrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * Runs after construction, so any injected members see a presenter whose constructor has already
   * created the adapter and passed it to the view.
   */
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;
  private final Provider<OrderContract.Model> modelProvider;
  private final Provider<OrderContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;

  public OrderPresenter_Factory(MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderPresenter get() {
    // The providers are read on every call in argument order. This factory caches nothing, so each
    // call builds a new presenter.
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector,
        new OrderPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor in the same order.
   */
  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new OrderPresenter_Factory(
        orderPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
