/*
 * Declares an activity-scoped Dagger component that draws shared bindings from AppComponent and
 * screen bindings from ForgetPasswordModule, and fills a ForgetPasswordActivity's injected fields.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.ForgetPasswordModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ForgetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetPasswordModule.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
