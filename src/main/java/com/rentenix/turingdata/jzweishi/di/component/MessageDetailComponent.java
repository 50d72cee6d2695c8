/*
 * Dagger component that fills the injected fields of MessageDetailActivity, combining the bindings
 * from MessageDetailModule with the objects exposed by the AppComponent instance it depends on.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.MessageDetailModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageDetailModule.class)
public interface MessageDetailComponent {
    void inject(MessageDetailActivity mMessageDetailActivity);
}
