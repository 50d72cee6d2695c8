/*
 * Dagger component under ActivityScope that uses AlterPhoneModule plus bindings from its
 * AppComponent dependency to inject an AlterPhoneActivity through inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.AlterPhoneModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AlterPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AlterPhoneModule.class, dependencies = AppComponent.class)
public interface AlterPhoneComponent {
    void inject(AlterPhoneActivity activity);
}
