/*
 * Hands out the view stored in an AuthOfflineModule as a Factory. Each get() calls
 * provideAuthOfflineView, which returns the one view set in the module's constructor.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AuthOfflineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthOfflineModule_ProvideAuthOfflineViewFactory implements Factory<AuthOfflineContract.View> {
    private final AuthOfflineModule module;

    public AuthOfflineModule_ProvideAuthOfflineViewFactory(AuthOfflineModule module) {
        this.module = module;
    }

    @Override
    public AuthOfflineContract.View get() {
        // A module constructed with a null view fails here with a NullPointerException and this
        // message, not later at the point of use.
        return Preconditions.checkNotNull(
                module.provideAuthOfflineView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthOfflineContract.View> create(AuthOfflineModule module) {
        return new AuthOfflineModule_ProvideAuthOfflineViewFactory(module);
    }

    /**
     * Proxies {@link AuthOfflineModule#provideAuthOfflineView()}.
     */
    public static AuthOfflineContract.View proxyProvideAuthOfflineView(AuthOfflineModule instance) {
        // Returns the module's view directly, without the null check that get() performs.
        return instance.provideAuthOfflineView();
    }
}
