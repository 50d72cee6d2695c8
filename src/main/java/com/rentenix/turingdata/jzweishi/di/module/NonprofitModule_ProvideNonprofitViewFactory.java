/*
 * Supplies NonprofitContract.View by calling provideNonprofitView on the held module, which
 * returns the view passed to that module's constructor. get() guards against null, and the static
 * proxy calls through unguarded.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.NonprofitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonprofitModule_ProvideNonprofitViewFactory
    implements Factory<NonprofitContract.View> {
  private final NonprofitModule module;

  public NonprofitModule_ProvideNonprofitViewFactory(NonprofitModule module) {
    this.module = module;
  }

  @Override
  public NonprofitContract.View get() {
    // Throws NullPointerException with this message only if the module holds a null view, since
    // the module simply returns its field.
    return Preconditions.checkNotNull(
        module.provideNonprofitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NonprofitContract.View> create(NonprofitModule module) {
    return new NonprofitModule_ProvideNonprofitViewFactory(module);
  }

  /** Proxies {@link NonprofitModule#provideNonprofitView()}. */
  public static NonprofitContract.View proxyProvideNonprofitView(NonprofitModule instance) {
    return instance.provideNonprofitView();
  }
}
