/*
 * Assigns OrderHolder's two TextViews from the row by id and releases them in unbind. The lookups
 * are required, so a missing view or a view of the wrong type throws at construction.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class OrderHolder_ViewBinding implements Unbinder {
  private OrderHolder target;

  public OrderHolder_ViewBinding(OrderHolder target, View source) {
    this.target = target;

    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHolder target = this.target;
    // Guards against unbinding twice: target is cleared before the fields, so a second call finds
    // it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.tvInvoiceType = null;
  }
}
