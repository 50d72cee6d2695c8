/*
 * Hands out the HttpUrl held by GlobalConfigModule, the base URL that ClientModule.provideRetrofit
 * gives to Retrofit. GlobalConfigModule.Builder.baseurl parses that URL, and if baseurl was never
 * called the module holds null.
 */
package com.rentenix.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

/**
 * Calls GlobalConfigModule.provideBaseUrl on every get(); scoping is left to the component.
 */
public final class GlobalConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    // If no base URL was set on the builder, provideBaseUrl returns null and this throws
    // NullPointerException, so a missing URL shows up on the first get() rather than inside
    // Retrofit.
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideBaseUrlFactory(module);
  }

  /** Proxies {@link GlobalConfigModule#provideBaseUrl()}. */
  public static HttpUrl proxyProvideBaseUrl(GlobalConfigModule instance) {
    return instance.provideBaseUrl();
  }
}
