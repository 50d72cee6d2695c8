/*
 * Creates GetInvoicePresenter instances for Dagger. It reads the model, view, error handler and
 * application from stored providers, calls the presenter constructor, and passes the result
 * through the members injector. create builds the factory itself.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.GetInvoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetInvoicePresenter_Factory implements Factory<GetInvoicePresenter> {
  /**
   * Completes injection of any members the constructor does not take.
   */
  private final MembersInjector<GetInvoicePresenter> getInvoicePresenterMembersInjector;

  private final Provider<GetInvoiceContract.Model> modelProvider;

  private final Provider<GetInvoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the injector and providers as given; resolution happens later in get().
   */
  public GetInvoicePresenter_Factory(
      MembersInjector<GetInvoicePresenter> getInvoicePresenterMembersInjector,
      Provider<GetInvoiceContract.Model> modelProvider,
      Provider<GetInvoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.getInvoicePresenterMembersInjector = getInvoicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetInvoicePresenter get() {
    // Each call builds a separate presenter from current provider values; injectMembers hands back
    // that same object after injecting it.
    return MembersInjectors.injectMembers(
        getInvoicePresenterMembersInjector,
        new GetInvoicePresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments in the same order.
   */
  public static Factory<GetInvoicePresenter> create(
      MembersInjector<GetInvoicePresenter> getInvoicePresenterMembersInjector,
      Provider<GetInvoiceContract.Model> modelProvider,
      Provider<GetInvoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new GetInvoicePresenter_Factory(
        getInvoicePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }
}
