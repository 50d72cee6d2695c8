/*
 * Declares an activity-scoped Dagger component pairing AppComponent with MessageModule to fill the
 * injected fields of a MessageActivity.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.MessageModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
