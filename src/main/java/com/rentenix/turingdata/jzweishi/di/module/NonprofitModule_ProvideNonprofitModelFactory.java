/*
 * Supplies NonprofitContract.Model by asking the provider for a NonprofitModel and routing it
 * through NonprofitModule.provideNonprofitModel, which hands it back as the interface. get()
 * enforces non-null, create() builds the factory from module and provider, and the static proxy
 * calls the module method directly.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.jzweishi.mvp.model.NonprofitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NonprofitModule_ProvideNonprofitModelFactory
    implements Factory<NonprofitContract.Model> {
  private final NonprofitModule module;

  private final Provider<NonprofitModel> modelProvider;

  public NonprofitModule_ProvideNonprofitModelFactory(
      NonprofitModule module, Provider<NonprofitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NonprofitContract.Model get() {
    // The module returns its argument unchanged, so this throws only when modelProvider.get()
    // gives null. No instance is kept between calls.
    return Preconditions.checkNotNull(
        module.provideNonprofitModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NonprofitContract.Model> create(
      NonprofitModule module, Provider<NonprofitModel> modelProvider) {
    return new NonprofitModule_ProvideNonprofitModelFactory(module, modelProvider);
  }

  /** Proxies {@link NonprofitModule#provideNonprofitModel(NonprofitModel)}. */
  public static NonprofitContract.Model proxyProvideNonprofitModel(
      NonprofitModule instance, NonprofitModel model) {
    // No null check is done on this path, unlike get().
    return instance.provideNonprofitModel(model);
  }
}
