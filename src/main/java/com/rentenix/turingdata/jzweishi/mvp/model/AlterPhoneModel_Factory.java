/*
 * Supplies AlterPhoneModel to Dagger. create() captures a members injector and a
 * repository-manager provider. Each get() builds a new model from the provider's value, then
 * applies the members injector to it before handing it back. The factory keeps no reference to the
 * models it has produced.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlterPhoneModel_Factory implements Factory<AlterPhoneModel> {
  private final MembersInjector<AlterPhoneModel> alterPhoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlterPhoneModel_Factory(
      MembersInjector<AlterPhoneModel> alterPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.alterPhoneModelMembersInjector = alterPhoneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * A separate model object results from every call, and nothing here caches it.
   */
  @Override
  public AlterPhoneModel get() {
    return MembersInjectors.injectMembers(
        alterPhoneModelMembersInjector, new AlterPhoneModel(repositoryManagerProvider.get()));
  }

  public static Factory<AlterPhoneModel> create(
      MembersInjector<AlterPhoneModel> alterPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlterPhoneModel_Factory(alterPhoneModelMembersInjector, repositoryManagerProvider);
  }
}
