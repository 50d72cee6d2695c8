/*
 * Creates AddChangeInvoiceModel for Dagger from a single repository-manager provider. get() asks
 * the provider for a value, constructs a new model with it and then applies the members injector,
 * so every call yields a distinct instance. create() wraps the two collaborators into a factory
 * for a component to hold.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddChangeInvoiceModel_Factory implements Factory<AddChangeInvoiceModel> {
  private final MembersInjector<AddChangeInvoiceModel> addChangeInvoiceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddChangeInvoiceModel_Factory(
      MembersInjector<AddChangeInvoiceModel> addChangeInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.addChangeInvoiceModelMembersInjector = addChangeInvoiceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Member injection happens after the constructor, so any fields injected that way are
   * unavailable inside the constructor.
   */
  @Override
  public AddChangeInvoiceModel get() {
    return MembersInjectors.injectMembers(
        addChangeInvoiceModelMembersInjector, new AddChangeInvoiceModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddChangeInvoiceModel> create(
      MembersInjector<AddChangeInvoiceModel> addChangeInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddChangeInvoiceModel_Factory(
        addChangeInvoiceModelMembersInjector, repositoryManagerProvider);
  }
}
