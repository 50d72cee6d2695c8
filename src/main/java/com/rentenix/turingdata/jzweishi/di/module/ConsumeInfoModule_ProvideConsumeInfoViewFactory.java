/*
 * Offers the view kept by a ConsumeInfoModule as a Factory. Each get() returns the one view that
 * the module received when it was constructed.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ConsumeInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeInfoModule_ProvideConsumeInfoViewFactory implements Factory<ConsumeInfoContract.View> {
    private final ConsumeInfoModule module;

    public ConsumeInfoModule_ProvideConsumeInfoViewFactory(ConsumeInfoModule module) {
        this.module = module;
    }

    @Override
    public ConsumeInfoContract.View get() {
        // Turns a null view into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideConsumeInfoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConsumeInfoContract.View> create(ConsumeInfoModule module) {
        return new ConsumeInfoModule_ProvideConsumeInfoViewFactory(module);
    }

    /**
     * Proxies {@link ConsumeInfoModule#provideConsumeInfoView()}.
     */
    public static ConsumeInfoContract.View proxyProvideConsumeInfoView(ConsumeInfoModule instance) {
        // Returns the view directly from the module, skipping get()'s null check.
        return instance.provideConsumeInfoView();
    }
}
