/*
 * Builds InvoiceAddressManagerPresenter instances for Dagger. It stores one Provider for each
 * presenter constructor argument, plus a MembersInjector. Each get call reads fresh values from
 * those providers, constructs a new presenter, applies member injection and returns it. The
 * factory keeps no instance, so it never hands out the same presenter twice. create is a static
 * wrapper around the constructor that takes the same five arguments in the same order.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceAddressManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceAddressManagerPresenter_Factory implements Factory<InvoiceAddressManagerPresenter> {
  private final MembersInjector<InvoiceAddressManagerPresenter> invoiceAddressManagerPresenterMembersInjector;

  private final Provider<InvoiceAddressManagerContract.Model> modelProvider;

  private final Provider<InvoiceAddressManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceAddressManagerPresenter_Factory(
      MembersInjector<InvoiceAddressManagerPresenter> invoiceAddressManagerPresenterMembersInjector,
      Provider<InvoiceAddressManagerContract.Model> modelProvider,
      Provider<InvoiceAddressManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.invoiceAddressManagerPresenterMembersInjector = invoiceAddressManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceAddressManagerPresenter get() {
    // The providers are read in the presenter's parameter order: model, view, error handler,
    // application. injectMembers returns the object it was given after injecting into it, so the
    // caller receives the new presenter.
    return MembersInjectors.injectMembers(
        invoiceAddressManagerPresenterMembersInjector,
        new InvoiceAddressManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Behaves the same as calling the constructor, but returns the result typed as Factory.
   */
  public static Factory<InvoiceAddressManagerPresenter> create(
      MembersInjector<InvoiceAddressManagerPresenter> invoiceAddressManagerPresenterMembersInjector,
      Provider<InvoiceAddressManagerContract.Model> modelProvider,
      Provider<InvoiceAddressManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceAddressManagerPresenter_Factory(
        invoiceAddressManagerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
