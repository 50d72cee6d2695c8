/*
 * Creates RegisterModel objects for Dagger. On each get() call it fetches an IRepositoryManager
 * from its provider, passes it to the constructor, and then runs the members injector on the
 * result. No instance is cached here, so every get() returns a separate model. The static create
 * method only wraps the constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final MembersInjector<RegisterModel> registerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RegisterModel_Factory(
      MembersInjector<RegisterModel> registerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.registerModelMembersInjector = registerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RegisterModel get() {
    // The injector receives the object that is already built, so any injected fields are set after
    // the constructor has called super with the repository manager.
    return MembersInjectors.injectMembers(
        registerModelMembersInjector, new RegisterModel(repositoryManagerProvider.get()));
  }

  public static Factory<RegisterModel> create(
      MembersInjector<RegisterModel> registerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegisterModel_Factory(registerModelMembersInjector, repositoryManagerProvider);
  }
}
