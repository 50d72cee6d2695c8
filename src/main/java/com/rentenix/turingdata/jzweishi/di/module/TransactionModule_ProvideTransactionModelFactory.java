/*
 * Creates the transaction contract model. get draws a TransactionModel from modelProvider and
 * passes it through TransactionModule.provideTransactionModel, which returns the object unchanged;
 * a null result is rejected with NullPointerException.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.TransactionContract;
import com.rentenix.turingdata.jzweishi.mvp.model.TransactionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionModule_ProvideTransactionModelFactory implements Factory<TransactionContract.Model> {
  private final TransactionModule module;

  private final Provider<TransactionModel> modelProvider;

  public TransactionModule_ProvideTransactionModelFactory(TransactionModule module,
      Provider<TransactionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call hits the provider again, so whether callers share a model depends on modelProvider,
   * not on this factory.
   */
  @Override
  public TransactionContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTransactionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionContract.Model> create(TransactionModule module,
      Provider<TransactionModel> modelProvider) {
    return new TransactionModule_ProvideTransactionModelFactory(module, modelProvider);
  }

  /**
   * Static path for a ready module and model; it skips the null check.
   */
  public static TransactionContract.Model proxyProvideTransactionModel(TransactionModule instance,
      TransactionModel model) {
    return instance.provideTransactionModel(model);
  }
}
