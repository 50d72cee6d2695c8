/*
 * Supplies the transaction screen's view, fixed when the module is built, to the Dagger component
 * that includes this module. It also supplies the screen's model, an injected TransactionModel
 * exposed as the contract model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.TransactionContract;
import com.rentenix.turingdata.jzweishi.mvp.model.TransactionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TransactionModule {
    private TransactionContract.View view;

    public TransactionModule(TransactionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TransactionContract.View provideTransactionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TransactionContract.Model provideTransactionModel(TransactionModel model) {
        return model;
    }

}
