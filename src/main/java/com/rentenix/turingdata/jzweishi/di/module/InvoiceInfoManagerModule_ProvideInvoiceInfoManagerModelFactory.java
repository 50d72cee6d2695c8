/*
 * Dagger factory for InvoiceInfoManagerContract.Model. get() pulls an InvoiceInfoManagerModel from
 * the provider, passes it to the module, which returns it unchanged, and throws
 * NullPointerException on a null result. create() builds the factory; the static proxy performs
 * the bare module call with no provider and no null check.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceInfoManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceInfoManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceInfoManagerModule_ProvideInvoiceInfoManagerModelFactory
    implements Factory<InvoiceInfoManagerContract.Model> {
  private final InvoiceInfoManagerModule module;

  /**
   * Consulted on every get(), so each call goes back through this provider for the model.
   */
  private final Provider<InvoiceInfoManagerModel> modelProvider;

  public InvoiceInfoManagerModule_ProvideInvoiceInfoManagerModelFactory(
      InvoiceInfoManagerModule module, Provider<InvoiceInfoManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceInfoManagerContract.Model get() {
    // Because the module method is an identity pass-through, a null here can only come from the
    // provider.
    return Preconditions.checkNotNull(
        module.provideInvoiceInfoManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures the module and provider; no model exists until get() is called.
   */
  public static Factory<InvoiceInfoManagerContract.Model> create(
      InvoiceInfoManagerModule module, Provider<InvoiceInfoManagerModel> modelProvider) {
    return new InvoiceInfoManagerModule_ProvideInvoiceInfoManagerModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link InvoiceInfoManagerModule#provideInvoiceInfoManagerModel(InvoiceInfoManagerModel)}.
   */
  public static InvoiceInfoManagerContract.Model proxyProvideInvoiceInfoManagerModel(
      InvoiceInfoManagerModule instance, InvoiceInfoManagerModel model) {
    // Returns the given model unchecked, null included.
    return instance.provideInvoiceInfoManagerModel(model);
  }
}
