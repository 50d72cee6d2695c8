/*
 * Dagger factory for InvoiceAddressManagerContract.Model. get() asks the model provider for an
 * InvoiceAddressManagerModel, passes it through the module method, which returns it unchanged, and
 * throws NullPointerException if the result is null. create() is how the factory is built; the
 * static proxy makes the same module call without the provider or the check.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceAddressManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceAddressManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceAddressManagerModule_ProvideInvoiceAddressManagerModelFactory
    implements Factory<InvoiceAddressManagerContract.Model> {
  private final InvoiceAddressManagerModule module;

  /**
   * Queried on every get(), so each call resolves the model dependency again through this
   * provider.
   */
  private final Provider<InvoiceAddressManagerModel> modelProvider;

  public InvoiceAddressManagerModule_ProvideInvoiceAddressManagerModelFactory(
      InvoiceAddressManagerModule module, Provider<InvoiceAddressManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceAddressManagerContract.Model get() {
    // The module method returns its argument, so this check fails only when the provider itself
    // yields null.
    return Preconditions.checkNotNull(
        module.provideInvoiceAddressManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the references for later; no model is built at this point.
   */
  public static Factory<InvoiceAddressManagerContract.Model> create(
      InvoiceAddressManagerModule module, Provider<InvoiceAddressManagerModel> modelProvider) {
    return new InvoiceAddressManagerModule_ProvideInvoiceAddressManagerModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link InvoiceAddressManagerModule#provideInvoiceAddressManagerModel(InvoiceAddressManagerModel)}.
   */
  public static InvoiceAddressManagerContract.Model proxyProvideInvoiceAddressManagerModel(
      InvoiceAddressManagerModule instance, InvoiceAddressManagerModel model) {
    // Whatever model is passed in comes straight back, including null.
    return instance.provideInvoiceAddressManagerModel(model);
  }
}
