/*
 * Supplies the search contract model. get obtains a SearchModel from modelProvider, feeds it to
 * SearchModule.provideSearchModel and throws NullPointerException if that returns null. The static
 * create wraps the constructor, and the static proxy calls the module with a model the caller
 * supplies.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.SearchContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
    private final SearchModule module;

    private final Provider<SearchModel> modelProvider;

    public SearchModule_ProvideSearchModelFactory(SearchModule module,
                                                  Provider<SearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The provider is consulted on every call, so instance sharing is left to modelProvider and
     * the module.
     */
    @Override
    public SearchContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideSearchModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchContract.Model> create(SearchModule module,
                                                       Provider<SearchModel> modelProvider) {
        return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
    }

    /**
     * This path has no null check.
     */
    public static SearchContract.Model proxyProvideSearchModel(SearchModule instance,
                                                               SearchModel model) {
        return instance.provideSearchModel(model);
    }
}
