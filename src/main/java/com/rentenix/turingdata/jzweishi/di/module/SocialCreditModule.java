/*
 * Gives a Dagger component the social credit screen's view, which is the object passed in at
 * construction. It also gives the screen's model, an injected SocialCreditModel returned unchanged
 * as the contract model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.SocialCreditContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SocialCreditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SocialCreditModule {
    private SocialCreditContract.View view;

    public SocialCreditModule(SocialCreditContract.View view) {
        this.view = view;
    }

    /**
     * A null view given to the constructor comes back here as null, which the view factory's get
     * then rejects.
     */
    @ActivityScope
    @Provides
    SocialCreditContract.View provideSocialCreditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SocialCreditContract.Model provideSocialCreditModel(SocialCreditModel model) {
        return model;
    }

}
