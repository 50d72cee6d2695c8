/*
 * Yields the social credit contract model. get asks modelProvider for a SocialCreditModel and
 * hands it to SocialCreditModule.provideSocialCreditModel, which returns that same object; a null
 * result becomes a NullPointerException.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.SocialCreditContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SocialCreditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialCreditModule_ProvideSocialCreditModelFactory implements Factory<SocialCreditContract.Model> {
  private final SocialCreditModule module;

  /**
   * Read anew on each get, since no caching happens in this class.
   */
  private final Provider<SocialCreditModel> modelProvider;

  public SocialCreditModule_ProvideSocialCreditModelFactory(SocialCreditModule module,
      Provider<SocialCreditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialCreditContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSocialCreditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, taking the same module and provider.
   */
  public static Factory<SocialCreditContract.Model> create(SocialCreditModule module,
      Provider<SocialCreditModel> modelProvider) {
    return new SocialCreditModule_ProvideSocialCreditModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller supply the model itself; no null check is made.
   */
  public static SocialCreditContract.Model proxyProvideSocialCreditModel(SocialCreditModule instance,
      SocialCreditModel model) {
    return instance.provideSocialCreditModel(model);
  }
}
