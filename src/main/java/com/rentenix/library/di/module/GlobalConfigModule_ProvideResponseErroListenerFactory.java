/*
 * Exposes the ResponseErroListener from GlobalConfigModule through a Factory; every get asks the
 * module again, and this class caches nothing.
 */
package com.rentenix.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class GlobalConfigModule_ProvideResponseErroListenerFactory
    implements Factory<ResponseErroListener> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideResponseErroListenerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErroListener get() {
    // A null from provideResponseErroListener throws a NullPointerException with this message, so
    // consumers injected through get never receive null.
    return Preconditions.checkNotNull(
        module.provideResponseErroListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseErroListener> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideResponseErroListenerFactory(module);
  }

  /** Proxies {@link GlobalConfigModule#provideResponseErroListener()}. */
  public static ResponseErroListener proxyProvideResponseErroListener(GlobalConfigModule instance) {
    // Returns the module result unchecked, so a null passes straight through to the caller.
    return instance.provideResponseErroListener();
  }
}
