/*
 * Produces AlterLoginPasswordModel for Dagger. The constructor stores the members injector and the
 * repository-manager provider. get() asks the provider for a manager, builds the model and runs
 * member injection on it before returning, so no instance is reused across calls. create() is the
 * static way to obtain the factory, typed as Factory<AlterLoginPasswordModel>.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlterLoginPasswordModel_Factory implements Factory<AlterLoginPasswordModel> {
  private final MembersInjector<AlterLoginPasswordModel> alterLoginPasswordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlterLoginPasswordModel_Factory(
      MembersInjector<AlterLoginPasswordModel> alterLoginPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.alterLoginPasswordModelMembersInjector = alterLoginPasswordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Follows the same two-step order as the other model factories here: construct first, then
   * inject members.
   */
  @Override
  public AlterLoginPasswordModel get() {
    return MembersInjectors.injectMembers(
        alterLoginPasswordModelMembersInjector,
        new AlterLoginPasswordModel(repositoryManagerProvider.get()));
  }

  public static Factory<AlterLoginPasswordModel> create(
      MembersInjector<AlterLoginPasswordModel> alterLoginPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlterLoginPasswordModel_Factory(
        alterLoginPasswordModelMembersInjector, repositoryManagerProvider);
  }
}
