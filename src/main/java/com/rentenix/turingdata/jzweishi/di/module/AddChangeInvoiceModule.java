/*
 * Provides the add/change-invoice graph with the View passed into the constructor and with the
 * concrete AddChangeInvoiceModel exposed under the contract's Model type.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AddChangeInvoiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddChangeInvoiceModule {
    /**
     * Stored once and never replaced; a null value passes through the module and only fails in the
     * view factory.
     */
    private AddChangeInvoiceContract.View view;

    /**
     * 构建AddChangeInvoiceModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public AddChangeInvoiceModule(AddChangeInvoiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddChangeInvoiceContract.View provideAddChangeInvoiceView() {
        return this.view;
    }

    /**
     * Returns the injected AddChangeInvoiceModel unchanged, which lets consumers depend on the
     * Model interface while Dagger supplies the concrete class.
     */
    @ActivityScope
    @Provides
    AddChangeInvoiceContract.Model provideAddChangeInvoiceModel(AddChangeInvoiceModel model) {
        return model;
    }
}
