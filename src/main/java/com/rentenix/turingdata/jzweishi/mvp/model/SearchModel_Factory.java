/*
 * Creates SearchModel objects for Dagger. get() gets an IRepositoryManager from its provider,
 * calls the constructor, and then lets the members injector work on the new object before
 * returning it. Each call yields a separate model because the factory stores none. create is a
 * static wrapper around the constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.searchModelMembersInjector = searchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // The provider is asked only here, once per model, and never during factory construction.
    return MembersInjectors.injectMembers(
        searchModelMembersInjector, new SearchModel(repositoryManagerProvider.get()));
  }

  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(searchModelMembersInjector, repositoryManagerProvider);
  }
}
