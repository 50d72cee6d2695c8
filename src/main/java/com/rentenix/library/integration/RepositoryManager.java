/*
 * Hands out Retrofit service proxies. Each one is created from the injected Retrofit on its first
 * request and the stored proxy is returned afterwards. The cache is keyed by interface name and
 * guarded by synchronizing the whole method.
 */
package com.rentenix.library.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Creates each Retrofit service once, from the app's single Retrofit, and keeps it for later
 * calls.
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    /**
     * Keys are the service interface's Class.getName(), and values are the proxies that
     * Retrofit.create returns.
     */
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getName(), retrofitService);
        }
        return retrofitService;
    }
}
