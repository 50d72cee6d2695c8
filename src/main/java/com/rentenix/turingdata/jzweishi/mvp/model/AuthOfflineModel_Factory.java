/*
 * Builds AuthOfflineModel for Dagger from three providers and a members injector. On every get()
 * it asks each provider for a value in constructor order (repository manager, Gson, application),
 * constructs a new model and then applies member injection before returning it. The model nulls
 * its Gson and Application in onDestroy, and each call returns a separate object with its own
 * fields. So tearing one model down leaves models created by other calls untouched.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthOfflineModel_Factory implements Factory<AuthOfflineModel> {
  private final MembersInjector<AuthOfflineModel> authOfflineModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthOfflineModel_Factory(
      MembersInjector<AuthOfflineModel> authOfflineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.authOfflineModelMembersInjector = authOfflineModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * If any provider throws, construction fails before member injection and no model is returned.
   */
  @Override
  public AuthOfflineModel get() {
    return MembersInjectors.injectMembers(
        authOfflineModelMembersInjector,
        new AuthOfflineModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with the arguments in the same order.
   */
  public static Factory<AuthOfflineModel> create(
      MembersInjector<AuthOfflineModel> authOfflineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuthOfflineModel_Factory(
        authOfflineModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
