/*
 * Assembles the OkHttpClient: get() fetches a builder and the RequestInterceptor from their
 * providers, and ClientModule.provideClient adds the interceptor and builds.
 * ClientModule.provideRetrofit attaches this client to Retrofit, so every service call passes
 * through RequestInterceptor and on to the app's GlobalHttpHandler.
 */
package com.rentenix.library.di.module;

import com.rentenix.library.http.RequestInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Calls ClientModule.provideClient on every get(); scoping is left to the component.
 */
public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<RequestInterceptor> interceptorProvider;

  public ClientModule_ProvideClientFactory(
      ClientModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is fetched before the interceptor. provideClient calls addInterceptor on the
    // builder it receives, so if get() runs twice against the same scoped builder, that builder
    // gains the interceptor a second time.
    return Preconditions.checkNotNull(
        module.provideClient(builderProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ClientModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    return new ClientModule_ProvideClientFactory(module, builderProvider, interceptorProvider);
  }

  /** Proxies {@link ClientModule#provideClient(OkHttpClient.Builder, RequestInterceptor)}. */
  public static OkHttpClient proxyProvideClient(
      ClientModule instance, OkHttpClient.Builder builder, RequestInterceptor interceptor) {
    return instance.provideClient(builder, interceptor);
  }
}
