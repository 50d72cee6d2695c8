/*
 * Declares an activity-scoped Dagger component that pairs AppComponent with InvoiceDetailModule
 * and injects the fields of an InvoiceDetailActivity passed to inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceDetailModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InvoiceDetailModule.class)
public interface InvoiceDetailComponent {
    void inject(InvoiceDetailActivity activity);
}
