/*
 * Makes SocialCreditModel objects for Dagger. get() reads an IRepositoryManager from its provider,
 * passes it to the constructor, and runs the members injector on the result before returning it.
 * Every call builds a new model, since the factory keeps no reference. The static create method
 * simply calls the constructor with the injector and the provider.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SocialCreditModel_Factory implements Factory<SocialCreditModel> {
  private final MembersInjector<SocialCreditModel> socialCreditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SocialCreditModel_Factory(
      MembersInjector<SocialCreditModel> socialCreditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.socialCreditModelMembersInjector = socialCreditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SocialCreditModel get() {
    // The provider is asked inside get(), so each model gets whatever repository manager the
    // provider supplies at that moment.
    return MembersInjectors.injectMembers(
        socialCreditModelMembersInjector, new SocialCreditModel(repositoryManagerProvider.get()));
  }

  public static Factory<SocialCreditModel> create(
      MembersInjector<SocialCreditModel> socialCreditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SocialCreditModel_Factory(socialCreditModelMembersInjector, repositoryManagerProvider);
  }
}
