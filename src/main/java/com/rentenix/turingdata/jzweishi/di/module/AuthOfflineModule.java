/*
 * Binds one screen's contract types for injection. The view given to the constructor is served as
 * AuthOfflineContract.View, and an injected AuthOfflineModel is served as
 * AuthOfflineContract.Model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.AuthOfflineContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AuthOfflineModel;

import dagger.Provides;

@dagger.Module
public class AuthOfflineModule {
    /**
     * Only the constructor assigns this field, so every view request returns this same object.
     */
    private AuthOfflineContract.View view;

    /**
     * 构建AuthOfflineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AuthOfflineModule(AuthOfflineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthOfflineContract.View provideAuthOfflineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AuthOfflineContract.Model provideAuthOfflineModel(AuthOfflineModel model) {
        return model;
    }
}
