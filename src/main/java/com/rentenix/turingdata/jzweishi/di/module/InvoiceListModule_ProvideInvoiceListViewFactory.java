/*
 * Dagger factory for InvoiceListContract.View. get() returns the view held by InvoiceListModule
 * and throws NullPointerException with a fixed message when it is null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceListModule_ProvideInvoiceListViewFactory
    implements Factory<InvoiceListContract.View> {
  private final InvoiceListModule module;

  public InvoiceListModule_ProvideInvoiceListViewFactory(InvoiceListModule module) {
    this.module = module;
  }

  @Override
  public InvoiceListContract.View get() {
    // The module returns its constructor argument, so a null passed to InvoiceListModule's
    // constructor shows up here as an exception.
    return Preconditions.checkNotNull(
      module.provideInvoiceListView(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<InvoiceListContract.View> create(InvoiceListModule module) {
    return new InvoiceListModule_ProvideInvoiceListViewFactory(module);
  }

  /** Proxies {@link InvoiceListModule#provideInvoiceListView()}. */
  public static InvoiceListContract.View proxyProvideInvoiceListView(InvoiceListModule instance) {
    // Same module call as get(), but a null result is passed through.
    return instance.provideInvoiceListView();
  }
}
