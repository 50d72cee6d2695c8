/*
 * Keeps the QuickBackToneContract.View handed to its constructor and offers two activity-scoped
 * bindings: the stored view, and the contract Model backed by whichever QuickBackToneModel is
 * injected.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickBackToneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.QuickBackToneModel;

import dagger.Provides;

@dagger.Module
public class QuickBackToneModule {
    private QuickBackToneContract.View view;

    /**
     * 构建QuickBackToneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QuickBackToneModule(QuickBackToneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuickBackToneContract.View provideQuickBackToneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QuickBackToneContract.Model provideQuickBackToneModel(QuickBackToneModel model) {
        return model;
    }
}
