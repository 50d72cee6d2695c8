/*
 * Builds ConfirmAddressModel for Dagger. create() wraps a members injector and a
 * repository-manager provider. Each get() asks the provider for a manager, constructs a new model
 * and passes it through the members injector before returning. This class never reuses an
 * instance.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmAddressModel_Factory implements Factory<ConfirmAddressModel> {
  private final MembersInjector<ConfirmAddressModel> confirmAddressModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfirmAddressModel_Factory(
      MembersInjector<ConfirmAddressModel> confirmAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.confirmAddressModelMembersInjector = confirmAddressModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Member injection follows construction, matching the other model factories.
   */
  @Override
  public ConfirmAddressModel get() {
    return MembersInjectors.injectMembers(
        confirmAddressModelMembersInjector, new ConfirmAddressModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConfirmAddressModel> create(
      MembersInjector<ConfirmAddressModel> confirmAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfirmAddressModel_Factory(confirmAddressModelMembersInjector, repositoryManagerProvider);
  }
}
