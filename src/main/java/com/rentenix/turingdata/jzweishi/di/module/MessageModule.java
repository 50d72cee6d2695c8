/*
 * Hands the Message screen's view, given to the constructor, and a Dagger-built MessageModel,
 * typed as MessageContract.Model, to an activity-scoped component.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MessageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Message screen's view and model for one activity-scoped component.
 */
@Module
public class MessageModule {
    /**
     * Stored unchanged and returned by provideMessageView; nothing here checks it for null.
     */
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将MessageContract.View传入,以供MessageModule.provideMessageView()使用
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    /**
     * Dagger builds the MessageModel argument; the method only exposes it under the contract type.
     */
    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
