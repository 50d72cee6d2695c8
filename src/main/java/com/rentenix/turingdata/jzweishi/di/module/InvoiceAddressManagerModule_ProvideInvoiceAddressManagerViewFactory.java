/*
 * Dagger factory for InvoiceAddressManagerContract.View. get() returns the view stored in
 * InvoiceAddressManagerModule and throws NullPointerException when that view is null. Nothing is
 * cached here; the module's field is read on each call.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceAddressManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceAddressManagerModule_ProvideInvoiceAddressManagerViewFactory
    implements Factory<InvoiceAddressManagerContract.View> {
  private final InvoiceAddressManagerModule module;

  public InvoiceAddressManagerModule_ProvideInvoiceAddressManagerViewFactory(
      InvoiceAddressManagerModule module) {
    this.module = module;
  }

  @Override
  public InvoiceAddressManagerContract.View get() {
    // The module returns its constructor argument, so passing null to
    // InvoiceAddressManagerModule's constructor makes this throw when the view is injected.
    return Preconditions.checkNotNull(
      module.provideInvoiceAddressManagerView(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  /**
   * Needs only the module, because providing the view has no dependencies.
   */
  public static Factory<InvoiceAddressManagerContract.View> create(
      InvoiceAddressManagerModule module) {
    return new InvoiceAddressManagerModule_ProvideInvoiceAddressManagerViewFactory(module);
  }

  /** Proxies {@link InvoiceAddressManagerModule#provideInvoiceAddressManagerView()}. */
  public static InvoiceAddressManagerContract.View proxyProvideInvoiceAddressManagerView(
      InvoiceAddressManagerModule instance) {
    // Returns the module's view directly, so a null view passes through unchecked.
    return instance.provideInvoiceAddressManagerView();
  }
}
