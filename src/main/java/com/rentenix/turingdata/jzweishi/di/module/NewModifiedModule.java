/*
 * Keeps the NewModifiedContract.View handed to its constructor and exposes it, plus the contract
 * Model met by an injected NewModifiedModel, as two activity-scoped bindings.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.NewModifiedContract;
import com.rentenix.turingdata.jzweishi.mvp.model.NewModifiedModel;

import dagger.Provides;

@dagger.Module
//构建NewModified类实例
public class NewModifiedModule {

    private NewModifiedContract.View view;

    /**
     * 构建NewModifiedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewModifiedModule(NewModifiedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewModifiedContract.View provideNewModifiedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewModifiedContract.Model provideNewModifiedModel(NewModifiedModel model) {
        return model;
    }
}
