/*
 * Provides InvoiceListModel objects for injection. get reads an IRepositoryManager from the stored
 * provider, constructs the model with it, and runs the members injector over the model before
 * returning it. No model is kept between calls, so each get call produces a fresh one.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoiceListModel_Factory implements Factory<InvoiceListModel> {
  private final MembersInjector<InvoiceListModel> invoiceListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvoiceListModel_Factory(
      MembersInjector<InvoiceListModel> invoiceListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.invoiceListModelMembersInjector = invoiceListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvoiceListModel get() {
    // injectMembers gives back the same instance it received, so the constructed model is what get
    // returns.
    return MembersInjectors.injectMembers(
        invoiceListModelMembersInjector, new InvoiceListModel(repositoryManagerProvider.get()));
  }

  public static Factory<InvoiceListModel> create(
      MembersInjector<InvoiceListModel> invoiceListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvoiceListModel_Factory(invoiceListModelMembersInjector, repositoryManagerProvider);
  }
}
