/*
 * Hands the Search screen's view, given to the constructor, and a Dagger-built SearchModel, typed
 * as SearchContract.Model, to an activity-scoped component.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.SearchContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Search screen's view and model for one activity-scoped component.
 */
@Module
public class SearchModule {
    private SearchContract.View view;

    /**
     * 构建SearchModule时,将SearchContract.View传入,以供SearchModule.provideSearchView()使用
     */
    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so within one component every request for the view gets this same stored instance.
     */
    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
