/*
 * Creates BusinessLicenseModel for Dagger using one repository-manager provider. get() asks the
 * provider for a manager, builds a new model with it and runs the members injector over that
 * object before returning it, so each call returns a new instance. create() returns the factory
 * under its Factory interface type.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessLicenseModel_Factory implements Factory<BusinessLicenseModel> {
  private final MembersInjector<BusinessLicenseModel> businessLicenseModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BusinessLicenseModel_Factory(
      MembersInjector<BusinessLicenseModel> businessLicenseModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.businessLicenseModelMembersInjector = businessLicenseModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Construction comes before member injection in this call.
   */
  @Override
  public BusinessLicenseModel get() {
    return MembersInjectors.injectMembers(
        businessLicenseModelMembersInjector, new BusinessLicenseModel(repositoryManagerProvider.get()));
  }

  public static Factory<BusinessLicenseModel> create(
      MembersInjector<BusinessLicenseModel> businessLicenseModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BusinessLicenseModel_Factory(
        businessLicenseModelMembersInjector, repositoryManagerProvider);
  }
}
