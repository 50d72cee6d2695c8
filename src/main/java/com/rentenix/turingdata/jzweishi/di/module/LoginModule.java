/*
 * Hands the Login screen's view, given to the constructor, and a Dagger-built LoginModel, typed as
 * LoginContract.Model, to an activity-scoped component.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.LoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Login screen's view and model for one activity-scoped component.
 */
@Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将LoginContract.View传入,以供LoginModule.provideLoginView()使用
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    /**
     * Dagger builds the LoginModel argument; the method only exposes it under the contract type,
     * once per component because of the scope.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
