/*
 * Hands the Register screen's view, given to the constructor, and a Dagger-built RegisterModel,
 * typed as RegisterContract.Model, to an activity-scoped component.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.RegisterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Register screen's view and model for one activity-scoped component.
 */
@Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将RegisterContract.View传入,以供RegisterModule.provideRegisterView()使用
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    /**
     * Dagger constructs the RegisterModel argument; this method only exposes it under the contract
     * type, once per component because of the scope.
     */
    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
