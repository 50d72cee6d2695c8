/*
 * Provides the view held by a ConfigerModule through the Factory interface. Each get() returns the
 * one view given to that module's constructor.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConfigerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigerModule_ProvideConfigerViewFactory implements Factory<ConfigerContract.View> {
    private final ConfigerModule module;

    public ConfigerModule_ProvideConfigerViewFactory(ConfigerModule module) {
        this.module = module;
    }

    @Override
    public ConfigerContract.View get() {
        // Rejects a null view with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideConfigerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfigerContract.View> create(ConfigerModule module) {
        return new ConfigerModule_ProvideConfigerViewFactory(module);
    }

    /**
     * Proxies {@link ConfigerModule#provideConfigerView()}.
     */
    public static ConfigerContract.View proxyProvideConfigerView(ConfigerModule instance) {
        // Returns the module's view with no null check, unlike get().
        return instance.provideConfigerView();
    }
}
