/*
 * Builds InvoiceInfoManagerPresenter instances for Dagger. It keeps a MembersInjector and four
 * Providers that match the presenter constructor's parameters. get asks each provider for a value,
 * constructs a new presenter, runs member injection on it and returns that object. No presenter is
 * stored, so every get call builds a new one. create is a static wrapper around the constructor
 * that takes the same five arguments in the same order.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceInfoManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceInfoManagerPresenter_Factory implements Factory<InvoiceInfoManagerPresenter> {
  /**
   * Runs field or method injection on each presenter once construction has finished.
   */
  private final MembersInjector<InvoiceInfoManagerPresenter> invoiceInfoManagerPresenterMembersInjector;

  private final Provider<InvoiceInfoManagerContract.Model> modelProvider;

  private final Provider<InvoiceInfoManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceInfoManagerPresenter_Factory(
      MembersInjector<InvoiceInfoManagerPresenter> invoiceInfoManagerPresenterMembersInjector,
      Provider<InvoiceInfoManagerContract.Model> modelProvider,
      Provider<InvoiceInfoManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.invoiceInfoManagerPresenterMembersInjector = invoiceInfoManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceInfoManagerPresenter get() {
    // Provider values are read in parameter order: model, view, error handler, application.
    // injectMembers hands back the same instance it injected into, which becomes get's result.
    return MembersInjectors.injectMembers(
        invoiceInfoManagerPresenterMembersInjector,
        new InvoiceInfoManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, but returns the factory as a Factory.
   */
  public static Factory<InvoiceInfoManagerPresenter> create(
      MembersInjector<InvoiceInfoManagerPresenter> invoiceInfoManagerPresenterMembersInjector,
      Provider<InvoiceInfoManagerContract.Model> modelProvider,
      Provider<InvoiceInfoManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceInfoManagerPresenter_Factory(
        invoiceInfoManagerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
