/*
 * Fills the activity's widget fields by looking up each view id under a root view, and clears them
 * again in unbind. The activity's init code reads these fields, so they are usable only between
 * binding and unbinding.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.jzweishi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GetInvoiceActivity_ViewBinding implements Unbinder {
  private GetInvoiceActivity target;

  public GetInvoiceActivity_ViewBinding(GetInvoiceActivity target) {
    // With no root given, the window's decor view is used, so the search covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GetInvoiceActivity_ViewBinding(GetInvoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given type; the quoted field name appears in that error.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", AutoRelativeLayout.class);
    target.tvKaiMoney = Utils.findRequiredViewAsType(source, R.id.tv_kai_money, "field 'tvKaiMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.imageInvoiceFapiao = Utils.findRequiredViewAsType(source, R.id.image_invoice_fapiao, "field 'imageInvoiceFapiao'", ImageView.class);
    target.tvGetinvoiceOrdid = Utils.findRequiredViewAsType(source, R.id.tv_getinvoice_ordid, "field 'tvGetinvoiceOrdid'", TextView.class);
    target.linearLayoutfapiao = Utils.findRequiredViewAsType(source, R.id.linear_invoice_fapiao, "field 'linearLayoutfapiao'", AutoLinearLayout.class);
    target.tvInvoiceGet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_get, "field 'tvInvoiceGet'", TextView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetInvoiceActivity target = this.target;
    // Unbinding twice throws, because the first call clears target; afterwards every field set
    // here is null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.rl_main = null;
    target.tvKaiMoney = null;
    target.tvAllMoney = null;
    target.imageInvoiceFapiao = null;
    target.tvGetinvoiceOrdid = null;
    target.linearLayoutfapiao = null;
    target.tvInvoiceGet = null;
    target.linearBottom = null;
  }
}
