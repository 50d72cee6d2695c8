/*
 * Declares an RxCache provider. getUsers caches the list from the users Observable for each
 * DynamicKey for two minutes and returns it in a Reply, and an evicting EvictProvider forces a
 * fresh fetch.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.api.cache;

import com.rentenix.turingdata.jzweishi.mvp.model.entity.User;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface CommonCache {
    /**
     * evictProvider 用来设置是否缓存失效,
     * 如果不配置 {@link EvictProvider} 则默认缓存不会失效
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQueried, EvictProvider evictProvider);
}
