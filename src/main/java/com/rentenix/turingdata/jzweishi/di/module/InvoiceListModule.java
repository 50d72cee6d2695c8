/*
 * Dagger module for the invoice list screen. It provides the View given at construction and binds
 * InvoiceListModel as InvoiceListContract.Model, with both bindings in ActivityScope.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceListModel;

import dagger.Provides;

@dagger.Module
public class InvoiceListModule {
    /**
     * Fixed at construction; a null here causes the list view factory's get() to throw.
     */
    private InvoiceListContract.View view;

    /**
     * 构建InvoiceListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InvoiceListModule(InvoiceListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceListContract.View provideInvoiceListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InvoiceListContract.Model provideInvoiceListModel(InvoiceListModel model) {
        // Identity binding from the concrete model to its interface.
        return model;
    }
}
