/*
 * Supplies the WXEntryContract.Model binding by asking modelProvider for a WXEntryModel on each
 * get() and passing it through WXEntryModule.provideWXEntryModel, so the module decides what is
 * returned. create builds the factory, and the static proxy reaches the same module method without
 * going through a Provider.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.WXEntryContract;
import com.rentenix.turingdata.jzweishi.mvp.model.WXEntryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXEntryModule_ProvideWXEntryModelFactory implements Factory<WXEntryContract.Model> {
  private final WXEntryModule module;

  private final Provider<WXEntryModel> modelProvider;

  public WXEntryModule_ProvideWXEntryModelFactory(WXEntryModule module,
      Provider<WXEntryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WXEntryContract.Model get() {
    // Each call pulls a WXEntryModel from modelProvider and checks the result; because the
    // provides method is not marked @Nullable, a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideWXEntryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WXEntryContract.Model> create(WXEntryModule module,
      Provider<WXEntryModel> modelProvider) {
    return new WXEntryModule_ProvideWXEntryModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WXEntryModule#provideWXEntryModel(WXEntryModel)}.
   */
  public static WXEntryContract.Model proxyProvideWXEntryModel(WXEntryModule instance,
      WXEntryModel model) {
    // Calls the module method directly and skips the null check that get() applies.
    return instance.provideWXEntryModel(model);
  }
}
