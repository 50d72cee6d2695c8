package com.rentenix.library.di.module;

import com.rentenix.library.http.GlobalHttpHandler;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;

/**
 * The configuration the app gives the library: the base URL of its API, the handler that sees
 * every request and response, and the listener told of every error. Built with
 * {@code GlobalConfigModule.builder().baseurl(url).globalHttpHandler(handler)
 * .responseErroListener(listener).build()}; all three are needed.
 */
@Module
public class GlobalConfigModule {
    private HttpUrl mApiUrl;
    private GlobalHttpHandler mHandler;
    private ResponseErroListener mErroListener;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mErroListener = builder.responseErroListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    @Singleton
    @Provides
    GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    @Singleton
    @Provides
    ResponseErroListener provideResponseErroListener() {
        return mErroListener;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobalHttpHandler handler;
        private ResponseErroListener responseErroListener;

        private Builder() {
        }

        /**
         * The base URL of the API; it must end with "/".
         *
         * @throws IllegalArgumentException if it is not an http or https URL
         */
        public Builder baseurl(String baseurl) {
            HttpUrl url = HttpUrl.parse(baseurl);
            if (url == null) {
                throw new IllegalArgumentException("Not an http or https URL: " + baseurl);
            }
            this.apiUrl = url;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.responseErroListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
