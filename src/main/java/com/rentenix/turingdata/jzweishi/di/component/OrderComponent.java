/*
 * Dagger component that fills OrderActivity's injected fields, using OrderModule's bindings
 * together with the objects exposed by its AppComponent dependency.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.OrderModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.OrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    void inject(OrderActivity mOrderActivity);
}
