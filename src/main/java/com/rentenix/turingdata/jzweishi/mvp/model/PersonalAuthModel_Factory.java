/*
 * Creates PersonalAuthModel instances for the injection graph: it stores a members injector and a
 * repository manager provider, and each get call constructs a model with the provider's current
 * value and then injects its members.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalAuthModel_Factory implements Factory<PersonalAuthModel> {
  /**
   * Runs after the constructor, so injected fields are unset during construction.
   */
  private final MembersInjector<PersonalAuthModel> personalAuthModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonalAuthModel_Factory(
      MembersInjector<PersonalAuthModel> personalAuthModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.personalAuthModelMembersInjector = personalAuthModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonalAuthModel get() {
    return MembersInjectors.injectMembers(
        personalAuthModelMembersInjector, new PersonalAuthModel(repositoryManagerProvider.get()));
  }

  public static Factory<PersonalAuthModel> create(
      MembersInjector<PersonalAuthModel> personalAuthModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalAuthModel_Factory(personalAuthModelMembersInjector, repositoryManagerProvider);
  }
}
