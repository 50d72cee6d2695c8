/*
 * Dagger factory for the account-balance View binding: get() reads the View held by the module and
 * fails fast if it is null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AccountBalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBalanceModule_ProvideAccountBalanceViewFactory
    implements Factory<AccountBalanceContract.View> {
  /**
   * The module is the only source of the View, so this factory needs no other provider.
   */
  private final AccountBalanceModule module;

  public AccountBalanceModule_ProvideAccountBalanceViewFactory(AccountBalanceModule module) {
    this.module = module;
  }

  /**
   * If the module was built with a null View, every call throws NullPointerException.
   */
  @Override
  public AccountBalanceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAccountBalanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBalanceContract.View> create(AccountBalanceModule module) {
    return new AccountBalanceModule_ProvideAccountBalanceViewFactory(module);
  }

  /** Proxies {@link AccountBalanceModule#provideAccountBalanceView()}. */
  public static AccountBalanceContract.View proxyProvideAccountBalanceView(
      AccountBalanceModule instance) {
    // Returns the module's View directly, with no null check.
    return instance.provideAccountBalanceView();
  }
}
