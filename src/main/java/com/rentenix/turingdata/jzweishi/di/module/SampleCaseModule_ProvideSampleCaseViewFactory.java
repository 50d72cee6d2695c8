/*
 * Exposes the view held by a SampleCaseModule. The module returns the view passed to its
 * constructor, so every get yields that one object, and a null view fails with
 * NullPointerException.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.SampleCaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SampleCaseModule_ProvideSampleCaseViewFactory implements Factory<SampleCaseContract.View> {
    private final SampleCaseModule module;

    public SampleCaseModule_ProvideSampleCaseViewFactory(SampleCaseModule module) {
        this.module = module;
    }

    @Override
    public SampleCaseContract.View get() {
        return Preconditions.checkNotNull(
                module.provideSampleCaseView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SampleCaseContract.View> create(SampleCaseModule module) {
        return new SampleCaseModule_ProvideSampleCaseViewFactory(module);
    }

    /**
     * Bypasses the null check, so a null view reaches the caller.
     */
    public static SampleCaseContract.View proxyProvideSampleCaseView(SampleCaseModule instance) {
        return instance.provideSampleCaseView();
    }
}
