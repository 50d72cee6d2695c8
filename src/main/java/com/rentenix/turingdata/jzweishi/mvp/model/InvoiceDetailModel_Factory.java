/*
 * Supplies InvoiceDetailModel objects for injection. get pulls an IRepositoryManager from its
 * provider, constructs the model with it, and then applies the members injector to that model
 * before returning it. The factory stores only the two providers it was created with, never a
 * model, so each get call builds a new model.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoiceDetailModel_Factory implements Factory<InvoiceDetailModel> {
  private final MembersInjector<InvoiceDetailModel> invoiceDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvoiceDetailModel_Factory(
      MembersInjector<InvoiceDetailModel> invoiceDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.invoiceDetailModelMembersInjector = invoiceDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvoiceDetailModel get() {
    // The provider's get runs on every call here, so whether the manager is shared depends on that
    // provider, not on this factory.
    return MembersInjectors.injectMembers(
        invoiceDetailModelMembersInjector, new InvoiceDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<InvoiceDetailModel> create(
      MembersInjector<InvoiceDetailModel> invoiceDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvoiceDetailModel_Factory(invoiceDetailModelMembersInjector, repositoryManagerProvider);
  }
}
