/*
 * Dagger factory for the change-login-password Model: every get() asks its provider for an
 * AlterLoginPasswordModel, routes it through the module's provide method and guards against a null
 * result.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AlterLoginPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AlterLoginPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlterLoginPasswordModule_ProvideAlterLoginPasswordModelFactory
    implements Factory<AlterLoginPasswordContract.Model> {
  private final AlterLoginPasswordModule module;

  /**
   * Queried again on each get(), so this factory itself keeps no instance and relies on the
   * provider for any sharing.
   */
  private final Provider<AlterLoginPasswordModel> modelProvider;

  public AlterLoginPasswordModule_ProvideAlterLoginPasswordModelFactory(
      AlterLoginPasswordModule module, Provider<AlterLoginPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlterLoginPasswordContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAlterLoginPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static alternative to the constructor; it only stores its arguments and resolves nothing
   * until get().
   */
  public static Factory<AlterLoginPasswordContract.Model> create(
      AlterLoginPasswordModule module, Provider<AlterLoginPasswordModel> modelProvider) {
    return new AlterLoginPasswordModule_ProvideAlterLoginPasswordModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link
   * AlterLoginPasswordModule#provideAlterLoginPasswordModel(AlterLoginPasswordModel)}.
   */
  public static AlterLoginPasswordContract.Model proxyProvideAlterLoginPasswordModel(
      AlterLoginPasswordModule instance, AlterLoginPasswordModel model) {
    // Passes a caller-built model straight to the module, with no null check on the returned
    // value.
    return instance.provideAlterLoginPasswordModel(model);
  }
}
