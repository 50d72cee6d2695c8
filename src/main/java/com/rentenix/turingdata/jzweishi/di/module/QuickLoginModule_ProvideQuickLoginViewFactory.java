/*
 * Hands out the view stored in a QuickLoginModule, failing fast when that view is null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.QuickLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickLoginModule_ProvideQuickLoginViewFactory implements Factory<QuickLoginContract.View> {
  private final QuickLoginModule module;

  public QuickLoginModule_ProvideQuickLoginViewFactory(QuickLoginModule module) {
    this.module = module;
  }

  /**
   * Returns the same view object on every call, since the module only returns the one given to its
   * constructor. A module built with null makes this throw NullPointerException.
   */
  @Override
  public QuickLoginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideQuickLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickLoginContract.View> create(QuickLoginModule module) {
    return new QuickLoginModule_ProvideQuickLoginViewFactory(module);
  }

  /**
   * Skips the null check, so a null view reaches the caller.
   */
  public static QuickLoginContract.View proxyProvideQuickLoginView(QuickLoginModule instance) {
    return instance.provideQuickLoginView();
  }
}
