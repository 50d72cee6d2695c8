/*
 * Exposes the view stored in a BusinessLicenseModule as a Factory. Every get() returns the single
 * view that the module received in its constructor.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.BusinessLicenseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessLicenseModule_ProvideBusinessLicenseViewFactory implements Factory<BusinessLicenseContract.View> {
    private final BusinessLicenseModule module;

    public BusinessLicenseModule_ProvideBusinessLicenseViewFactory(BusinessLicenseModule module) {
        this.module = module;
    }

    @Override
    public BusinessLicenseContract.View get() {
        // If the module was built with a null view, the failure is raised here as a
        // NullPointerException with this message, at injection time.
        return Preconditions.checkNotNull(
                module.provideBusinessLicenseView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BusinessLicenseContract.View> create(BusinessLicenseModule module) {
        return new BusinessLicenseModule_ProvideBusinessLicenseViewFactory(module);
    }

    /**
     * Proxies {@link BusinessLicenseModule#provideBusinessLicenseView()}.
     */
    public static BusinessLicenseContract.View proxyProvideBusinessLicenseView(BusinessLicenseModule instance) {
        // Direct call into the module that returns the view without the null check applied by
        // get().
        return instance.provideBusinessLicenseView();
    }
}
