/*
 * Dagger component under ActivityScope that combines ConfirmAddressModule with bindings from its
 * AppComponent dependency to inject a ConfirmAddressActivity through inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.ConfirmAddressModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConfirmAddressActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ConfirmAddressModule.class, dependencies = AppComponent.class)
public interface ConfirmAddressComponent {
    void inject(ConfirmAddressActivity activity);
}
