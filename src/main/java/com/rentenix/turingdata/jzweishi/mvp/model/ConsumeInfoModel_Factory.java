/*
 * Supplies ConsumeInfoModel objects to the dependency graph. get first pulls an IRepositoryManager
 * from its provider and passes it to the model's constructor. It then runs the members injector
 * over the new object and returns that same object. The factory keeps no instance, so each get
 * call builds a fresh model.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeInfoModel_Factory implements Factory<ConsumeInfoModel> {
  private final MembersInjector<ConsumeInfoModel> consumeInfoModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConsumeInfoModel_Factory(
      MembersInjector<ConsumeInfoModel> consumeInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.consumeInfoModelMembersInjector = consumeInfoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConsumeInfoModel get() {
    // Constructor injection comes first and member injection second, so any injected fields are
    // filled on an object that already holds its manager.
    return MembersInjectors.injectMembers(
        consumeInfoModelMembersInjector, new ConsumeInfoModel(repositoryManagerProvider.get()));
  }

  /**
   * Only stores the two providers; neither is queried until get is called.
   */
  public static Factory<ConsumeInfoModel> create(
      MembersInjector<ConsumeInfoModel> consumeInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConsumeInfoModel_Factory(consumeInfoModelMembersInjector, repositoryManagerProvider);
  }
}
