/*
 * Builds the quick login contract model on demand. get pulls a QuickLoginModel from modelProvider
 * and passes it to QuickLoginModule.provideQuickLoginModel, which returns it as is, then rejects a
 * null result.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.QuickLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickLoginModule_ProvideQuickLoginModelFactory implements Factory<QuickLoginContract.Model> {
  private final QuickLoginModule module;

  private final Provider<QuickLoginModel> modelProvider;

  public QuickLoginModule_ProvideQuickLoginModelFactory(QuickLoginModule module,
      Provider<QuickLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call asks modelProvider again. A null from the module makes checkNotNull throw
   * NullPointerException with the message below rather than return null.
   */
  @Override
  public QuickLoginContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideQuickLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickLoginContract.Model> create(QuickLoginModule module,
      Provider<QuickLoginModel> modelProvider) {
    return new QuickLoginModule_ProvideQuickLoginModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a ready model, skipping both the provider and the null check.
   */
  public static QuickLoginContract.Model proxyProvideQuickLoginModel(QuickLoginModule instance,
      QuickLoginModel model) {
    return instance.provideQuickLoginModel(model);
  }
}
