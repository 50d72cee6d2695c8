/*
 * Dagger component for NewModifiedActivity: its inject method fills that activity's injected
 * fields from NewModifiedModule's bindings plus whatever the supplied AppComponent exposes.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.NewModifiedModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.NewModifiedActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewModifiedModule.class)
public interface NewModifiedComponent {
    void inject(NewModifiedActivity mNewModifiedActivity);
}
