/*
 * Builds QuickLoginModel objects for Dagger. get() takes an IRepositoryManager from its provider,
 * calls the constructor, and then passes the new object to the members injector so field injection
 * runs after construction. get() stores no instance, so every call makes a new model and asks the
 * provider again. create is a static shortcut to the constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuickLoginModel_Factory implements Factory<QuickLoginModel> {
  private final MembersInjector<QuickLoginModel> quickLoginModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuickLoginModel_Factory(
      MembersInjector<QuickLoginModel> quickLoginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.quickLoginModelMembersInjector = quickLoginModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuickLoginModel get() {
    // Construction must come before injectMembers, because the injector works on an existing
    // object and the constructor needs the repository manager first.
    return MembersInjectors.injectMembers(
        quickLoginModelMembersInjector, new QuickLoginModel(repositoryManagerProvider.get()));
  }

  public static Factory<QuickLoginModel> create(
      MembersInjector<QuickLoginModel> quickLoginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuickLoginModel_Factory(quickLoginModelMembersInjector, repositoryManagerProvider);
  }
}
