/*
 * Makes one screen's contract types injectable. The constructor's view argument is served as
 * ConfirmAddressContract.View, and an injected ConfirmAddressModel is served as
 * ConfirmAddressContract.Model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfirmAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConfirmAddressModel;

import dagger.Provides;

@dagger.Module
public class ConfirmAddressModule {
    /**
     * Set only in the constructor, so the same view object answers every request.
     */
    private ConfirmAddressContract.View view;

    /**
     * 构建ConfirmAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ConfirmAddressModule(ConfirmAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfirmAddressContract.View provideConfirmAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ConfirmAddressContract.Model provideConfirmAddressModel(ConfirmAddressModel model) {
        return model;
    }
}
