/*
 * Creates ConfigerContract.Model values by taking a ConfigerModel from the supplied provider and
 * passing it through ConfigerModule.provideConfigerModel. The constructor and create only keep
 * references to these two sources. Each get() runs the full lookup again and caches nothing
 * itself.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConfigerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConfigerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigerModule_ProvideConfigerModelFactory implements Factory<ConfigerContract.Model> {
    private final ConfigerModule module;

    /**
     * Queried on every get(), ahead of the module call.
     */
    private final Provider<ConfigerModel> modelProvider;

    public ConfigerModule_ProvideConfigerModelFactory(
            ConfigerModule module, Provider<ConfigerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ConfigerContract.Model get() {
        // The module echoes its input, so a null here can only come from modelProvider, and it
        // becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideConfigerModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfigerContract.Model> create(
            ConfigerModule module, Provider<ConfigerModel> modelProvider) {
        return new ConfigerModule_ProvideConfigerModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ConfigerModule#provideConfigerModel(ConfigerModel)}.
     */
    public static ConfigerContract.Model proxyProvideConfigerModel(
            ConfigerModule instance, ConfigerModel model) {
        // Uses a model supplied by the caller and omits the null check found in get().
        return instance.provideConfigerModel(model);
    }
}
