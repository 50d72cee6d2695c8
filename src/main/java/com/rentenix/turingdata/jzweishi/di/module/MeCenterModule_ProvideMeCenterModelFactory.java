/*
 * Supplies MeCenterContract.Model instances by asking the MeCenterModel provider for an object and
 * passing it through MeCenterModule.provideMeCenterModel. get() checks the result for null,
 * create() builds a factory around a module and provider, and the static proxy calls the module
 * method directly with a model it is handed.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MeCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeCenterModule_ProvideMeCenterModelFactory implements Factory<MeCenterContract.Model> {
  private final MeCenterModule module;

  private final Provider<MeCenterModel> modelProvider;

  public MeCenterModule_ProvideMeCenterModelFactory(
      MeCenterModule module, Provider<MeCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeCenterContract.Model get() {
    // Each call goes back to modelProvider, because this class stores no result. If the module
    // returns null, checkNotNull throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMeCenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeCenterContract.Model> create(
      MeCenterModule module, Provider<MeCenterModel> modelProvider) {
    return new MeCenterModule_ProvideMeCenterModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeCenterModule#provideMeCenterModel(MeCenterModel)}. */
  public static MeCenterContract.Model proxyProvideMeCenterModel(
      MeCenterModule instance, MeCenterModel model) {
    return instance.provideMeCenterModel(model);
  }
}
