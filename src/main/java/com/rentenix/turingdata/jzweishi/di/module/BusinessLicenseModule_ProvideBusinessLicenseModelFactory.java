/*
 * Produces BusinessLicenseContract.Model values in two steps: a BusinessLicenseModel is fetched
 * from the given provider, then routed through BusinessLicenseModule.provideBusinessLicenseModel.
 * create and the constructor only store the two sources. Each get() call repeats both steps and
 * keeps nothing, so whether callers share one model depends entirely on the provider passed in.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.BusinessLicenseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.BusinessLicenseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLicenseModule_ProvideBusinessLicenseModelFactory implements Factory<BusinessLicenseContract.Model> {
    private final BusinessLicenseModule module;

    /**
     * Consulted on every get(), before the module method is called.
     */
    private final Provider<BusinessLicenseModel> modelProvider;

    public BusinessLicenseModule_ProvideBusinessLicenseModelFactory(
            BusinessLicenseModule module, Provider<BusinessLicenseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BusinessLicenseContract.Model get() {
        // The module method returns its input unchanged, so a null from modelProvider is what
        // would trigger this NullPointerException and its message.
        return Preconditions.checkNotNull(
                module.provideBusinessLicenseModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BusinessLicenseContract.Model> create(
            BusinessLicenseModule module, Provider<BusinessLicenseModel> modelProvider) {
        return new BusinessLicenseModule_ProvideBusinessLicenseModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link BusinessLicenseModule#provideBusinessLicenseModel(BusinessLicenseModel)}.
     */
    public static BusinessLicenseContract.Model proxyProvideBusinessLicenseModel(
            BusinessLicenseModule instance, BusinessLicenseModel model) {
        // Accepts a ready model and bypasses the null check done in get().
        return instance.provideBusinessLicenseModel(model);
    }
}
