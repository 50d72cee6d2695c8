/*
 * Declares an activity-scoped Dagger component combining AppComponent's shared bindings with
 * GetInvoiceModule to populate a GetInvoiceActivity's injected fields.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.GetInvoiceModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GetInvoiceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GetInvoiceModule.class)
public interface GetInvoiceComponent {
    void inject(GetInvoiceActivity activity);
}
