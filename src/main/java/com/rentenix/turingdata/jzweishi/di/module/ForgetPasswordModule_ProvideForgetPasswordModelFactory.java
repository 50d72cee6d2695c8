/*
 * Supplies ForgetPasswordContract.Model values by pulling a ForgetPasswordModel from the given
 * provider and passing it through ForgetPasswordModule.provideForgetPasswordModel. The constructor
 * and create only store the module and the provider. Each get() call repeats this work and retains
 * no result, so whether one model is shared depends on the provider passed in.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideForgetPasswordModelFactory implements Factory<ForgetPasswordContract.Model> {
    private final ForgetPasswordModule module;

    /**
     * Consulted first on every get(), before the module method runs.
     */
    private final Provider<ForgetPasswordModel> modelProvider;

    public ForgetPasswordModule_ProvideForgetPasswordModelFactory(
            ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ForgetPasswordContract.Model get() {
        // The module returns what it receives, so a null from modelProvider shows up here as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideForgetPasswordModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPasswordContract.Model> create(
            ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
        return new ForgetPasswordModule_ProvideForgetPasswordModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ForgetPasswordModule#provideForgetPasswordModel(ForgetPasswordModel)}.
     */
    public static ForgetPasswordContract.Model proxyProvideForgetPasswordModel(
            ForgetPasswordModule instance, ForgetPasswordModel model) {
        // Starts from a model the caller supplies and bypasses the null check in get().
        return instance.provideForgetPasswordModel(model);
    }
}
