/*
 * Yields ConfirmAddressContract.Model values by fetching a ConfirmAddressModel from the given
 * provider and passing it through ConfirmAddressModule.provideConfirmAddressModel. The constructor
 * and create merely record the module and the provider. get() redoes the fetch on every call and
 * holds no result, so sharing of one model instance is decided by the provider that was supplied.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConfirmAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConfirmAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmAddressModule_ProvideConfirmAddressModelFactory implements Factory<ConfirmAddressContract.Model> {
    private final ConfirmAddressModule module;

    /**
     * Called at the start of every get(), before the module method runs.
     */
    private final Provider<ConfirmAddressModel> modelProvider;

    public ConfirmAddressModule_ProvideConfirmAddressModelFactory(
            ConfirmAddressModule module, Provider<ConfirmAddressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ConfirmAddressContract.Model get() {
        // Because the module returns its input, a null from modelProvider is turned into a
        // NullPointerException with this message at this point.
        return Preconditions.checkNotNull(
                module.provideConfirmAddressModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfirmAddressContract.Model> create(
            ConfirmAddressModule module, Provider<ConfirmAddressModel> modelProvider) {
        return new ConfirmAddressModule_ProvideConfirmAddressModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ConfirmAddressModule#provideConfirmAddressModel(ConfirmAddressModel)}.
     */
    public static ConfirmAddressContract.Model proxyProvideConfirmAddressModel(
            ConfirmAddressModule instance, ConfirmAddressModel model) {
        // Works from a model the caller already has and skips the null check in get().
        return instance.provideConfirmAddressModel(model);
    }
}
