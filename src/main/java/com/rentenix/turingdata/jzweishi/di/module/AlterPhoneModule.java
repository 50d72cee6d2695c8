/*
 * Supplies the change-phone graph with the View passed at construction and with AlterPhoneModel
 * exposed as the contract's Model type.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterPhoneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AlterPhoneModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AlterPhoneModule {
    /**
     * Returned unchanged by the View provide method; null is accepted here and rejected only by
     * the view factory.
     */
    private AlterPhoneContract.View view;

    /**
     * 构建AlterPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public AlterPhoneModule(AlterPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AlterPhoneContract.View provideAlterPhoneView() {
        return this.view;
    }

    /**
     * Returns the Dagger-supplied AlterPhoneModel unchanged, binding the concrete class to the
     * Model interface.
     */
    @ActivityScope
    @Provides
    AlterPhoneContract.Model provideAlterPhoneModel(AlterPhoneModel model) {
        return model;
    }
}
