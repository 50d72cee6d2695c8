/*
 * Drives a transaction list screen. The Model returns a list of Translist wrapped in BaseResponse.
 * The View takes a generic DefaultAdapter plus calls to end refresh or loading, hide the default
 * pager, pass coded messages, and show error or empty states.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface TransactionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(DefaultAdapter reproDetaillAdapter);
        void hideDefaultpager();
        void completeRefresh();
        void message(int what , Object obj);
        void showError();
        void endLoad();
        void showEmpty();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<Translist>>> gettranslist(Map<String, String> params);
    }
}
