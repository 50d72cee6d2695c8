/*
 * Declares a province and city picker: the Model loads lists of Location for provinces and for
 * cities, and the View takes a DefaultAdapter and coded messages.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Location;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface LocationAddressContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void setAdapter(DefaultAdapter adpter);

        void message(int what, Object msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Location>>> requestProvince(Map<String, String> map);

        /**
         * Uses the same Location list type as requestProvince, so both levels share one element
         * type; the params map selects which cities come back.
         */
        Observable<BaseResponse<List<Location>>> requestCity(Map<String, String> map);;
    }
}
