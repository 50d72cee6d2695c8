/*
 * Dagger module for the personal centre screen. It returns the View given to its constructor and
 * binds MeCenterModel as MeCenterContract.Model, with both bindings in ActivityScope.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MeCenterModel;

import dagger.Provides;

@dagger.Module
public class MeCenterModule {
    /**
     * Fixed at construction and returned as is, null included.
     */
    private MeCenterContract.View view;

    /**
     * 构建MeCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MeCenterModule(MeCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeCenterContract.View provideMeCenterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MeCenterContract.Model provideMeCenterModel(MeCenterModel model) {
        // Identity binding: Dagger supplies the concrete model, and this exposes it as the
        // interface.
        return model;
    }
}
