/*
 * Builds NewModifiedModel objects: it holds a members injector and a repository manager provider,
 * and get combines them by constructing the model with the provider's value and then injecting
 * members into it.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewModifiedModel_Factory implements Factory<NewModifiedModel> {
  private final MembersInjector<NewModifiedModel> newModifiedModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewModifiedModel_Factory(
      MembersInjector<NewModifiedModel> newModifiedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.newModifiedModelMembersInjector = newModifiedModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewModifiedModel get() {
    return MembersInjectors.injectMembers(
        newModifiedModelMembersInjector, new NewModifiedModel(repositoryManagerProvider.get()));
  }

  public static Factory<NewModifiedModel> create(
      MembersInjector<NewModifiedModel> newModifiedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewModifiedModel_Factory(newModifiedModelMembersInjector, repositoryManagerProvider);
  }
}
