/*
 * Stand-in for the LifeCache annotation of RxCache (io.rx_cache), which no registry serves here.
 * Only put on the CommonCache interface, which nothing builds; written for it to compile.
 */
package io.rx_cache;

import java.util.concurrent.TimeUnit;

public @interface LifeCache {
    long duration();

    TimeUnit timeUnit();
}
