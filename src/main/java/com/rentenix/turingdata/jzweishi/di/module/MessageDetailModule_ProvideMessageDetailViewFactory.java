/*
 * Supplies MessageDetailContract.View by calling provideMessageDetailView on the held module,
 * which returns the view given to that module's constructor. get() guards against null, and the
 * static proxy calls through with no guard.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideMessageDetailViewFactory
    implements Factory<MessageDetailContract.View> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideMessageDetailViewFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailContract.View get() {
    // The module returns its stored field, so this throws NullPointerException only if the module
    // was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideMessageDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailContract.View> create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideMessageDetailViewFactory(module);
  }

  /** Proxies {@link MessageDetailModule#provideMessageDetailView()}. */
  public static MessageDetailContract.View proxyProvideMessageDetailView(
      MessageDetailModule instance) {
    return instance.provideMessageDetailView();
  }
}
