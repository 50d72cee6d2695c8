/*
 * Builds TransactionPresenter instances for Dagger, holding only the four providers and the
 * members injector until a presenter is asked for. Each get() asks every provider for its value,
 * passes them to the presenter's constructor in the order model, view, error handler, application,
 * then runs the members injector on the new object before returning it. create is a static
 * shortcut to the constructor with the same argument order.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;
import com.rentenix.turingdata.jzweishi.mvp.contract.TransactionContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionPresenter_Factory implements Factory<TransactionPresenter> {
  /**
   * Runs after the constructor, so any members it sets are not yet there while the
   * TransactionPresenter constructor runs.
   */
  private final MembersInjector<TransactionPresenter> transactionPresenterMembersInjector;

  private final Provider<TransactionContract.Model> modelProvider;

  private final Provider<TransactionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public TransactionPresenter_Factory(
      MembersInjector<TransactionPresenter> transactionPresenterMembersInjector,
      Provider<TransactionContract.Model> modelProvider,
      Provider<TransactionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.transactionPresenterMembersInjector = transactionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionPresenter get() {
    // The presenter is constructed first and injected second; MembersInjectors.injectMembers
    // applies the injector to the given instance and hands that same instance back.
    return MembersInjectors.injectMembers(
        transactionPresenterMembersInjector,
        new TransactionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same arguments as the constructor; returns it typed as the Factory interface.
   */
  public static Factory<TransactionPresenter> create(
      MembersInjector<TransactionPresenter> transactionPresenterMembersInjector,
      Provider<TransactionContract.Model> modelProvider,
      Provider<TransactionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new TransactionPresenter_Factory(
        transactionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
