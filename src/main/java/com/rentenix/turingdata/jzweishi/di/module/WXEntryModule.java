package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.WXEntryContract;
import com.rentenix.turingdata.jzweishi.mvp.model.WXEntryModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * Module 也是存放某个页面的声明如 ActivityScope 等
 * Module 必须要被 Component 管理, 才能让 Component 强制从被 Module 标注 {@link Provides} 的方法中获取对应的实例
 * 1. 将 V 层的实例提供给 P 层
 * 2. 将 M 层的实例提供给 P 层
 * ================================================
 */

@Module
public class WXEntryModule {
    /**
     * Held from construction so the view can be handed to the presenter; the module does not check
     * it for null, so a null here only fails when the view is first injected.
     */
    private WXEntryContract.View view;

    /**
     * 构建WXEntryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WXEntryModule(WXEntryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WXEntryContract.View provideWXEntryView() {
        // Returns the same instance every time; with ActivityScope one view is shared within the
        // activity's component.
        return this.view;
    }


    @ActivityScope
    @Provides
    WXEntryContract.Model provideWXEntryModel(WXEntryModel model) {
        return model;
    }
}
