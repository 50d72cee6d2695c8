/*
 * Dagger component that fills SampleCaseActivity's injected fields, combining SampleCaseModule's
 * bindings with the objects exposed by the AppComponent it depends on.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.SampleCaseModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SampleCaseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SampleCaseModule.class)
public interface SampleCaseComponent {
    void inject(SampleCaseActivity mSampleCaseActivity);
}
