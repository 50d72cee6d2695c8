/*
 * Dagger factory for InvoiceDetailContract.View. get() reads the view held by InvoiceDetailModule
 * and throws NullPointerException with a fixed message if it is null; no value is stored in the
 * factory itself.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailModule_ProvideInvoiceDetailViewFactory
    implements Factory<InvoiceDetailContract.View> {
  /**
   * The module owns the view; this factory only keeps a reference to the module.
   */
  private final InvoiceDetailModule module;

  public InvoiceDetailModule_ProvideInvoiceDetailViewFactory(InvoiceDetailModule module) {
    this.module = module;
  }

  @Override
  public InvoiceDetailContract.View get() {
    // A module built with a null view fails here at injection time rather than later in its
    // consumer.
    return Preconditions.checkNotNull(
      module.provideInvoiceDetailView(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<InvoiceDetailContract.View> create(InvoiceDetailModule module) {
    return new InvoiceDetailModule_ProvideInvoiceDetailViewFactory(module);
  }

  /** Proxies {@link InvoiceDetailModule#provideInvoiceDetailView()}. */
  public static InvoiceDetailContract.View proxyProvideInvoiceDetailView(
      InvoiceDetailModule instance) {
    // Skips the null check done in get().
    return instance.provideInvoiceDetailView();
  }
}
