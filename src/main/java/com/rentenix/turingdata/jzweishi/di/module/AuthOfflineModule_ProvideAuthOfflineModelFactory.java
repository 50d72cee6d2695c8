/*
 * Builds AuthOfflineContract.Model values by first pulling an AuthOfflineModel from the supplied
 * provider and then passing it through AuthOfflineModule.provideAuthOfflineModel. The constructor
 * and create wire the two sources together. get() repeats the whole lookup on every call and
 * stores no result, so any reuse of one model instance depends on the provider it was given.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.AuthOfflineContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AuthOfflineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthOfflineModule_ProvideAuthOfflineModelFactory implements Factory<AuthOfflineContract.Model> {
    private final AuthOfflineModule module;

    /**
     * Source of the concrete model. Its get() runs before the module method on each request.
     */
    private final Provider<AuthOfflineModel> modelProvider;

    public AuthOfflineModule_ProvideAuthOfflineModelFactory(
            AuthOfflineModule module, Provider<AuthOfflineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AuthOfflineContract.Model get() {
        // The module returns its argument as is, so a null from modelProvider surfaces here as a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideAuthOfflineModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthOfflineContract.Model> create(
            AuthOfflineModule module, Provider<AuthOfflineModel> modelProvider) {
        return new AuthOfflineModule_ProvideAuthOfflineModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AuthOfflineModule#provideAuthOfflineModel(AuthOfflineModel)}.
     */
    public static AuthOfflineContract.Model proxyProvideAuthOfflineModel(
            AuthOfflineModule instance, AuthOfflineModel model) {
        // Takes an already built model and skips the null check that get() applies.
        return instance.provideAuthOfflineModel(model);
    }
}
