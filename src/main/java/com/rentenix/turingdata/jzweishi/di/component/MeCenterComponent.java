/*
 * Declares a Dagger component under ActivityScope that uses AppComponent and MeCenterModule to
 * inject a MeCenterFragment's fields.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.MeCenterModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.MeCenterFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeCenterModule.class)
public interface MeCenterComponent {
    void inject(MeCenterFragment fragment);
}
