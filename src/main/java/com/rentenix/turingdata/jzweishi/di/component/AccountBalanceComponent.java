/*
 * Dagger component under ActivityScope that takes bindings from AccountBalanceModule and the
 * AppComponent it depends on, and injects them into an AccountBalanceActivity through inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.AccountBalanceModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AccountBalanceActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AccountBalanceModule.class, dependencies = AppComponent.class)
public interface AccountBalanceComponent {
    void inject(AccountBalanceActivity activity);
}
