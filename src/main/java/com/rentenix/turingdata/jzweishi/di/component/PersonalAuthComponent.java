/*
 * Dagger component for PersonalAuthActivity: an AppComponent and a PersonalAuthModule are supplied
 * at build time, and inject then fills the activity's injected fields.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.PersonalAuthModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.PersonalAuthActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalAuthModule.class)
public interface PersonalAuthComponent {
    void inject(PersonalAuthActivity mPersonalAuthActivity);
}
