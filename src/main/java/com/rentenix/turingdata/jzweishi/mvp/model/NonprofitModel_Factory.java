/*
 * Supplies NonprofitModel instances: the constructor and create store a members injector and a
 * repository manager provider, and get builds one model from the provider's value, runs member
 * injection on it and returns it.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NonprofitModel_Factory implements Factory<NonprofitModel> {
  private final MembersInjector<NonprofitModel> nonprofitModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NonprofitModel_Factory(
      MembersInjector<NonprofitModel> nonprofitModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.nonprofitModelMembersInjector = nonprofitModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NonprofitModel get() {
    return MembersInjectors.injectMembers(
        nonprofitModelMembersInjector, new NonprofitModel(repositoryManagerProvider.get()));
  }

  public static Factory<NonprofitModel> create(
      MembersInjector<NonprofitModel> nonprofitModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NonprofitModel_Factory(nonprofitModelMembersInjector, repositoryManagerProvider);
  }
}
