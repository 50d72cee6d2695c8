/*
 * Supplies MeCenterModel objects to the injection graph by combining a repository manager provider
 * with a members injector; create is the static entry point, and get does the work each time it is
 * called.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeCenterModel_Factory implements Factory<MeCenterModel> {
  private final MembersInjector<MeCenterModel> meCenterModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MeCenterModel_Factory(
      MembersInjector<MeCenterModel> meCenterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.meCenterModelMembersInjector = meCenterModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MeCenterModel get() {
    // The constructor runs before member injection, so fields filled by the injector are still
    // unset while the constructor executes.
    return MembersInjectors.injectMembers(
        meCenterModelMembersInjector, new MeCenterModel(repositoryManagerProvider.get()));
  }

  public static Factory<MeCenterModel> create(
      MembersInjector<MeCenterModel> meCenterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MeCenterModel_Factory(meCenterModelMembersInjector, repositoryManagerProvider);
  }
}
