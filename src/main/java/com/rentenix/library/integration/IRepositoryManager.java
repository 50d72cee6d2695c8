package com.rentenix.library.integration;

/**
 * Hands models the Retrofit services they call.
 */
public interface IRepositoryManager {

    /**
     * The service for a Retrofit interface; the same instance is returned for every call with the
     * same interface.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
