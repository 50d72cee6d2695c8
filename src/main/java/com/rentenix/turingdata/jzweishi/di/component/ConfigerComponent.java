/*
 * Dagger component under ActivityScope that uses ConfigerModule plus bindings from its
 * AppComponent dependency to inject a ConfigerFragment through inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.ConfigerModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.ConfigerFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ConfigerModule.class, dependencies = AppComponent.class)
public interface ConfigerComponent {
    void inject(ConfigerFragment fragment);
}
