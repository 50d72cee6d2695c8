/*
 * Connects a template list screen with a Model whose single call returns an Observable of
 * BaseResponse wrapping TemplateInfo. The View receives a CardAdapter, and then lists of
 * TemplateInfo.TplListBean through notifyData. It also hands out its RxPermissions so that runtime
 * permissions can be requested from code outside the screen.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.CardAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface QuickBackToneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(CardAdapter recordAdapter);
        void notifyData(List<TemplateInfo.TplListBean> recordReport);
        RxPermissions getRxPermissions();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<TemplateInfo>> requestTemplate(Map<String, String> params);
    }
}
