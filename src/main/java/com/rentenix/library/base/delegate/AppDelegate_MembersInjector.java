/*
 * Copies an AppManager from its Provider into AppDelegate's protected field; DaggerAppComponent
 * creates this injector with its scoped AppManager provider, so every delegate it injects receives
 * the same instance.
 */
package com.rentenix.library.base.delegate;

import com.rentenix.library.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AppDelegate's injected AppManager field.
 */
public final class AppDelegate_MembersInjector implements MembersInjector<AppDelegate> {
  private final Provider<AppManager> mAppManagerProvider;

  public AppDelegate_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AppDelegate> create(Provider<AppManager> mAppManagerProvider) {
    return new AppDelegate_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(AppDelegate instance) {
    // A null delegate fails fast with NullPointerException instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * No null check here; a null instance throws only after the provider has been queried.
   */
  public static void injectMAppManager(
      AppDelegate instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
