/*
 * Creates ForgetPasswordModel objects for injection. get resolves an IRepositoryManager from its
 * provider, constructs the model with it, and passes the result through the members injector
 * before returning it. No model is cached here, so two get calls produce two separate objects.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  private final MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ForgetPasswordModel_Factory(
      MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.forgetPasswordModelMembersInjector = forgetPasswordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ForgetPasswordModel get() {
    // The provider is asked for the manager on each call, so the manager's lifetime is set by
    // whatever scope that provider applies.
    return MembersInjectors.injectMembers(
        forgetPasswordModelMembersInjector, new ForgetPasswordModel(repositoryManagerProvider.get()));
  }

  public static Factory<ForgetPasswordModel> create(
      MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ForgetPasswordModel_Factory(forgetPasswordModelMembersInjector, repositoryManagerProvider);
  }
}
