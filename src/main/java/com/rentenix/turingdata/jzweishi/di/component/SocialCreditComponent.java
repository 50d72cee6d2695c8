/*
 * Dagger component that fills SocialCreditFragment's injected fields, drawing on
 * SocialCreditModule and on the AppComponent instance supplied when it is built.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.SocialCreditModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.SocialCreditFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SocialCreditModule.class)
public interface SocialCreditComponent {
    void inject(SocialCreditFragment mSocialCreditFragment);
}
