/*
 * Produces the setting contract model. get pulls a SettingModel from modelProvider, passes it to
 * SettingModule.provideSettingModel, and rejects a null result by throwing NullPointerException
 * with the message below. The static create builds a factory from a module and a provider, and the
 * static proxy serves callers that already hold a model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.SettingContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
    private final SettingModule module;

    private final Provider<SettingModel> modelProvider;

    public SettingModule_ProvideSettingModelFactory(SettingModule module,
                                                    Provider<SettingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * modelProvider.get runs before the module call on each invocation, so any exception thrown
     * while building the model propagates out of this method.
     */
    @Override
    public SettingContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideSettingModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.Model> create(SettingModule module,
                                                        Provider<SettingModel> modelProvider) {
        return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
    }

    public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
                                                                 SettingModel model) {
        return instance.provideSettingModel(model);
    }
}
