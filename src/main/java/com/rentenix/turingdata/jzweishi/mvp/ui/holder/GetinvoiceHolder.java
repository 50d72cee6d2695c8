/*
 * Binds one order to an invoice-selection row. It shows the creation date as "yyyy-MM-dd", the
 * order amount on two labelled lines, and a selection icon chosen from isselected.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.GetInvoice;

import java.text.DecimalFormat;

public class GetinvoiceHolder extends BaseHolder<GetInvoice.OrderListBean> {
    ImageView imageSelectorStatis;
    TextView  tvTopupOrdid;//充值订单ID
    TextView  tvTopupInvoicemoney;//发票金额
    TextView  tvTopupDate;//发生时间
    TextView  tvTopupKaimoney;//可开票金额

    public GetinvoiceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GetInvoice.OrderListBean data, int position) {
        tvTopupDate.setText("\u53d1\u751f\u65f6\u95f4\uff1a" + DateUtil.formatdate(data.getCreateTime(), "yyyy-MM-dd"));//发生时间
        // Both amount lines use the same getOrderAmt value, formatted by getMoney.
        tvTopupInvoicemoney.setText("\u53d1\u7968\u91d1\u989d\uff1a" + getMoney(data.getOrderAmt()));//发票金额
        tvTopupKaimoney.setText("\u53ef\u5f00\u7968\u91d1\u989d\uff1a" + getMoney(data.getOrderAmt()));//可开票金额

        // The icon shows whatever isselected holds at bind time. The holder does not change the
        // flag.
        if (data.isselected()) {
            imageSelectorStatis.setImageResource(R.mipmap.ic_invoice_dui);
        } else {
            imageSelectorStatis.setImageResource(R.mipmap.ic_invoice_add);
        }
    }

    /**
     * Example: 12.5 becomes "12.50" under DecimalFormat("0.00") and is then placed between the
     * escaped prefix and suffix.
     */
    private String getMoney(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        return String.format("\uffe5%s\u5143", format.format(money));
    }
}
