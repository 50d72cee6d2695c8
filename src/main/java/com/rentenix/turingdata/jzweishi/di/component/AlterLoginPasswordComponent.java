/*
 * Dagger component under ActivityScope that combines AlterLoginPasswordModule with bindings from
 * the AppComponent it depends on, and injects them into an AlterLoginPasswordActivity through
 * inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.AlterLoginPasswordModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AlterLoginPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AlterLoginPasswordModule.class, dependencies = AppComponent.class)
public interface AlterLoginPasswordComponent {
    void inject(AlterLoginPasswordActivity activity);
}
