/*
 * Supplies a GetInvoiceContract.Model to Dagger. Each get() takes whatever GetInvoiceModel the
 * injected provider returns, passes it to the module's provide method and rejects a null result.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.GetInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.GetInvoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetInvoiceModule_ProvideGetInvoiceModelFactory implements Factory<GetInvoiceContract.Model> {
  private final GetInvoiceModule module;

  private final Provider<GetInvoiceModel> modelProvider;

  public GetInvoiceModule_ProvideGetInvoiceModelFactory(
      GetInvoiceModule module, Provider<GetInvoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GetInvoiceContract.Model get() {
    // A null from the module method makes this throw NullPointerException with the message below,
    // so the null is never injected.
    return Preconditions.checkNotNull(
        module.provideGetInvoiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the two references. Nothing is resolved until get() runs.
   */
  public static Factory<GetInvoiceContract.Model> create(
      GetInvoiceModule module, Provider<GetInvoiceModel> modelProvider) {
    return new GetInvoiceModule_ProvideGetInvoiceModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link GetInvoiceModule#provideGetInvoiceModel(GetInvoiceModel)}.
   */
  public static GetInvoiceContract.Model proxyProvideGetInvoiceModel(
      GetInvoiceModule instance, GetInvoiceModel model) {
    // Calls the module directly with a model that is already built, skipping the provider and the
    // null check.
    return instance.provideGetInvoiceModel(model);
  }
}
