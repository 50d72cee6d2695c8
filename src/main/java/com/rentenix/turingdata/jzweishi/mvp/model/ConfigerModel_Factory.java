/*
 * Produces ConfigerModel for Dagger. Each get() builds a new model from the repository manager the
 * provider returns, then applies the members injector. create() is the static route to the
 * factory.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigerModel_Factory implements Factory<ConfigerModel> {
  private final MembersInjector<ConfigerModel> configerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfigerModel_Factory(
      MembersInjector<ConfigerModel> configerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.configerModelMembersInjector = configerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * There is no caching here, so any reuse of a model has to come from whatever holds this
   * factory.
   */
  @Override
  public ConfigerModel get() {
    return MembersInjectors.injectMembers(
        configerModelMembersInjector, new ConfigerModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConfigerModel> create(
      MembersInjector<ConfigerModel> configerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfigerModel_Factory(configerModelMembersInjector, repositoryManagerProvider);
  }
}
