/*
 * Creates a RepositoryManager from the Retrofit its provider returns when get() runs. Each get()
 * makes a new manager with an empty service cache, so whether the cache is shared depends on the
 * component scoping this binding.
 */
package com.rentenix.library.integration;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds a RepositoryManager from the Retrofit fetched at that moment.
 */
public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryManager_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryManager get() {
    return new RepositoryManager(retrofitProvider.get());
  }

  public static Factory<RepositoryManager> create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryManager_Factory(retrofitProvider);
  }
}
