package com.rentenix.library.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's hooks around every HTTP request, called by {@link RequestInterceptor}.
 */
public interface GlobalHttpHandler {

    /**
     * Called with each response before it reaches Retrofit.
     *
     * @param httpResult the response body as text (the body itself can still be read)
     * @return the response to hand on, the given one or a replacement
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * Called with each request before it is sent.
     *
     * @return the request to send, the given one or a replacement
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
