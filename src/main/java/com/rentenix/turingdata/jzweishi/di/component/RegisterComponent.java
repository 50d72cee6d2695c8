/*
 * Dagger component that fills RegisterActivity's injected fields, using RegisterModule's bindings
 * plus the objects exposed by a supplied AppComponent.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.RegisterModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity mRegisterActivity);
}
