/*
 * Dagger component that fills QuickBackToneActivity's injected fields, resolving them from
 * QuickBackToneModule and from the objects exposed by the AppComponent it depends on.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.QuickBackToneModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickBackToneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QuickBackToneModule.class)
public interface QuickBackToneComponent {
    void inject(QuickBackToneActivity mQuickBackToneActivity);
}
