/*
 * Hands the Main screen's view, given to the constructor, and a Dagger-built MainModel, typed as
 * MainContract.Model, to an activity-scoped component.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.MainContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Main screen's view and model for one activity-scoped component.
 */
@Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将MainContract.View传入,以供MainModule.provideMainView()使用
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so within one component every request for the view gets this same stored instance.
     */
    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
