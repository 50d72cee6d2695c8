/*
 * Builds LocationAddressModel objects for the dependency graph. get takes an IRepositoryManager
 * from its provider and passes it to the constructor. It then runs the members injector on the
 * result and returns that object. The factory holds only its two providers, so each get call
 * yields a new model, and create does no work beyond storing them.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationAddressModel_Factory implements Factory<LocationAddressModel> {
  private final MembersInjector<LocationAddressModel> locationAddressModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LocationAddressModel_Factory(
      MembersInjector<LocationAddressModel> locationAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.locationAddressModelMembersInjector = locationAddressModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LocationAddressModel get() {
    // Construction must come first, because member injection acts on an existing object.
    return MembersInjectors.injectMembers(
        locationAddressModelMembersInjector, new LocationAddressModel(repositoryManagerProvider.get()));
  }

  public static Factory<LocationAddressModel> create(
      MembersInjector<LocationAddressModel> locationAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LocationAddressModel_Factory(locationAddressModelMembersInjector, repositoryManagerProvider);
  }
}
