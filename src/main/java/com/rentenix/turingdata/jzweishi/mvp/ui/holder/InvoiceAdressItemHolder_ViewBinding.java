/*
 * Attaches the five TextView fields of an InvoiceAdressItemHolder to views in its row layout by
 * id, and unbind releases them. The fields are looked up in a different order from the one they
 * are declared in, and each lookup stands alone. unbind nulls every field it set and the stored
 * holder.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class InvoiceAdressItemHolder_ViewBinding implements Unbinder {
    private InvoiceAdressItemHolder target;

    @UiThread
    public InvoiceAdressItemHolder_ViewBinding(InvoiceAdressItemHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed. If an id is missing, it throws with the quoted field
        // name, and no later field is assigned.
        target.tvInvoiceaddressName = Utils.findRequiredViewAsType(source, R.id.tv_invoiceaddress_name, "field 'tvInvoiceaddressName'", TextView.class);
        target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
        target.tvInvoiceaddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_invoiceaddress_phone, "field 'tvInvoiceaddressPhone'", TextView.class);
        target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address, "field 'tvInvoiceAddress'", TextView.class);
        target.tvInvoiceYoubian = Utils.findRequiredViewAsType(source, R.id.tv_invoice_youbian, "field 'tvInvoiceYoubian'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceAdressItemHolder target = this.target;
        // The null check makes unbind a one-time call. Calling it again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvoiceaddressName = null;
        target.tvInvoiceStatus = null;
        target.tvInvoiceaddressPhone = null;
        target.tvInvoiceAddress = null;
        target.tvInvoiceYoubian = null;
    }
}
