/*
 * Stores the PersonalAuthContract.View passed in at construction and exposes two activity-scoped
 * bindings: that view, and the contract Model met by an injected PersonalAuthModel.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.PersonalAuthContract;
import com.rentenix.turingdata.jzweishi.mvp.model.PersonalAuthModel;

import dagger.Provides;

@dagger.Module
//构建PersonalAuth类实例
public class PersonalAuthModule {
    private PersonalAuthContract.View view;

    /**
     * 构建PersonalAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PersonalAuthModule(PersonalAuthContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalAuthContract.View providePersonalAuthView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonalAuthContract.Model providePersonalAuthModel(PersonalAuthModel model) {
        return model;
    }
}
