/*
 * Supplies MeCenterContract.View by calling provideMeCenterView on the module captured at
 * construction. get() rejects a null result, while the static proxy calls the same method with no
 * check.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.MeCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeCenterModule_ProvideMeCenterViewFactory implements Factory<MeCenterContract.View> {
  private final MeCenterModule module;

  public MeCenterModule_ProvideMeCenterViewFactory(MeCenterModule module) {
    this.module = module;
  }

  @Override
  public MeCenterContract.View get() {
    // A null from the module becomes a NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideMeCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeCenterContract.View> create(MeCenterModule module) {
    return new MeCenterModule_ProvideMeCenterViewFactory(module);
  }

  /** Proxies {@link MeCenterModule#provideMeCenterView()}. */
  public static MeCenterContract.View proxyProvideMeCenterView(MeCenterModule instance) {
    return instance.provideMeCenterView();
  }
}
