/*
 * Supplies MessageDetailContract.Model by taking a MessageDetailModel from the provider and
 * handing it to MessageDetailModule.provideMessageDetailModel, which returns it as the interface
 * type. get() adds a null check, create() wraps a module and provider into a factory, and the
 * static proxy calls the module method directly.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.MessageDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MessageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideMessageDetailModelFactory
    implements Factory<MessageDetailContract.Model> {
  private final MessageDetailModule module;

  private final Provider<MessageDetailModel> modelProvider;

  public MessageDetailModule_ProvideMessageDetailModelFactory(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDetailContract.Model get() {
    // provideMessageDetailModel returns its argument as is, so this check fails only when
    // modelProvider.get() yields null. Nothing is cached, and each call asks the provider again.
    return Preconditions.checkNotNull(
        module.provideMessageDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailContract.Model> create(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    return new MessageDetailModule_ProvideMessageDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageDetailModule#provideMessageDetailModel(MessageDetailModel)}. */
  public static MessageDetailContract.Model proxyProvideMessageDetailModel(
      MessageDetailModule instance, MessageDetailModel model) {
    // Unlike get(), this applies no null check, so a null model passes straight back to the
    // caller.
    return instance.provideMessageDetailModel(model);
  }
}
