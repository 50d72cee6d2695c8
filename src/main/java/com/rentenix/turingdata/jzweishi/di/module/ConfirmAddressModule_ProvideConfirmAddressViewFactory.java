/*
 * Wraps the view stored in a ConfirmAddressModule as a Factory. Each get() returns the single view
 * that was passed to the module's constructor.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConfirmAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmAddressModule_ProvideConfirmAddressViewFactory implements Factory<ConfirmAddressContract.View> {
    private final ConfirmAddressModule module;

    public ConfirmAddressModule_ProvideConfirmAddressViewFactory(ConfirmAddressModule module) {
        this.module = module;
    }

    @Override
    public ConfirmAddressContract.View get() {
        // A module holding a null view fails here with a NullPointerException and this message,
        // rather than handing null to the consumer.
        return Preconditions.checkNotNull(
                module.provideConfirmAddressView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfirmAddressContract.View> create(ConfirmAddressModule module) {
        return new ConfirmAddressModule_ProvideConfirmAddressViewFactory(module);
    }

    /**
     * Proxies {@link ConfirmAddressModule#provideConfirmAddressView()}.
     */
    public static ConfirmAddressContract.View proxyProvideConfirmAddressView(ConfirmAddressModule instance) {
        // Calls straight into the module and returns its view without the null check that get()
        // adds.
        return instance.provideConfirmAddressView();
    }
}
