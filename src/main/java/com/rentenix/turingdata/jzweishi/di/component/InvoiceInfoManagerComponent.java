/*
 * Declares an activity-scoped Dagger component whose bindings come from AppComponent and
 * InvoiceInfoManagerModule, used to inject an InvoiceInfoManagerActivity's fields.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceInfoManagerModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceInfoManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InvoiceInfoManagerModule.class)
public interface InvoiceInfoManagerComponent {
    void inject(InvoiceInfoManagerActivity activity);
}
