/*
 * Supplies a Retrofit instance by taking a builder, an OkHttpClient and a base HttpUrl from their
 * providers and passing them to ClientModule.provideRetrofit. Each get call asks all three
 * providers again and calls the module again, so this factory keeps no instance of its own.
 */
package com.rentenix.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  public ClientModule_ProvideRetrofitFactory(
      ClientModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in argument order (builder, client, URL), and a null result from the
    // module is stopped here with a NullPointerException carrying this message, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideRetrofit(builderProvider.get(), clientProvider.get(), httpUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ClientModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new ClientModule_ProvideRetrofitFactory(
        module, builderProvider, clientProvider, httpUrlProvider);
  }

  /** Proxies {@link ClientModule#provideRetrofit(Retrofit.Builder, OkHttpClient, HttpUrl)}. */
  public static Retrofit proxyProvideRetrofit(
      ClientModule instance,
      Retrofit.Builder builder,
      OkHttpClient client,
      HttpUrl httpUrl) {
    // Calls the module directly with values the caller supplies, skipping both the providers and
    // the null check done in get.
    return instance.provideRetrofit(builder, client, httpUrl);
  }
}
