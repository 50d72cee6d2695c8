/*
 * Exposes the GlobalHttpHandler from GlobalConfigModule through a Factory, calling
 * provideGlobalHttpHandler again on every get without caching the result.
 */
package com.rentenix.library.di.module;

import com.rentenix.library.http.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory
    implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalHttpHandler get() {
    // A null handler from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideGlobalHttpHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalHttpHandler> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  /** Proxies {@link GlobalConfigModule#provideGlobalHttpHandler()}. */
  public static GlobalHttpHandler proxyProvideGlobalHttpHandler(GlobalConfigModule instance) {
    // Unlike get, this direct call skips the null check and returns whatever the module yields.
    return instance.provideGlobalHttpHandler();
  }
}
