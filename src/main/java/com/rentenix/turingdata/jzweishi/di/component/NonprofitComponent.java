/*
 * Dagger component that fills NonprofitFragment's injected fields, drawing on NonprofitModule and
 * on the AppComponent instance that must be supplied when the component is built.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.NonprofitModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.NonprofitFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NonprofitModule.class)
public interface NonprofitComponent {
    void inject(NonprofitFragment mNonprofitFragment);
}
