/*
 * Supplies the OkHttpClient.Builder that ClientModule_ProvideClientFactory fills with the request
 * interceptor before building the client. The static proxy calls the module method on a given
 * ClientModule without creating a factory.
 */
package com.rentenix.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Calls ClientModule.provideClientBuilder on every get(); scoping is left to the component.
 */
public final class ClientModule_ProvideClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final ClientModule module;

  public ClientModule_ProvideClientBuilderFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // provideClientBuilder returns a new OkHttpClient.Builder on every call, so a single shared
    // builder exists only if the component scopes this binding.
    return Preconditions.checkNotNull(
        module.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(ClientModule module) {
    return new ClientModule_ProvideClientBuilderFactory(module);
  }

  /** Proxies {@link ClientModule#provideClientBuilder()}. */
  public static OkHttpClient.Builder proxyProvideClientBuilder(ClientModule instance) {
    return instance.provideClientBuilder();
  }
}
