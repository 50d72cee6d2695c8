/*
 * Links a search screen to the same five Model calls, with the same signatures, that
 * ReportDetailContract.Model declares. One class could therefore implement both. The View takes a
 * SearchAdapter and a ReproDetaillAdapter, plus per-position cancel and remove updates.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ReproDetaillAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.SearchAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void cancelItem(int pos);
        void removedItem(int pos);
        void setAdapter(SearchAdapter reportAdapter);
        /**
         * Here the detail adapter gets its own method name instead of a setAdapter overload, so
         * passing null is not ambiguous.
         */
        void setReproDetaillAdapter(ReproDetaillAdapter reproDetaillAdapter);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<Report>>> rquestReport(Map<String, String> params);
        Observable<BaseResponse<List<Report>>> requestRecordReport(Map<String, String> params);
        Observable<BaseResponse> cancelReproId(Map<String, String> params);
        Observable<BaseResponse> removedReproId(Map<String, String> params);
        Observable<BaseResponse> collectionReport(Map<String, String> params);
    }
}
