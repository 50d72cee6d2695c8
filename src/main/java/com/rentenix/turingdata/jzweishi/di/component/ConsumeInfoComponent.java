/*
 * Dagger component under ActivityScope that uses ConsumeInfoModule plus bindings from its
 * AppComponent dependency to inject a ConsumeInfoActivity through inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.ConsumeInfoModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConsumeInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ConsumeInfoModule.class, dependencies = AppComponent.class)
public interface ConsumeInfoComponent {
    void inject(ConsumeInfoActivity activity);
}
