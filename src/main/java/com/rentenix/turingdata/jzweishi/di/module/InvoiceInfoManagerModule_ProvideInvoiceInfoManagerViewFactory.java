/*
 * Dagger factory for InvoiceInfoManagerContract.View. get() returns the view kept in
 * InvoiceInfoManagerModule and raises NullPointerException if that view is null; the module's
 * field is read on each call.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceInfoManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceInfoManagerModule_ProvideInvoiceInfoManagerViewFactory
    implements Factory<InvoiceInfoManagerContract.View> {
  private final InvoiceInfoManagerModule module;

  public InvoiceInfoManagerModule_ProvideInvoiceInfoManagerViewFactory(
      InvoiceInfoManagerModule module) {
    this.module = module;
  }

  @Override
  public InvoiceInfoManagerContract.View get() {
    // Passing null to InvoiceInfoManagerModule's constructor makes this check throw once the view
    // is requested.
    return Preconditions.checkNotNull(
      module.provideInvoiceInfoManagerView(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<InvoiceInfoManagerContract.View> create(
      InvoiceInfoManagerModule module) {
    // Takes only the module, since the view method has no parameters.
    return new InvoiceInfoManagerModule_ProvideInvoiceInfoManagerViewFactory(module);
  }

  /** Proxies {@link InvoiceInfoManagerModule#provideInvoiceInfoManagerView()}. */
  public static InvoiceInfoManagerContract.View proxyProvideInvoiceInfoManagerView(
      InvoiceInfoManagerModule instance) {
    // Direct module call with no null check.
    return instance.provideInvoiceInfoManagerView();
  }
}
