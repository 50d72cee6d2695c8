/*
 * Binds a screen's contract types: the view handed to the constructor is served as
 * ConfigerContract.View, and an injected ConfigerModel is served as ConfigerContract.Model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfigerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConfigerModel;

import dagger.Provides;

@dagger.Module
public class ConfigerModule {
    /**
     * Only the constructor writes this field, so every view request returns the same object.
     */
    private ConfigerContract.View view;

    /**
     * 构建ConfigerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ConfigerModule(ConfigerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfigerContract.View provideConfigerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ConfigerContract.Model provideConfigerModel(ConfigerModel model) {
        return model;
    }
}
