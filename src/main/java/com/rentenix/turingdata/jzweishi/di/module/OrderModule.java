/*
 * Hands the Order screen's view, given to the constructor, and a Dagger-built OrderModel, typed as
 * OrderContract.Model, to an activity-scoped component.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.OrderContract;
import com.rentenix.turingdata.jzweishi.mvp.model.OrderModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Order screen's view and model for one activity-scoped component.
 */
@Module
public class OrderModule {
    private OrderContract.View view;

    /**
     * 构建OrderModule时,将OrderContract.View传入,以供OrderModule.provideOrderView()使用
     */
    public OrderModule(OrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderContract.View provideOrderView() {
        return this.view;
    }

    /**
     * The OrderModel argument comes from the graph; with the scope, one component reuses the same
     * model for every request.
     */
    @ActivityScope
    @Provides
    OrderContract.Model provideOrderModel(OrderModel model) {
        return model;
    }
}
