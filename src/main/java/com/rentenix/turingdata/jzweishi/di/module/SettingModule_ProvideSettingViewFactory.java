/*
 * Provides the setting contract view by asking SettingModule.provideSettingView on each get, and
 * throws NullPointerException when it returns null.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
    private final SettingModule module;

    public SettingModule_ProvideSettingViewFactory(SettingModule module) {
        this.module = module;
    }

    @Override
    public SettingContract.View get() {
        return Preconditions.checkNotNull(
                module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; only the module is stored.
     */
    public static Factory<SettingContract.View> create(SettingModule module) {
        return new SettingModule_ProvideSettingViewFactory(module);
    }

    /**
     * Static route that calls the module directly and returns its result without the null check
     * that get applies.
     */
    public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
        return instance.provideSettingView();
    }
}
