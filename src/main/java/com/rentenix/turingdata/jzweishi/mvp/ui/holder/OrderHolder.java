/*
 * Shows one template input as a label and value pair: the input's name goes to tvVersionName and
 * its value to tvInvoiceType, except for one fixed id. The texts are set through one-item
 * Observables that feed RxTextView actions. No scheduler is given, so this runs synchronously and
 * finishes before setData returns.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class OrderHolder extends BaseHolder<TemplateInfo.TplListBean.InputsBean> {

    TextView tvVersionName;
    TextView tvInvoiceType;

    public OrderHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(TemplateInfo.TplListBean.InputsBean data, int position) {

        Observable.just(StringUtils.trimToEmpty(data.getIoName()))
                .subscribe(RxTextView.text(tvVersionName));
        // 该项固定显示"上传成功"
        if (data.getId().equals("201810230000126090")) {
            Observable.just("上传成功")
                    .subscribe(RxTextView.text(tvInvoiceType));
        } else {
            Observable.just(StringUtils.trimToEmpty(data.getIoValue()))
                    .subscribe(RxTextView.text(tvInvoiceType));
        }
    }

    /**
     * Exposes the value view to callers after binding.
     */
    public TextView getTvInvoiceType() {
        return tvInvoiceType;
    }
}
