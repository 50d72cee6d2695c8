/*
 * Dagger component for TransactionActivity that merges TransactionModule's bindings with the
 * objects exposed by its AppComponent dependency to fill the activity's injected fields.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.TransactionModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.TransactionActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TransactionModule.class)
public interface TransactionComponent {
    void inject(TransactionActivity mTransactionActivity);
}
