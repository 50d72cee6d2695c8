/*
 * Supplies the quick login screen's view and model to a Dagger graph. The view is the object
 * handed in at construction, and the model is the injected QuickLoginModel bound under its
 * contract interface.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.QuickLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class QuickLoginModule {
    private QuickLoginContract.View view;

    /**
     * 构建QuickLoginModule时,将QuickLoginContract.View传入,以供QuickLoginModule.provideQuickLoginView()使用
     */
    public QuickLoginModule(QuickLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuickLoginContract.View provideQuickLoginView() {
        return this.view;
    }

    /**
     * The model is returned unchanged, so QuickLoginModel's own injection decides its
     * dependencies.
     */
    @ActivityScope
    @Provides
    QuickLoginContract.Model provideQuickLoginModel(QuickLoginModel model) {
        return model;
    }
}
