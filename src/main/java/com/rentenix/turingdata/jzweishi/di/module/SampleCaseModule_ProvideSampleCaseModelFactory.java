/*
 * Creates the sample case contract model for the dependency graph. get obtains a SampleCaseModel
 * from modelProvider and passes it through SampleCaseModule.provideSampleCaseModel, which returns
 * the same object, then refuses a null result.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.SampleCaseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SampleCaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SampleCaseModule_ProvideSampleCaseModelFactory implements Factory<SampleCaseContract.Model> {
    private final SampleCaseModule module;

    private final Provider<SampleCaseModel> modelProvider;

    public SampleCaseModule_ProvideSampleCaseModelFactory(SampleCaseModule module,
                                                        Provider<SampleCaseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Nothing is cached here. Each call reads the provider again, so two calls yield the same
     * object only if modelProvider does. A null result throws NullPointerException carrying the
     * message below.
     */
    @Override
    public SampleCaseContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideSampleCaseModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SampleCaseContract.Model> create(SampleCaseModule module,
                                                        Provider<SampleCaseModel> modelProvider) {
        return new SampleCaseModule_ProvideSampleCaseModelFactory(module, modelProvider);
    }

    /**
     * Static shortcut that calls the module directly, with no null check.
     */
    public static SampleCaseContract.Model proxyProvideSampleCaseModel(SampleCaseModule instance,
                                                                    SampleCaseModel model) {
        return instance.provideSampleCaseModel(model);
    }
}
