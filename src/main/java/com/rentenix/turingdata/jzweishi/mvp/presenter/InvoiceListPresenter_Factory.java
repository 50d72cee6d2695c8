/*
 * Builds InvoiceListPresenter instances for Dagger. The constructor stores a MembersInjector and
 * four Providers, one for each presenter constructor argument. Each get call reads the providers,
 * constructs a new presenter, applies member injection and returns it. Nothing is cached here, so
 * each get call gives a new presenter. create is a static wrapper around the constructor that
 * takes the same five arguments.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceListPresenter_Factory implements Factory<InvoiceListPresenter> {
  /**
   * Applies any field or method injection the presenter declares, after the constructor has run.
   */
  private final MembersInjector<InvoiceListPresenter> invoiceListPresenterMembersInjector;

  private final Provider<InvoiceListContract.Model> modelProvider;

  private final Provider<InvoiceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceListPresenter_Factory(
      MembersInjector<InvoiceListPresenter> invoiceListPresenterMembersInjector,
      Provider<InvoiceListContract.Model> modelProvider,
      Provider<InvoiceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.invoiceListPresenterMembersInjector = invoiceListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceListPresenter get() {
    // Arguments come from the providers in constructor order: model, view, error handler,
    // application. injectMembers returns the same presenter it injected into.
    return MembersInjectors.injectMembers(
        invoiceListPresenterMembersInjector,
        new InvoiceListPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as the constructor, returning the result typed as Factory.
   */
  public static Factory<InvoiceListPresenter> create(
      MembersInjector<InvoiceListPresenter> invoiceListPresenterMembersInjector,
      Provider<InvoiceListContract.Model> modelProvider,
      Provider<InvoiceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceListPresenter_Factory(
        invoiceListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
