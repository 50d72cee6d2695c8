/*
 * Builds the RxErrorHandler by fetching the Application and a ResponseErroListener from their
 * providers and handing both to AppModule.provideRxErrorHandler.
 * GlobalConfigModule.provideResponseErroListener returns the listener set on its builder, so that
 * is the listener a component wiring both modules passes in here.
 */
package com.rentenix.library.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * Calls AppModule.provideRxErrorHandler on every get(); scoping is left to the component.
 */
public final class AppModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErroListener> listenerProvider;

  public AppModule_ProvideRxErrorHandlerFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<ResponseErroListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    // Both providers are called on every get(), the application first. A null handler from the
    // module throws NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.provideRxErrorHandler(applicationProvider.get(), listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxErrorHandler> create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<ResponseErroListener> listenerProvider) {
    return new AppModule_ProvideRxErrorHandlerFactory(
        module, applicationProvider, listenerProvider);
  }
}
