package com.rentenix.library.di.module;

import com.rentenix.library.http.RequestInterceptor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the HTTP client and the Retrofit the services are made from.
 */
@Module
public class ClientModule {

    /**
     * Retrofit on the app's base URL and client, reading JSON with Gson and returning RxJava 1
     * Observables.
     */
    @Singleton
    @Provides
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl) {
        return builder
                .baseUrl(httpUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The client every request goes through, with the app's {@link RequestInterceptor}.
     */
    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder, RequestInterceptor interceptor) {
        return builder
                .addInterceptor(interceptor)
                .build();
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }
}
