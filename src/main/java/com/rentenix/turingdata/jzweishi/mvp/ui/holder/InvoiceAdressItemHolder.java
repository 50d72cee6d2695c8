/*
 * Binds one saved receiving address to a row. It shows the recipient name, the labelled phone,
 * address and zip code, and a default marker when getIsDefault is 1. reciaddr joins the list of
 * address parts into one string.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;

import java.util.List;

/**
 * 收票地址列表项
 */

public class InvoiceAdressItemHolder extends BaseHolder<InvoiceAddress> {
    //用户新增发票收票地址列表
    TextView tvInvoiceaddressName;
    TextView tvInvoiceaddressPhone;
    TextView tvInvoiceAddress;
    TextView tvInvoiceYoubian;
    TextView tvInvoiceStatus;      // 设为默认

    public InvoiceAdressItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InvoiceAddress data, int position) {
        tvInvoiceaddressName.setText(data.getReciName());
        // INVISIBLE, unlike GONE, keeps the marker's space. So rows line up the same whether or
        // not they are the default address.
        if (data.getIsDefault() == 1) {
            tvInvoiceStatus.setVisibility(View.VISIBLE);
        } else {
            tvInvoiceStatus.setVisibility(View.INVISIBLE);
        }
        tvInvoiceaddressPhone.setText("\u7535\u8bdd\uff1a" + data.getPhoneNo());// 电话
        tvInvoiceAddress.setText("\u5730\u5740\uff1a" + reciaddr(data.getReciAddr()));// 地址
        tvInvoiceYoubian.setText("\u90ae\u7f16\uff1a" + data.getZipCode());// 邮编
    }

    private String reciaddr(List<String> reciaddr) {
        // Example: ["A", "B"] gives "A B " with a trailing space. An empty list gives "". The list
        // must not be null.
        if (reciaddr.isEmpty()) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < reciaddr.size(); i++) {
            stringBuffer.append(reciaddr.get(i).toString() + " ");
        }
        return stringBuffer.toString();
    }
}
