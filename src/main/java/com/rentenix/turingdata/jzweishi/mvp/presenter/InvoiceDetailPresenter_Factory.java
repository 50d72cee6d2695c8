/*
 * Builds InvoiceDetailPresenter instances for Dagger. The constructor stores a MembersInjector and
 * four Providers, one for each presenter constructor argument. Each get call pulls new values from
 * the providers, constructs a presenter, runs member injection on it and returns it. No instance
 * is cached here, so repeated get calls give separate presenters. The static create method takes
 * the same arguments and returns the factory typed as Factory.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceDetailPresenter_Factory implements Factory<InvoiceDetailPresenter> {
  /**
   * Used after construction to perform any field or method injection that the presenter declares.
   */
  private final MembersInjector<InvoiceDetailPresenter> invoiceDetailPresenterMembersInjector;

  private final Provider<InvoiceDetailContract.Model> modelProvider;

  private final Provider<InvoiceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceDetailPresenter_Factory(
      MembersInjector<InvoiceDetailPresenter> invoiceDetailPresenterMembersInjector,
      Provider<InvoiceDetailContract.Model> modelProvider,
      Provider<InvoiceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.invoiceDetailPresenterMembersInjector = invoiceDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceDetailPresenter get() {
    // The arguments are fetched in constructor order: model, view, error handler, application.
    // injectMembers returns the same presenter object after injecting into it.
    return MembersInjectors.injectMembers(
        invoiceDetailPresenterMembersInjector,
        new InvoiceDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same result as the constructor; it exists so callers can hold the factory through the Factory
   * interface.
   */
  public static Factory<InvoiceDetailPresenter> create(
      MembersInjector<InvoiceDetailPresenter> invoiceDetailPresenterMembersInjector,
      Provider<InvoiceDetailContract.Model> modelProvider,
      Provider<InvoiceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceDetailPresenter_Factory(
        invoiceDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
