/*
 * Hands the Setting screen's view, given to the constructor, and a Dagger-built SettingModel,
 * typed as SettingContract.Model, to an activity-scoped component.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.SettingContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SettingModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Setting screen's view and model for one activity-scoped component.
 */
@Module
public class SettingModule {
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将SettingContract.View传入,以供SettingModule.provideSettingView()使用
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    /**
     * Dagger builds the SettingModel argument; the method only widens its type, and the scope
     * keeps one instance per component.
     */
    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
