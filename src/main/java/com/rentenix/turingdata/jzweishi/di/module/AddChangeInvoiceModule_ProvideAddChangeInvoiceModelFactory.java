/*
 * Dagger factory for the add/change-invoice Model: get() pulls an AddChangeInvoiceModel from its
 * provider, hands it to the module's provide method and refuses to return null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AddChangeInvoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddChangeInvoiceModule_ProvideAddChangeInvoiceModelFactory
    implements Factory<AddChangeInvoiceContract.Model> {
  private final AddChangeInvoiceModule module;

  /**
   * Asked for a model on each get(); this factory stores nothing between calls, so any reuse of
   * one instance comes from this provider.
   */
  private final Provider<AddChangeInvoiceModel> modelProvider;

  public AddChangeInvoiceModule_ProvideAddChangeInvoiceModelFactory(
      AddChangeInvoiceModule module, Provider<AddChangeInvoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddChangeInvoiceContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAddChangeInvoiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; no provider or module method runs until get() is invoked.
   */
  public static Factory<AddChangeInvoiceContract.Model> create(
      AddChangeInvoiceModule module, Provider<AddChangeInvoiceModel> modelProvider) {
    return new AddChangeInvoiceModule_ProvideAddChangeInvoiceModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AddChangeInvoiceModule#provideAddChangeInvoiceModel(AddChangeInvoiceModel)}.
   */
  public static AddChangeInvoiceContract.Model proxyProvideAddChangeInvoiceModel(
      AddChangeInvoiceModule instance, AddChangeInvoiceModel model) {
    // Calls the module with a caller-supplied model and skips the null check that get() performs.
    return instance.provideAddChangeInvoiceModel(model);
  }
}
