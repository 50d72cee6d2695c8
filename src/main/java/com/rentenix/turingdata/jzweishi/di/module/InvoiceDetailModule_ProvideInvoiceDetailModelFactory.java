/*
 * Dagger factory for InvoiceDetailContract.Model. Each get() fetches an InvoiceDetailModel from
 * the provider, runs it through InvoiceDetailModule, which returns it unchanged, and throws
 * NullPointerException if the outcome is null. The static proxy does the same module call with a
 * caller-supplied model and no check.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceDetailModule_ProvideInvoiceDetailModelFactory
    implements Factory<InvoiceDetailContract.Model> {
  private final InvoiceDetailModule module;

  /**
   * Read afresh on every get(); any reuse of the model depends on what this provider does.
   */
  private final Provider<InvoiceDetailModel> modelProvider;

  public InvoiceDetailModule_ProvideInvoiceDetailModelFactory(
      InvoiceDetailModule module, Provider<InvoiceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceDetailContract.Model get() {
    // Since the module passes its argument through, only a null from the provider can trigger this
    // exception.
    return Preconditions.checkNotNull(
        module.provideInvoiceDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory around the given module and provider without resolving either.
   */
  public static Factory<InvoiceDetailContract.Model> create(
      InvoiceDetailModule module, Provider<InvoiceDetailModel> modelProvider) {
    return new InvoiceDetailModule_ProvideInvoiceDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link InvoiceDetailModule#provideInvoiceDetailModel(InvoiceDetailModel)}.
   */
  public static InvoiceDetailContract.Model proxyProvideInvoiceDetailModel(
      InvoiceDetailModule instance, InvoiceDetailModel model) {
    // No null check; a null model is returned as is.
    return instance.provideInvoiceDetailModel(model);
  }
}
