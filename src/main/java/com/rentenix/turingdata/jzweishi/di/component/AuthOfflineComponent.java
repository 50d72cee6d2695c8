/*
 * Dagger component under ActivityScope that uses AuthOfflineModule plus bindings from its
 * AppComponent dependency to inject an AuthOfflineActivity through inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.AuthOfflineModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AuthOfflineActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AuthOfflineModule.class, dependencies = AppComponent.class)
public interface AuthOfflineComponent {
    void inject(AuthOfflineActivity activity);
}
