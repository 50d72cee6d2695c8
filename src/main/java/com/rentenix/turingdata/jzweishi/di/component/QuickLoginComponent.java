/*
 * Dagger component for QuickLoginActivity that combines QuickLoginModule's bindings with its
 * AppComponent dependency to fill the activity's injected fields.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.QuickLoginModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickLoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QuickLoginModule.class)
public interface QuickLoginComponent {
    void inject(QuickLoginActivity mQuickLoginActivity);
}
