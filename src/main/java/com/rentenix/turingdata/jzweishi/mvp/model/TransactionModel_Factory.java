/*
 * Produces TransactionModel objects for Dagger. Each get() call takes an IRepositoryManager from
 * its provider, constructs the model with it, and then runs the members injector over the new
 * object. Because no instance is stored, every call returns a different model. create is a static
 * equivalent of the constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionModel_Factory implements Factory<TransactionModel> {
  private final MembersInjector<TransactionModel> transactionModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TransactionModel_Factory(
      MembersInjector<TransactionModel> transactionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.transactionModelMembersInjector = transactionModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TransactionModel get() {
    // The repository manager must reach the constructor before injectMembers runs, because the
    // base class needs it during construction.
    return MembersInjectors.injectMembers(
        transactionModelMembersInjector, new TransactionModel(repositoryManagerProvider.get()));
  }

  public static Factory<TransactionModel> create(
      MembersInjector<TransactionModel> transactionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TransactionModel_Factory(transactionModelMembersInjector, repositoryManagerProvider);
  }
}
