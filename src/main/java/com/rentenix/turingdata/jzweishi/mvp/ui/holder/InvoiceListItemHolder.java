/*
 * Binds one invoice to a list row. The status label and colour come from getInvStatus, the invoice
 * kind from getInvReleaseType, and the delivery text from getAcquMode. The row also shows the
 * header, the amount and the creation date. getMoney gives amounts two decimals.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Invoice;

import java.text.DecimalFormat;

public class InvoiceListItemHolder extends BaseHolder<Invoice> {
    TextView tvInvoiceCompany;
    TextView tvInvoiceMoney;
    TextView tvInvoiceDate;
    TextView tvInvoiceStatus;
    TextView tvInvoiceGettype;
    TextView tv_invoice_type;

    public InvoiceListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Invoice data, int position) {
        // Only statuses 1 and 2 set a label. Other values clear the label.
        if (data.getInvStatus() == 1) {// 开票中
            tvInvoiceStatus.setText("\u5f00\u7968\u4e2d");
            tvInvoiceStatus.setTextColor(Color.GREEN);
        } else if (data.getInvStatus() == 2) {// 已开票
            tvInvoiceStatus.setText("\u5df2\u5f00\u7968");
            tvInvoiceStatus.setTextColor(Color.BLUE);
        } else {
            tvInvoiceStatus.setText("");
        }
        // getInvReleaseType must not be null. "1" picks the first label, and any other string,
        // including an empty one, picks the second.
        if (data.getInvReleaseType().equals("1")) {
            tv_invoice_type.setText("\u589e\u503c\u7a0e\u4e13\u7528\u53d1\u7968");
        } else {
            tv_invoice_type.setText("\u589e\u503c\u7a0e\u666e\u901a\u53d1\u7968");
        }
        tvInvoiceCompany.setText(data.getInvHeader());
        // Example: 1000 becomes "1000.00" and 0.5 becomes "0.50".
        tvInvoiceMoney.setText("\u53d1\u7968\u91d1\u989d\uff1a" + getMoney(data.getInvAmt()));
        tvInvoiceDate.setText("\u53d1\u751f\u65f6\u95f4\uff1a" + DateUtil.formatdate(data.getCreateTime(), "yyyy-MM-dd"));
        // Only acquMode 1 sets the text; other modes clear it.
        if (data.getAcquMode() == 1) {
            tvInvoiceGettype.setText("\u6536\u53d6\u65b9\u5f0f\uff1a\u5feb\u9012");
        } else {
            tvInvoiceGettype.setText("");
        }
    }

    /**
     * The pattern "0.00" always gives exactly two fraction digits, at least one integer digit and
     * no grouping separator.
     */
    private String getMoney(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(money);
    }
}
