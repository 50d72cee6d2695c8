/*
 * Supplies the change-login-password graph with the View given to the constructor and with
 * AlterLoginPasswordModel bound to the contract's Model interface.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterLoginPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AlterLoginPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AlterLoginPasswordModule {
    /**
     * Held for the module's lifetime; the module accepts null, and the later view factory check is
     * what rejects it.
     */
    private AlterLoginPasswordContract.View view;

    /**
     * 构建AlterLoginPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public AlterLoginPasswordModule(AlterLoginPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AlterLoginPasswordContract.View provideAlterLoginPasswordView() {
        return this.view;
    }

    /**
     * Dagger resolves an AlterLoginPasswordModel and this method passes it back unchanged, so
     * requests for the Model interface receive that concrete object.
     */
    @ActivityScope
    @Provides
    AlterLoginPasswordContract.Model provideAlterLoginPasswordModel(AlterLoginPasswordModel model) {
        return model;
    }
}
