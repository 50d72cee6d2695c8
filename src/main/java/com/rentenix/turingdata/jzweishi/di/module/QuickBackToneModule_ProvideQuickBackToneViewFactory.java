/*
 * Supplies QuickBackToneContract.View by calling provideQuickBackToneView on the held module,
 * which returns the view given to that module's constructor. get() rejects null, and the static
 * proxy calls the module with no check.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.QuickBackToneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickBackToneModule_ProvideQuickBackToneViewFactory
    implements Factory<QuickBackToneContract.View> {
  private final QuickBackToneModule module;

  public QuickBackToneModule_ProvideQuickBackToneViewFactory(QuickBackToneModule module) {
    this.module = module;
  }

  @Override
  public QuickBackToneContract.View get() {
    // Fails with NullPointerException only if the module was built with a null view, since the
    // module method returns its stored field.
    return Preconditions.checkNotNull(
        module.provideQuickBackToneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickBackToneContract.View> create(QuickBackToneModule module) {
    return new QuickBackToneModule_ProvideQuickBackToneViewFactory(module);
  }

  /** Proxies {@link QuickBackToneModule#provideQuickBackToneView()}. */
  public static QuickBackToneContract.View proxyProvideQuickBackToneView(
      QuickBackToneModule instance) {
    return instance.provideQuickBackToneView();
  }
}
