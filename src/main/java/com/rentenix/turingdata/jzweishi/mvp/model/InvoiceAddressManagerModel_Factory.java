/*
 * Builds InvoiceAddressManagerModel objects for the dependency graph. get takes an
 * IRepositoryManager from the stored provider and passes it to the model constructor. It then runs
 * the members injector on the new model and returns it. No instance is retained, so every get call
 * yields a new model, and the providers passed to create are not touched until then.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoiceAddressManagerModel_Factory
    implements Factory<InvoiceAddressManagerModel> {
  private final MembersInjector<InvoiceAddressManagerModel> invoiceAddressManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvoiceAddressManagerModel_Factory(
      MembersInjector<InvoiceAddressManagerModel> invoiceAddressManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.invoiceAddressManagerModelMembersInjector = invoiceAddressManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvoiceAddressManagerModel get() {
    // The order matters: the object must exist, with its manager, before the members injector can
    // fill anything on it.
    return MembersInjectors.injectMembers(
        invoiceAddressManagerModelMembersInjector,
        new InvoiceAddressManagerModel(repositoryManagerProvider.get()));
  }

  public static Factory<InvoiceAddressManagerModel> create(
      MembersInjector<InvoiceAddressManagerModel> invoiceAddressManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvoiceAddressManagerModel_Factory(invoiceAddressManagerModelMembersInjector, repositoryManagerProvider);
  }
}
