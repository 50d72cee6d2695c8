/*
 * Creates InvoiceInfoManagerModel objects for the graph. get resolves an IRepositoryManager
 * through its provider, passes it to the model constructor, and then hands the new model to the
 * members injector. The same model comes back from get. No model is cached, so each get call makes
 * a separate object, and create only stores the providers without calling them.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoiceInfoManagerModel_Factory implements Factory<InvoiceInfoManagerModel> {
  private final MembersInjector<InvoiceInfoManagerModel> invoiceInfoManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvoiceInfoManagerModel_Factory(
      MembersInjector<InvoiceInfoManagerModel> invoiceInfoManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.invoiceInfoManagerModelMembersInjector = invoiceInfoManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvoiceInfoManagerModel get() {
    // Member injection runs after construction, so injected fields are set on an object whose
    // manager is already in place.
    return MembersInjectors.injectMembers(
        invoiceInfoManagerModelMembersInjector,
        new InvoiceInfoManagerModel(repositoryManagerProvider.get()));
  }

  public static Factory<InvoiceInfoManagerModel> create(
      MembersInjector<InvoiceInfoManagerModel> invoiceInfoManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvoiceInfoManagerModel_Factory(invoiceInfoManagerModelMembersInjector, repositoryManagerProvider);
  }
}
