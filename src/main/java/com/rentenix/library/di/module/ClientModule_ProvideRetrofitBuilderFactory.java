/*
 * Supplies the Retrofit.Builder that ClientModule.provideRetrofit sets up with the base URL, the
 * client, the Gson converter and the RxJava adapter. get() calls the module on each call. The
 * static proxy calls provideRetrofitBuilder on a given module without a factory instance.
 */
package com.rentenix.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Calls ClientModule.provideRetrofitBuilder on every get(); scoping is left to the component.
 */
public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ClientModule module;

  public ClientModule_ProvideRetrofitBuilderFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // A null builder becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(ClientModule module) {
    return new ClientModule_ProvideRetrofitBuilderFactory(module);
  }

  /** Proxies {@link ClientModule#provideRetrofitBuilder()}. */
  public static Retrofit.Builder proxyProvideRetrofitBuilder(ClientModule instance) {
    return instance.provideRetrofitBuilder();
  }
}
