/*
 * Dagger factory for InvoiceListContract.Model. Each get() obtains an InvoiceListModel from the
 * provider, hands it to InvoiceListModule, which returns it unchanged, and throws
 * NullPointerException if it is null. The static proxy repeats that module call without the
 * provider or the check.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceListModule_ProvideInvoiceListModelFactory
    implements Factory<InvoiceListContract.Model> {
  private final InvoiceListModule module;

  /**
   * Used on every get(), so the model is resolved through this provider on each call.
   */
  private final Provider<InvoiceListModel> modelProvider;

  public InvoiceListModule_ProvideInvoiceListModelFactory(
      InvoiceListModule module, Provider<InvoiceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceListContract.Model get() {
    // With the module passing its argument straight through, this fails only when the provider
    // returns null.
    return Preconditions.checkNotNull(
        module.provideInvoiceListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider; no resolution happens here.
   */
  public static Factory<InvoiceListContract.Model> create(
      InvoiceListModule module, Provider<InvoiceListModel> modelProvider) {
    return new InvoiceListModule_ProvideInvoiceListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link InvoiceListModule#provideInvoiceListModel(InvoiceListModel)}.
   */
  public static InvoiceListContract.Model proxyProvideInvoiceListModel(
      InvoiceListModule instance, InvoiceListModel model) {
    // Returns the given model as is, without the null check.
    return instance.provideInvoiceListModel(model);
  }
}
