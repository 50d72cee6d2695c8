/*
 * Dagger component that fills SettingActivity's injected fields, using SettingModule together with
 * the objects exposed by its AppComponent dependency.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.SettingModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity mSettingActivity);
}
