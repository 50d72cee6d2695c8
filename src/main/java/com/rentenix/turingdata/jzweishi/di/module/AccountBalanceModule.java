/*
 * Supplies the account-balance graph with two bindings: the View instance handed in at
 * construction, and the concrete AccountBalanceModel exposed as the contract's Model interface.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.AccountBalanceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AccountBalanceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBalanceModule {
    /**
     * Kept for the module's lifetime and returned unchanged; a null stored here is not rejected
     * until the view factory's null check.
     */
    private AccountBalanceContract.View view;

    /**
     * 构建AccountBalanceModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public AccountBalanceModule(AccountBalanceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountBalanceContract.View provideAccountBalanceView() {
        return this.view;
    }

    /**
     * Binds the interface to the concrete class: Dagger obtains an AccountBalanceModel and this
     * method returns that same object, so anyone asking for the Model receives it.
     */
    @ActivityScope
    @Provides
    AccountBalanceContract.Model provideAccountBalanceModel(AccountBalanceModel model) {
        return model;
    }
}
