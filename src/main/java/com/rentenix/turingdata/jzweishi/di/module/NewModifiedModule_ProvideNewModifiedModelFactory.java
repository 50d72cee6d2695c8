/*
 * Supplies NewModifiedContract.Model by getting a NewModifiedModel from the provider and passing
 * it to NewModifiedModule.provideNewModifiedModel, which returns it unchanged as the interface
 * type. get() adds a null check, create() builds the factory, and the static proxy invokes the
 * module method directly.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.NewModifiedContract;
import com.rentenix.turingdata.jzweishi.mvp.model.NewModifiedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewModifiedModule_ProvideNewModifiedModelFactory
    implements Factory<NewModifiedContract.Model> {
  private final NewModifiedModule module;

  private final Provider<NewModifiedModel> modelProvider;

  public NewModifiedModule_ProvideNewModifiedModelFactory(
      NewModifiedModule module, Provider<NewModifiedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewModifiedContract.Model get() {
    // The module passes its argument straight through, so a NullPointerException here means
    // modelProvider.get() returned null. Each call queries the provider again.
    return Preconditions.checkNotNull(
        module.provideNewModifiedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewModifiedContract.Model> create(
      NewModifiedModule module, Provider<NewModifiedModel> modelProvider) {
    return new NewModifiedModule_ProvideNewModifiedModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewModifiedModule#provideNewModifiedModel(NewModifiedModel)}. */
  public static NewModifiedContract.Model proxyProvideNewModifiedModel(
      NewModifiedModule instance, NewModifiedModel model) {
    // This skips the null check that get() performs, so a null argument comes back as null.
    return instance.provideNewModifiedModel(model);
  }
}
