/*
 * Fills one transaction row: a colored status label, the remark, the creation time down to the
 * minute, and the amount prefixed with "￥ ". The status string picks both the label text and its
 * color from the resources of the application context. Amount formatting is left to
 * StringUtils.formatDigital.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class TransactionItemHolder extends BaseHolder<Translist> {

    TextView tvTransationType;
    TextView tvTransationDate;
    TextView tvTransationstatus;
    TextView tvTransationMoney;

    public TransactionItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Translist data, int position) {
        //1:成功 2:失败
        if (data.getTransStatus() != null &&data.getTransStatus().equals("1")) {
            tvTransationType.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.text_bule_transation));
            Observable.just("交易成功")
                    .subscribe(RxTextView.text(tvTransationType));

        }else if (data.getTransStatus() != null &&data.getTransStatus().equals("2")){
            tvTransationType.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.text_red_transation));
            Observable.just("交易失败")
                    .subscribe(RxTextView.text(tvTransationType));
        }else {
            // This branch clears the text but sets no color, so the label keeps the color from its
            // last bind.
            tvTransationType.setText("");
        }

        tvTransationstatus.setText(data.getTransRemark());
        tvTransationDate.setText(DateUtil.formatdate(Long.valueOf(data.getTransCreateTime()),"yyyy-MM-dd HH:mm" ));
        tvTransationMoney.setText("￥ "+StringUtils.formatDigital(data.getTransAmt()));






    }

}
