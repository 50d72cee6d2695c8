/*
 * Dagger factory for the account-balance Model binding: each get() asks the model provider for an
 * AccountBalanceModel, passes it through the module's provide method and rejects a null result.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AccountBalanceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AccountBalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBalanceModule_ProvideAccountBalanceModelFactory
    implements Factory<AccountBalanceContract.Model> {
  private final AccountBalanceModule module;

  /**
   * Consulted on every get(), so whether the same model comes back each time depends on this
   * provider, not on this factory.
   */
  private final Provider<AccountBalanceModel> modelProvider;

  public AccountBalanceModule_ProvideAccountBalanceModelFactory(
      AccountBalanceModule module, Provider<AccountBalanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountBalanceContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAccountBalanceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; nothing is resolved until get() is called.
   */
  public static Factory<AccountBalanceContract.Model> create(
      AccountBalanceModule module, Provider<AccountBalanceModel> modelProvider) {
    return new AccountBalanceModule_ProvideAccountBalanceModelFactory(module, modelProvider);
  }

  /** Proxies {@link AccountBalanceModule#provideAccountBalanceModel(AccountBalanceModel)}. */
  public static AccountBalanceContract.Model proxyProvideAccountBalanceModel(
      AccountBalanceModule instance, AccountBalanceModel model) {
    // Unlike get(), this takes an already built model and applies no null check to the result.
    return instance.provideAccountBalanceModel(model);
  }
}
