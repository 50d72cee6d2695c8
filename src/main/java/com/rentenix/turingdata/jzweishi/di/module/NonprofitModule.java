/*
 * Stores the NonprofitContract.View given at construction and provides two activity-scoped
 * bindings: that view, and the contract Model backed by an injected NonprofitModel.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.jzweishi.mvp.model.NonprofitModel;

import dagger.Provides;

@dagger.Module
//构建Nonprofit类实例
public class NonprofitModule {
    private NonprofitContract.View view;

    /**
     * 构建NonprofitModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NonprofitModule(NonprofitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NonprofitContract.View provideNonprofitView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NonprofitContract.Model provideNonprofitModel(NonprofitModel model) {
        return model;
    }
}
