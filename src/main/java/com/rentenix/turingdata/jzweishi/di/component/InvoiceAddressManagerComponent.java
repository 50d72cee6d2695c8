/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses
 * InvoiceAddressManagerModule to supply the injected fields of an InvoiceAddressManagerActivity.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceAddressManagerModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceAddressManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InvoiceAddressManagerModule.class)
public interface InvoiceAddressManagerComponent {
    void inject(InvoiceAddressManagerActivity activity);
}
