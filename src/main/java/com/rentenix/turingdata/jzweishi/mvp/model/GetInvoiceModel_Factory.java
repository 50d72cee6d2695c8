/*
 * Provides GetInvoiceModel objects to the graph. Each get call reads an IRepositoryManager from
 * the stored provider, builds a new model with it, and then lets the members injector process that
 * model before handing it back. The factory itself holds no model between calls.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetInvoiceModel_Factory implements Factory<GetInvoiceModel> {
  private final MembersInjector<GetInvoiceModel> getInvoiceModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GetInvoiceModel_Factory(
      MembersInjector<GetInvoiceModel> getInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.getInvoiceModelMembersInjector = getInvoiceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GetInvoiceModel get() {
    // injectMembers returns the same instance it was given, so the caller receives the object
    // constructed here.
    return MembersInjectors.injectMembers(
        getInvoiceModelMembersInjector, new GetInvoiceModel(repositoryManagerProvider.get()));
  }

  public static Factory<GetInvoiceModel> create(
      MembersInjector<GetInvoiceModel> getInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GetInvoiceModel_Factory(getInvoiceModelMembersInjector, repositoryManagerProvider);
  }
}
