/*
 * Dagger component that fills WXEntryActivity's injected fields, using WXEntryModule's bindings
 * and the objects exposed by a supplied AppComponent.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.WXEntryModule;

import dagger.Component;

import net.sourceforge.simcpux.wxapi.WXEntryActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WXEntryModule.class)
public interface WXEntryComponent {
    void inject(WXEntryActivity mWXEntryActivity);
}
