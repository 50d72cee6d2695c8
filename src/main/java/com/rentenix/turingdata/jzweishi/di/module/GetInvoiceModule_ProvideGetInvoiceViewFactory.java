/*
 * Supplies GetInvoiceContract.View to Dagger. Each get() calls the module's view method, which
 * takes no dependencies, and fails with NullPointerException if that method returns null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.GetInvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetInvoiceModule_ProvideGetInvoiceViewFactory
    implements Factory<GetInvoiceContract.View> {
  private final GetInvoiceModule module;

  public GetInvoiceModule_ProvideGetInvoiceViewFactory(GetInvoiceModule module) {
    this.module = module;
  }

  @Override
  public GetInvoiceContract.View get() {
    // A null view from the module fails here with this message instead of being injected.
    return Preconditions.checkNotNull(
      module.provideGetInvoiceView(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<GetInvoiceContract.View> create(GetInvoiceModule module) {
    return new GetInvoiceModule_ProvideGetInvoiceViewFactory(module);
  }

  /** Proxies {@link GetInvoiceModule#provideGetInvoiceView()}. */
  public static GetInvoiceContract.View proxyProvideGetInvoiceView(GetInvoiceModule instance) {
    // Unlike get(), returns the module's result without checking it for null.
    return instance.provideGetInvoiceView();
  }
}
