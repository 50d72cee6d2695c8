/*
 * Supplies the AlterPhoneContract.View held by an AlterPhoneModule through the Factory interface.
 * The constructor or create binds the module, and each get() asks that module again for the view
 * and refuses a null result.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AlterPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlterPhoneModule_ProvideAlterPhoneViewFactory implements Factory<AlterPhoneContract.View> {
  private final AlterPhoneModule module;

  public AlterPhoneModule_ProvideAlterPhoneViewFactory(AlterPhoneModule module) {
    this.module = module;
  }

  @Override
  public AlterPhoneContract.View get() {
    // A null from provideAlterPhoneView becomes a NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAlterPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlterPhoneContract.View> create(AlterPhoneModule module) {
    return new AlterPhoneModule_ProvideAlterPhoneViewFactory(module);
  }

  /**
   * Proxies {@link AlterPhoneModule#provideAlterPhoneView()}.
   */
  public static AlterPhoneContract.View proxyProvideAlterPhoneView(AlterPhoneModule instance) {
    // Unlike get(), this path hands back whatever the module returns, null included.
    return instance.provideAlterPhoneView();
  }
}
