/*
 * Produces the cache File by handing the Application to AppModule.provideCacheFile. The
 * Application is fetched from its provider on each get() instead of being held, so the scoping of
 * that provider decides which Application instance is used.
 */
package com.rentenix.library.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

/**
 * Calls AppModule.provideCacheFile on every get(); scoping is left to the component.
 */
public final class AppModule_ProvideCacheFileFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCacheFileFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The application provider is asked before the module runs. A null File from the module ends
    // in a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCacheFile(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideCacheFileFactory(module, applicationProvider);
  }
}
