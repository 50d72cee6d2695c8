/*
 * Produces OrderModel objects for injection: get takes a repository manager from the stored
 * provider, passes it to the constructor, then lets the stored members injector fill fields before
 * handing the model back.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  private final MembersInjector<OrderModel> orderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderModel_Factory(
      MembersInjector<OrderModel> orderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.orderModelMembersInjector = orderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderModel get() {
    return MembersInjectors.injectMembers(
        orderModelMembersInjector, new OrderModel(repositoryManagerProvider.get()));
  }

  public static Factory<OrderModel> create(
      MembersInjector<OrderModel> orderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderModel_Factory(orderModelMembersInjector, repositoryManagerProvider);
  }
}
