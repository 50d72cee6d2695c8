/*
 * Hands out the view held by a TransactionModule. Every get returns that one constructor-supplied
 * object, and a module built with null makes get throw NullPointerException.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.TransactionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionModule_ProvideTransactionViewFactory implements Factory<TransactionContract.View> {
  private final TransactionModule module;

  public TransactionModule_ProvideTransactionViewFactory(TransactionModule module) {
    this.module = module;
  }

  @Override
  public TransactionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTransactionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the module is kept; the view is read from it when get runs.
   */
  public static Factory<TransactionContract.View> create(TransactionModule module) {
    return new TransactionModule_ProvideTransactionViewFactory(module);
  }

  /**
   * Returns the view without checking it for null.
   */
  public static TransactionContract.View proxyProvideTransactionView(TransactionModule instance) {
    return instance.provideTransactionView();
  }
}
