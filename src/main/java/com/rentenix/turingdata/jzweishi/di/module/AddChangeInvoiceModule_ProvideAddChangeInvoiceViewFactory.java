/*
 * Dagger factory for the add/change-invoice View: get() returns the View stored in the module and
 * throws if it is null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AddChangeInvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChangeInvoiceModule_ProvideAddChangeInvoiceViewFactory
    implements Factory<AddChangeInvoiceContract.View> {
  /**
   * Sole source of the View; no provider is needed because the module already holds the instance.
   */
  private final AddChangeInvoiceModule module;

  public AddChangeInvoiceModule_ProvideAddChangeInvoiceViewFactory(
      AddChangeInvoiceModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException on each call if the module was constructed with a null View.
   */
  @Override
  public AddChangeInvoiceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddChangeInvoiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddChangeInvoiceContract.View> create(AddChangeInvoiceModule module) {
    return new AddChangeInvoiceModule_ProvideAddChangeInvoiceViewFactory(module);
  }

  /** Proxies {@link AddChangeInvoiceModule#provideAddChangeInvoiceView()}. */
  public static AddChangeInvoiceContract.View proxyProvideAddChangeInvoiceView(
      AddChangeInvoiceModule instance) {
    // Same lookup as get() but without rejecting a null View.
    return instance.provideAddChangeInvoiceView();
  }
}
