/*
 * Supplies OrderContract.Model by obtaining an OrderModel from its provider and passing it through
 * OrderModule.provideOrderModel. get() rejects a null result, create() builds the factory from a
 * module and a provider, and the static proxy calls the module method with a supplied model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.OrderContract;
import com.rentenix.turingdata.jzweishi.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(
      OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // Each call asks modelProvider again, with no caching here. If the module returns null, a
    // NullPointerException carrying this message is thrown.
    return Preconditions.checkNotNull(
        module.provideOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.Model> create(
      OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderModule#provideOrderModel(OrderModel)}. */
  public static OrderContract.Model proxyProvideOrderModel(
      OrderModule instance, OrderModel model) {
    return instance.provideOrderModel(model);
  }
}
