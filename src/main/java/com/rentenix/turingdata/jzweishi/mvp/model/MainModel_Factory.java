/*
 * Builds MainModel instances for dependency injection: get pulls a repository manager from the
 * provider, calls the constructor, then runs member injection on the new object before returning
 * it.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final MembersInjector<MainModel> mainModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModel_Factory(
      MembersInjector<MainModel> mainModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mainModelMembersInjector = mainModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return MembersInjectors.injectMembers(
        mainModelMembersInjector, new MainModel(repositoryManagerProvider.get()));
  }

  public static Factory<MainModel> create(
      MembersInjector<MainModel> mainModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModel_Factory(mainModelMembersInjector, repositoryManagerProvider);
  }
}
