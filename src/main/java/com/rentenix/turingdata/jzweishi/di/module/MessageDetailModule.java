/*
 * Holds the MessageDetailContract.View passed to its constructor and offers two activity-scoped
 * bindings: the stored view itself, and the contract Model, met by whichever MessageDetailModel is
 * injected.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MessageDetailModel;

import dagger.Provides;

@dagger.Module
//构建MessageDetail类实例
public class MessageDetailModule {
    private MessageDetailContract.View view;

    /**
     * 构建MessageDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageDetailModule(MessageDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageDetailContract.View provideMessageDetailView() {
        return this.view;
    }

    /**
     * Binds the Model interface to the concrete MessageDetailModel by returning the injected
     * argument unchanged.
     */
    @ActivityScope
    @Provides
    MessageDetailContract.Model provideMessageDetailModel(MessageDetailModel model) {
        return model;
    }

}
