/*
 * Dagger factory for LocationAddressContract.Model. get() asks the provider for a
 * LocationAddressModel, routes it through LocationAddressModule, which returns it unchanged, and
 * throws NullPointerException if the result is null. create() assembles the factory, and the
 * static proxy makes the plain module call.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.LocationAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.LocationAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAddressModule_ProvideLocationAddressModelFactory
    implements Factory<LocationAddressContract.Model> {
  private final LocationAddressModule module;

  /**
   * Read on each get(), so every call resolves the model through this provider.
   */
  private final Provider<LocationAddressModel> modelProvider;

  public LocationAddressModule_ProvideLocationAddressModelFactory(
      LocationAddressModule module, Provider<LocationAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationAddressContract.Model get() {
    // The module method is a pass-through, so this check trips only on a null from the provider.
    return Preconditions.checkNotNull(
        module.provideLocationAddressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the module and provider into a new factory without calling either.
   */
  public static Factory<LocationAddressContract.Model> create(
      LocationAddressModule module, Provider<LocationAddressModel> modelProvider) {
    return new LocationAddressModule_ProvideLocationAddressModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link LocationAddressModule#provideLocationAddressModel(LocationAddressModel)}.
   */
  public static LocationAddressContract.Model proxyProvideLocationAddressModel(
      LocationAddressModule instance, LocationAddressModel model) {
    // Unchecked variant: a null model is returned unchanged.
    return instance.provideLocationAddressModel(model);
  }
}
