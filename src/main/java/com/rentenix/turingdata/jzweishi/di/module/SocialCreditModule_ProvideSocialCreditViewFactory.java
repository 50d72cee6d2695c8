/*
 * Returns the view stored in a SocialCreditModule. This is the same object on every get, because
 * the module only returns its constructor argument; a null view raises NullPointerException.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.SocialCreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialCreditModule_ProvideSocialCreditViewFactory implements Factory<SocialCreditContract.View> {
  private final SocialCreditModule module;

  public SocialCreditModule_ProvideSocialCreditViewFactory(SocialCreditModule module) {
    this.module = module;
  }

  @Override
  public SocialCreditContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSocialCreditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocialCreditContract.View> create(SocialCreditModule module) {
    return new SocialCreditModule_ProvideSocialCreditViewFactory(module);
  }

  /**
   * Skips the null check, so a null view reaches the caller.
   */
  public static SocialCreditContract.View proxyProvideSocialCreditView(SocialCreditModule instance) {
    return instance.provideSocialCreditView();
  }
}
