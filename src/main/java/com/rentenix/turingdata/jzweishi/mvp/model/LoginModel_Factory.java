/*
 * Supplies LoginModel objects for injection. get pulls an IRepositoryManager from its provider,
 * constructs the model with it, and then runs the members injector on that model before returning
 * it. Nothing is cached here, so every get call builds a separate LoginModel.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModel_Factory(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.loginModelMembersInjector = loginModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    // The manager provider is consulted on each call, so sharing of the manager depends on that
    // provider's own scoping.
    return MembersInjectors.injectMembers(
        loginModelMembersInjector, new LoginModel(repositoryManagerProvider.get()));
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModel_Factory(loginModelMembersInjector, repositoryManagerProvider);
  }
}
