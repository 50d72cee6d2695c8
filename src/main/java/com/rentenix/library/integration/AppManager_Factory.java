/*
 * Builds an AppManager from the Application fetched when get() runs. No module is involved: get()
 * calls the @Inject constructor directly, and each call makes a new AppManager unless the
 * component scopes this factory.
 */
package com.rentenix.library.integration;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AppManager from the application.
 */
public final class AppManager_Factory implements Factory<AppManager> {
  private final Provider<Application> applicationProvider;

  public AppManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    // Unlike the module factories, there is no null check here; the constructor receives whatever
    // the provider returns.
    return new AppManager(applicationProvider.get());
  }

  public static Factory<AppManager> create(Provider<Application> applicationProvider) {
    return new AppManager_Factory(applicationProvider);
  }
}
