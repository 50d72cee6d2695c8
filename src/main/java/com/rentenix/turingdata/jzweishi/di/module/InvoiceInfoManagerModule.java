/*
 * Dagger module for the invoice info manager screen. The View supplied at construction is returned
 * by one provide method, and InvoiceInfoManagerModel is exposed as
 * InvoiceInfoManagerContract.Model by the other, both held in ActivityScope.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceInfoManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceInfoManagerModel;

import dagger.Provides;

@dagger.Module
public class InvoiceInfoManagerModule {
    /**
     * Assigned once by the constructor; provideInvoiceInfoManagerView returns exactly this
     * reference, null included.
     */
    private InvoiceInfoManagerContract.View view;

    /**
     * 构建InvoiceInfoManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InvoiceInfoManagerModule(InvoiceInfoManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceInfoManagerContract.View provideInvoiceInfoManagerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InvoiceInfoManagerContract.Model provideInvoiceInfoManagerModel(InvoiceInfoManagerModel model) {
        // Returns its argument unchanged, binding the concrete model class to the contract
        // interface.
        return model;
    }
}
