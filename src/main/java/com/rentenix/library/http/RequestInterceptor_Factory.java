/*
 * Builds a RequestInterceptor around a GlobalHttpHandler taken from its provider; each get call
 * fetches the handler again and constructs a new interceptor, so this factory shares no instance.
 */
package com.rentenix.library.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<GlobalHttpHandler> handlerProvider;

  public RequestInterceptor_Factory(Provider<GlobalHttpHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RequestInterceptor get() {
    return new RequestInterceptor(handlerProvider.get());
  }

  public static Factory<RequestInterceptor> create(Provider<GlobalHttpHandler> handlerProvider) {
    return new RequestInterceptor_Factory(handlerProvider);
  }
}
