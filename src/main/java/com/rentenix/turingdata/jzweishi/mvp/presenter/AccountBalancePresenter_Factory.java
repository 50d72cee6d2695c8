/*
 * Dagger factory that builds AccountBalancePresenter on demand. get pulls a model, a view and an
 * RxErrorHandler from their providers, calls the constructor, then runs the new instance through
 * the members injector before returning it. create is a static alternative to the constructor and
 * takes the same four arguments.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import com.rentenix.turingdata.jzweishi.mvp.contract.AccountBalanceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBalancePresenter_Factory implements Factory<AccountBalancePresenter> {
  /**
   * Applied to each new presenter, for any field or method injection that the constructor does not
   * cover.
   */
  private final MembersInjector<AccountBalancePresenter> accountBalancePresenterMembersInjector;

  private final Provider<AccountBalanceContract.Model> modelProvider;

  private final Provider<AccountBalanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public AccountBalancePresenter_Factory(
      MembersInjector<AccountBalancePresenter> accountBalancePresenterMembersInjector,
      Provider<AccountBalanceContract.Model> modelProvider,
      Provider<AccountBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.accountBalancePresenterMembersInjector = accountBalancePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public AccountBalancePresenter get() {
    // Construction comes first and member injection second, so injected fields are set only after
    // the constructor has run; the constructor must not rely on them.
    return MembersInjectors.injectMembers(
        accountBalancePresenterMembersInjector,
        new AccountBalancePresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<AccountBalancePresenter> create(
      MembersInjector<AccountBalancePresenter> accountBalancePresenterMembersInjector,
      Provider<AccountBalanceContract.Model> modelProvider,
      Provider<AccountBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new AccountBalancePresenter_Factory(
        accountBalancePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
