/*
 * Dagger module for the invoice address manager screen. It hands out the View given to its
 * constructor and exposes the concrete InvoiceAddressManagerModel under the Model interface, with
 * both bindings held in ActivityScope.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceAddressManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceAddressManagerModel;

import dagger.Provides;

@dagger.Module
public class InvoiceAddressManagerModule {
    /**
     * Set once in the constructor. A null here makes the matching view factory's get() throw.
     */
    private InvoiceAddressManagerContract.View view;

    /**
     * 构建InvoiceAddressManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InvoiceAddressManagerModule(InvoiceAddressManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceAddressManagerContract.View provideInvoiceAddressManagerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InvoiceAddressManagerContract.Model provideInvoiceAddressManagerModel(InvoiceAddressManagerModel model) {
        // Pure binding: Dagger builds the concrete model, and this returns it unchanged under the
        // interface type.
        return model;
    }
}
