/*
 * Obtains ConsumeInfoContract.Model values by taking a ConsumeInfoModel from the supplied provider
 * and passing it through ConsumeInfoModule.provideConsumeInfoModel. create and the constructor
 * just hold the two sources. Every get() performs the lookup anew and keeps nothing, leaving
 * instance reuse to the provider given.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConsumeInfoContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConsumeInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumeInfoModule_ProvideConsumeInfoModelFactory implements Factory<ConsumeInfoContract.Model> {
    private final ConsumeInfoModule module;

    /**
     * Asked for a model on every get(), before the module method is invoked.
     */
    private final Provider<ConsumeInfoModel> modelProvider;

    public ConsumeInfoModule_ProvideConsumeInfoModelFactory(
            ConsumeInfoModule module, Provider<ConsumeInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ConsumeInfoContract.Model get() {
        // The module passes its input straight through, so a null from modelProvider ends here as
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideConsumeInfoModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConsumeInfoContract.Model> create(
            ConsumeInfoModule module, Provider<ConsumeInfoModel> modelProvider) {
        return new ConsumeInfoModule_ProvideConsumeInfoModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ConsumeInfoModule#provideConsumeInfoModel(ConsumeInfoModel)}.
     */
    public static ConsumeInfoContract.Model proxyProvideConsumeInfoModel(
            ConsumeInfoModule instance, ConsumeInfoModel model) {
        // Takes an existing model and leaves out the null check performed by get().
        return instance.provideConsumeInfoModel(model);
    }
}
