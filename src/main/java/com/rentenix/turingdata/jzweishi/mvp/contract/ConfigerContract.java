/*
 * Declares a screen that lists versions: the Model fetches a VersionList through an Observable,
 * and the View receives a ready ConfigerAdapter and a completion signal.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.VersionList;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ConfigerAdapter;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface ConfigerContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        /**
         * The adapter is built outside the View and passed in whole, so the View only attaches it.
         */
        void setAdapter(ConfigerAdapter adapter);

        /**
         * Takes no result, so it only marks that loading has ended.
         */
        void compelete();
    }

    interface Model extends IModel {
        Observable<BaseResponse<VersionList>> getVersionList(Map<String, String> map);
    }
}
