/*
 * Couples a report list screen with its data calls. The Model loads lists of Report and cancels,
 * removes or collects entries, and it can change an auth type. The View gets matching per-position
 * updates, refresh and load-end signals, empty and service-error states, and navigation carrying
 * an id.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ReproDetaillAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.RequestRecordAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ReportDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void cancelItem(int pos);
        void removedItem(int pos);
        /**
         * setAdapter is overloaded on two unrelated adapter types, so passing a bare null will not
         * compile; a cast is needed to choose one.
         */
        void setAdapter(ReproDetaillAdapter reproDetaillAdapter);
        void setAdapter(RequestRecordAdapter reproDetaillAdapter);
        void message(int what , Object obj);
        void toDialog(String message);
        void completeRefresh();
        void hideDefaultpager();
        void endLoad();
        void launchSampleActivity(String id);
        void showEmpty();
        void showServiceError();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * rquestReport and requestRecordReport share one signature and result type. Which call is
         * made, not the result type, tells which list was loaded.
         */
        Observable<BaseResponse<List<Report>>> rquestReport(Map<String, String> params);
        Observable<BaseResponse<List<Report>>> requestRecordReport(Map<String, String> params);
        Observable<BaseResponse> cancelReproId(Map<String, String> params);
        Observable<BaseResponse> removedReproId(Map<String, String> params);
        Observable<BaseResponse> collectionReport(Map<String, String> params);

        Observable<BaseResponse> changeAuthType(Map<String, String> body);
    }
}
