/*
 * Binds a screen's contract types for injection. The view supplied at construction is served as
 * ConsumeInfoContract.View, and an injected ConsumeInfoModel is served as
 * ConsumeInfoContract.Model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConsumeInfoContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ConsumeInfoModel;

import dagger.Provides;

@dagger.Module
public class ConsumeInfoModule {
    /**
     * Only the constructor assigns it, so each view request returns this same object.
     */
    private ConsumeInfoContract.View view;

    /**
     * 构建ConsumeInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ConsumeInfoModule(ConsumeInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumeInfoContract.View provideConsumeInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ConsumeInfoContract.Model provideConsumeInfoModel(ConsumeInfoModel model) {
        return model;
    }
}
