/*
 * Attaches the six TextView fields of an InvoiceListItemHolder to views in its row layout by id,
 * and unbind releases them. The constructor must finish before setData, which writes to every one
 * of these fields. unbind nulls each field and the stored holder.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class InvoiceListItemHolder_ViewBinding implements Unbinder {
    private InvoiceListItemHolder target;

    @UiThread
    public InvoiceListItemHolder_ViewBinding(InvoiceListItemHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed. A missing id or a wrong view type throws, and the
        // message names the quoted field.
        target.tvInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.tv_invoice_company, "field 'tvInvoiceCompany'", TextView.class);
        target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
        target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tvInvoiceDate'", TextView.class);
        target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
        target.tvInvoiceGettype = Utils.findRequiredViewAsType(source, R.id.tv_invoice_gettype, "field 'tvInvoiceGettype'", TextView.class);
        target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceListItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind hits the null check and throws
        // IllegalStateException.
        this.target = null;

        target.tvInvoiceCompany = null;
        target.tvInvoiceMoney = null;
        target.tvInvoiceDate = null;
        target.tvInvoiceStatus = null;
        target.tvInvoiceGettype = null;
        target.tv_invoice_type = null;
    }
}
