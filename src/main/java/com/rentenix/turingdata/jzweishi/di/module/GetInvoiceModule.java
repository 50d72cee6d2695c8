/*
 * Binds a screen's contract types for injection. The constructor's view is served as
 * GetInvoiceContract.View, and an injected GetInvoiceModel is served as GetInvoiceContract.Model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.GetInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.GetInvoiceModel;

import dagger.Provides;

@dagger.Module
public class GetInvoiceModule {
    /**
     * Assigned only in the constructor, so the same view object answers each request.
     */
    private GetInvoiceContract.View view;

    /**
     * 构建GetInvoiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GetInvoiceModule(GetInvoiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GetInvoiceContract.View provideGetInvoiceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GetInvoiceContract.Model provideGetInvoiceModel(GetInvoiceModel model) {
        return model;
    }
}
