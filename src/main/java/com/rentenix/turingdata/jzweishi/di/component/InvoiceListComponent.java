/*
 * Declares an activity-scoped Dagger component using AppComponent and InvoiceListModule to fill
 * the injected fields of an InvoiceListActivity.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceListModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InvoiceListModule.class)
public interface InvoiceListComponent {
    void inject(InvoiceListActivity activity);
}
