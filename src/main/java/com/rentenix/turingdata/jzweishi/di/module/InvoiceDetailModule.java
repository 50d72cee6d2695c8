/*
 * Dagger module for the invoice detail screen. It returns the View passed to its constructor and
 * binds InvoiceDetailModel to the InvoiceDetailContract.Model interface, with both bindings in
 * ActivityScope.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.InvoiceDetailModel;

import dagger.Provides;

@dagger.Module
public class InvoiceDetailModule {
    /**
     * The only state here; it is fixed at construction and handed out as is by
     * provideInvoiceDetailView.
     */
    private InvoiceDetailContract.View view;

    /**
     * 构建InvoiceDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InvoiceDetailModule(InvoiceDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceDetailContract.View provideInvoiceDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InvoiceDetailContract.Model provideInvoiceDetailModel(InvoiceDetailModel model) {
        // Dagger constructs the concrete model; this method only narrows it to the interface.
        return model;
    }
}
