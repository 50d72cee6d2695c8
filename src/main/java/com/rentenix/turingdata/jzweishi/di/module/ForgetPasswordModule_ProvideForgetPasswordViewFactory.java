/*
 * Presents the view stored in a ForgetPasswordModule as a Factory. Every get() returns the single
 * view that the module's constructor received.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideForgetPasswordViewFactory implements Factory<ForgetPasswordContract.View> {
    private final ForgetPasswordModule module;

    public ForgetPasswordModule_ProvideForgetPasswordViewFactory(ForgetPasswordModule module) {
        this.module = module;
    }

    @Override
    public ForgetPasswordContract.View get() {
        // A module built with a null view fails here with a NullPointerException carrying this
        // message, so null never reaches the injected consumer.
        return Preconditions.checkNotNull(
                module.provideForgetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPasswordContract.View> create(ForgetPasswordModule module) {
        return new ForgetPasswordModule_ProvideForgetPasswordViewFactory(module);
    }

    /**
     * Proxies {@link ForgetPasswordModule#provideForgetPasswordView()}.
     */
    public static ForgetPasswordContract.View proxyProvideForgetPasswordView(ForgetPasswordModule instance) {
        // Returns the module's view straight through, without the null check that get() performs.
        return instance.provideForgetPasswordView();
    }
}
