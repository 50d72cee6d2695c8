/*
 * Stand-in for DynamicKey of RxCache (io.rx_cache), which no registry serves here. Only named by
 * the CommonCache interface, which nothing builds; written for it to compile.
 */
package io.rx_cache;

public class DynamicKey {
}
