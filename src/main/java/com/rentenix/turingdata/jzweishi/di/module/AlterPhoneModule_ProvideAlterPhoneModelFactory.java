/*
 * Dagger factory for the change-phone Model: get() obtains an AlterPhoneModel from its provider,
 * hands it to the module's provide method and throws if the result is null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AlterPhoneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AlterPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlterPhoneModule_ProvideAlterPhoneModelFactory
    implements Factory<AlterPhoneContract.Model> {
  private final AlterPhoneModule module;

  /**
   * Called on every get(); this factory caches nothing, so any reuse of one model instance comes
   * from this provider.
   */
  private final Provider<AlterPhoneModel> modelProvider;

  public AlterPhoneModule_ProvideAlterPhoneModelFactory(
      AlterPhoneModule module, Provider<AlterPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlterPhoneContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAlterPhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; nothing is resolved until get() is called.
   */
  public static Factory<AlterPhoneContract.Model> create(
      AlterPhoneModule module, Provider<AlterPhoneModel> modelProvider) {
    return new AlterPhoneModule_ProvideAlterPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link AlterPhoneModule#provideAlterPhoneModel(AlterPhoneModel)}. */
  public static AlterPhoneContract.Model proxyProvideAlterPhoneModel(
      AlterPhoneModule instance, AlterPhoneModel model) {
    // Uses a caller-supplied model and skips the null check that get() performs.
    return instance.provideAlterPhoneModel(model);
  }
}
