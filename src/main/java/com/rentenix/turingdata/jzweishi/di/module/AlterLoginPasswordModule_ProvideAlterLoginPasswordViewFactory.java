/*
 * Dagger factory for the change-login-password View: get() returns the View held by the module and
 * fails with NullPointerException when it is null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AlterLoginPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlterLoginPasswordModule_ProvideAlterLoginPasswordViewFactory
    implements Factory<AlterLoginPasswordContract.View> {
  /**
   * The module already holds the View, so it is this factory's only dependency.
   */
  private final AlterLoginPasswordModule module;

  public AlterLoginPasswordModule_ProvideAlterLoginPasswordViewFactory(
      AlterLoginPasswordModule module) {
    this.module = module;
  }

  /**
   * Each call re-reads the module's View, and each call throws if that View is null.
   */
  @Override
  public AlterLoginPasswordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAlterLoginPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlterLoginPasswordContract.View> create(AlterLoginPasswordModule module) {
    return new AlterLoginPasswordModule_ProvideAlterLoginPasswordViewFactory(module);
  }

  /** Proxies {@link AlterLoginPasswordModule#provideAlterLoginPasswordView()}. */
  public static AlterLoginPasswordContract.View proxyProvideAlterLoginPasswordView(
      AlterLoginPasswordModule instance) {
    // Returns the module's View as is, without the null check that get() applies.
    return instance.provideAlterLoginPasswordView();
  }
}
