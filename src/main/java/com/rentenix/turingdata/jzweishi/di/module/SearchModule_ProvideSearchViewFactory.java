/*
 * Supplies the search contract view by calling SearchModule.provideSearchView each time get runs,
 * and rejects a null result with NullPointerException. create is a static wrapper around the
 * constructor.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
    private final SearchModule module;

    public SearchModule_ProvideSearchViewFactory(SearchModule module) {
        this.module = module;
    }

    @Override
    public SearchContract.View get() {
        return Preconditions.checkNotNull(
                module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchContract.View> create(SearchModule module) {
        return new SearchModule_ProvideSearchViewFactory(module);
    }

    /**
     * Returns the module's result directly, so a null view is passed on rather than rejected.
     */
    public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
        return instance.provideSearchView();
    }
}
