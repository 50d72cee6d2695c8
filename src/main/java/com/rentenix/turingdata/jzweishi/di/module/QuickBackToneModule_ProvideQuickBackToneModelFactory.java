/*
 * Supplies QuickBackToneContract.Model by taking a QuickBackToneModel from the provider and
 * handing it to QuickBackToneModule.provideQuickBackToneModel, which returns it as the interface
 * type. get() enforces a non-null result, create() wraps a module and provider into a factory, and
 * the static proxy invokes the module method directly.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.QuickBackToneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.QuickBackToneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickBackToneModule_ProvideQuickBackToneModelFactory
    implements Factory<QuickBackToneContract.Model> {
  private final QuickBackToneModule module;

  private final Provider<QuickBackToneModel> modelProvider;

  public QuickBackToneModule_ProvideQuickBackToneModelFactory(
      QuickBackToneModule module, Provider<QuickBackToneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuickBackToneContract.Model get() {
    // The module passes its argument straight through, so a NullPointerException here means
    // modelProvider.get() produced null. Nothing is cached, and each call queries the provider
    // again.
    return Preconditions.checkNotNull(
        module.provideQuickBackToneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickBackToneContract.Model> create(
      QuickBackToneModule module, Provider<QuickBackToneModel> modelProvider) {
    return new QuickBackToneModule_ProvideQuickBackToneModelFactory(module, modelProvider);
  }

  /** Proxies {@link QuickBackToneModule#provideQuickBackToneModel(QuickBackToneModel)}. */
  public static QuickBackToneContract.Model proxyProvideQuickBackToneModel(
      QuickBackToneModule instance, QuickBackToneModel model) {
    // Unlike get(), this path has no null check, so a null model is passed back to the caller.
    return instance.provideQuickBackToneModel(model);
  }
}
