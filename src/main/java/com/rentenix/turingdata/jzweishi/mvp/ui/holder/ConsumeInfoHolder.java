/*
 * Binds one transaction record to a row. It shows the remark, the creation time formatted as
 * "yyyy-MM-dd HH:mm", a signed amount and a coloured status label. setTransAmt picks the sign from
 * transType. The status branch compares getTransStatus with the two string constants.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class ConsumeInfoHolder extends BaseHolder<Translist> {

    TextView tvRecords;
    TextView tvRecordsDate;
    TextView tvRecordsMoney;       // 交易金额

    /**
     * Status codes are compared as strings; any value other than these two clears the status label.
     */
    public static final String TRANSACTION_SUCCESS = "1";// 交易成功
    public static final String TRANSACTION_FAIL    = "2";// 交易失败
    TextView recordsType;

    public ConsumeInfoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Translist data, int position) {
        // Each Observable.just emits one value at once, so the RxTextView action sets the text
        // during the bind.
        Observable.just(data.getTransRemark()).subscribe(RxTextView.text(tvRecords));

        Observable.just(DateUtil.formatdate(data.getTransCreateTime(), "yyyy-MM-dd HH:mm"))
                  .subscribe(RxTextView.text(tvRecordsDate));

        // Example: transType 10 with transAmt "50" gives the plus form wrapped around
        // StringUtils.formatDigital("50"). transType 2 with the same amount gives the minus form.
        Observable.just(setTransAmt(data.getTransAmt(), data.getTransType()))
                  .subscribe(RxTextView.text(tvRecordsMoney));
        // The null check runs before equals. An unknown or null status clears the label.
        if (data.getTransStatus() != null && data.getTransStatus().equals(TRANSACTION_SUCCESS)) {
            // Each status branch sets the colour first and then the fixed text.
            recordsType.setTextColor(Color.parseColor("#8cc359"));
            Observable.just("\u4ea4\u6613\u6210\u529f").subscribe(RxTextView.text(recordsType));
        } else if (data.getTransStatus() != null && data.getTransStatus().equals(TRANSACTION_FAIL)) {
            recordsType.setTextColor(Color.parseColor("#ff5825"));
            Observable.just("\u4ea4\u6613\u5931\u8d25").subscribe(RxTextView.text(recordsType));
        } else {
            // The label is set to empty text rather than left alone, so no earlier status stays on
            // this view when it is bound again.
            recordsType.setText("");
        }
    }

    /**
     * A null transAmt always gives an empty string, whatever the transType. Otherwise the sign
     * depends only on transType.
     */
    private String setTransAmt(String transAmt, int transType) {
        // transaction types 1, 10 and 4 are shown as incoming amounts
        if ((null != transAmt) && ((transType == 1) || (transType == 10) || (transType == 4))) {
            return String.format("+\uffe5 %s", StringUtils.formatDigital(transAmt));
        } else if (null != transAmt) {
            return String.format("-\uffe5 %s",StringUtils.formatDigital(transAmt));
        }
        return "";
    }
}
