/*
 * Dagger factory for AddChangeInvoicePresenter. It holds one members injector and four providers.
 * Each get call asks every provider for an instance, builds a new presenter from the model, view,
 * RxErrorHandler and Application, then runs member injection on it. create is a static alternative
 * to the constructor and takes the same five arguments.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.AddChangeInvoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddChangeInvoicePresenter_Factory implements Factory<AddChangeInvoicePresenter> {
  private final MembersInjector<AddChangeInvoicePresenter> addChangeInvoicePresenterMembersInjector;

  private final Provider<AddChangeInvoiceContract.Model> modelProvider;

  private final Provider<AddChangeInvoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  /**
   * Supplies the Application that the presenter uses to load its message strings.
   */
  private final Provider<Application> applicationProvider;

  public AddChangeInvoicePresenter_Factory(
      MembersInjector<AddChangeInvoicePresenter> addChangeInvoicePresenterMembersInjector,
      Provider<AddChangeInvoiceContract.Model> modelProvider,
      Provider<AddChangeInvoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.addChangeInvoicePresenterMembersInjector = addChangeInvoicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddChangeInvoicePresenter get() {
    // Each call builds a new presenter and asks every provider again, so nothing in this method
    // keeps a single instance per activity.
    return MembersInjectors.injectMembers(
        addChangeInvoicePresenterMembersInjector,
        new AddChangeInvoicePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<AddChangeInvoicePresenter> create(
      MembersInjector<AddChangeInvoicePresenter> addChangeInvoicePresenterMembersInjector,
      Provider<AddChangeInvoiceContract.Model> modelProvider,
      Provider<AddChangeInvoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new AddChangeInvoicePresenter_Factory(
        addChangeInvoicePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
