/*
 * Dagger component under ActivityScope that combines AddChangeInvoiceModule with bindings from the
 * AppComponent it depends on, and injects them into an AddChangeInvoiceActivity through inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.AddChangeInvoiceModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AddChangeInvoiceActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddChangeInvoiceModule.class, dependencies = AppComponent.class)
public interface AddChangeInvoiceComponent {
    void inject(AddChangeInvoiceActivity activity);
}
