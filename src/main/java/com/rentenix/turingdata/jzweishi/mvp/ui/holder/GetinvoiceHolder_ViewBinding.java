/*
 * Attaches the five view fields of a GetinvoiceHolder, one ImageView and four TextViews, to views
 * in its row layout by id. unbind releases them. The constructor must run before setData. After
 * unbind the holder's view fields are null.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class GetinvoiceHolder_ViewBinding implements Unbinder {
    private GetinvoiceHolder target;

    @UiThread
    public GetinvoiceHolder_ViewBinding(GetinvoiceHolder target, View source) {
        this.target = target;
        // Each lookup is required and typed. A missing id or a view of the wrong type throws, and
        // the message names the quoted field.
        target.imageSelectorStatis = Utils.findRequiredViewAsType(source, R.id.image_selector_statis, "field 'imageSelectorStatis'", ImageView.class);
        target.tvTopupOrdid = Utils.findRequiredViewAsType(source, R.id.tv_topup_ordid, "field 'tvTopupOrdid'", TextView.class);
        target.tvTopupInvoicemoney = Utils.findRequiredViewAsType(source, R.id.tv_topup_invoicemoney, "field 'tvTopupInvoicemoney'", TextView.class);
        target.tvTopupDate = Utils.findRequiredViewAsType(source, R.id.tv_topup_date, "field 'tvTopupDate'", TextView.class);
        target.tvTopupKaimoney = Utils.findRequiredViewAsType(source, R.id.tv_topup_kaimoney, "field 'tvTopupKaimoney'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GetinvoiceHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageSelectorStatis = null;
        target.tvTopupOrdid = null;
        target.tvTopupInvoicemoney = null;
        target.tvTopupDate = null;
        target.tvTopupKaimoney = null;
    }
}
