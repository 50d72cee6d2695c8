/*
 * Supplies the WXEntryContract.View binding by returning the view that was handed to the
 * WXEntryModule constructor, so every get() yields that same instance.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.WXEntryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXEntryModule_ProvideWXEntryViewFactory implements Factory<WXEntryContract.View> {
  private final WXEntryModule module;

  public WXEntryModule_ProvideWXEntryViewFactory(WXEntryModule module) {
    this.module = module;
  }

  @Override
  public WXEntryContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // shown, rather than passing null on.
    return Preconditions.checkNotNull(module.provideWXEntryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WXEntryContract.View> create(WXEntryModule module) {
    return new WXEntryModule_ProvideWXEntryViewFactory(module);
  }

  /**
   * Proxies {@link WXEntryModule#provideWXEntryView()}.
   */
  public static WXEntryContract.View proxyProvideWXEntryView(WXEntryModule instance) {
    return instance.provideWXEntryView();
  }
}
