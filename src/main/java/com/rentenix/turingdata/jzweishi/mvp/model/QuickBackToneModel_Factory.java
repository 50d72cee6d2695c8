/*
 * Makes QuickBackToneModel objects: the provider supplies the repository manager for the
 * constructor, and the members injector then completes the object, in that order, before get
 * returns it. create and the constructor only store the two dependencies.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuickBackToneModel_Factory implements Factory<QuickBackToneModel> {
  /**
   * Used on every instance this factory produces, right after construction.
   */
  private final MembersInjector<QuickBackToneModel> quickBackToneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuickBackToneModel_Factory(
      MembersInjector<QuickBackToneModel> quickBackToneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.quickBackToneModelMembersInjector = quickBackToneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuickBackToneModel get() {
    return MembersInjectors.injectMembers(
        quickBackToneModelMembersInjector, new QuickBackToneModel(repositoryManagerProvider.get()));
  }

  public static Factory<QuickBackToneModel> create(
      MembersInjector<QuickBackToneModel> quickBackToneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuickBackToneModel_Factory(quickBackToneModelMembersInjector, repositoryManagerProvider);
  }
}
