/*
 * Connects each @BindView field of InvoiceInfoManagerActivity to the view with the matching id,
 * and clears those references on unbind. A constructor must run before the activity reads any
 * bound field. unbind may run only once per binding object.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class InvoiceInfoManagerActivity_ViewBinding implements Unbinder {
  private InvoiceInfoManagerActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content layout must
   * already be set when this runs.
   */
  public InvoiceInfoManagerActivity_ViewBinding(InvoiceInfoManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the activity so unbind can later clear the same fields it fills here.
   */
  public InvoiceInfoManagerActivity_ViewBinding(InvoiceInfoManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from the layout or the view is of another
    // class. The quoted field name identifies the culprit in that failure.
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceinfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfo_title, "field 'tvInvoiceinfoTitle'", TextView.class);
    // invoiceinfoTitle is bound to id invoiceinfo_peoplename. That view is where message writes
    // the tax number for invoiceReleaseType 2.
    target.invoiceinfoTitle = Utils.findRequiredViewAsType(source, R.id.invoiceinfo_peoplename, "field 'invoiceinfoTitle'", TextView.class);
    target.linearHead = Utils.findRequiredViewAsType(source, R.id.linear_head, "field 'linearHead'", LinearLayout.class);
    target.tvInvoiceinfoCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfo_companyname, "field 'tvInvoiceinfoCompanyname'", TextView.class);
    target.tvInvoiceinfoAddressname = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfo_addressname, "field 'tvInvoiceinfoAddressname'", TextView.class);
    target.tvInvoiceinfoPhonename = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfo_phonename, "field 'tvInvoiceinfoPhonename'", TextView.class);
    target.tvInvoiceinfoBankname = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfo_bankname, "field 'tvInvoiceinfoBankname'", TextView.class);
    target.tvInvoiceinfoBankidname = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfo_bankidname, "field 'tvInvoiceinfoBankidname'", TextView.class);
    target.tvInvoiceinfoPeoplename = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfo_peoplename, "field 'tvInvoiceinfoPeoplename'", TextView.class);
    target.linearIsvisable = Utils.findRequiredViewAsType(source, R.id.linear_isvisable, "field 'linearIsvisable'", LinearLayout.class);
    target.linearTwo = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linearTwo'", LinearLayout.class);
    target.tvInvoiceinfozhuanTypename = Utils.findRequiredViewAsType(source, R.id.tv_invoiceinfozhuan_typename, "field 'tvInvoiceinfozhuanTypename'", TextView.class);
    // rl_main is the view the activity's state controller wraps for its loading, error and empty
    // overlays.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind call finds null and throws. Each
    // view reference is then dropped, so the activity no longer holds the views.
    InvoiceInfoManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceType = null;
    target.tvInvoiceinfoTitle = null;
    target.invoiceinfoTitle = null;
    target.linearHead = null;
    target.tvInvoiceinfoCompanyname = null;
    target.tvInvoiceinfoAddressname = null;
    target.tvInvoiceinfoPhonename = null;
    target.tvInvoiceinfoBankname = null;
    target.tvInvoiceinfoBankidname = null;
    target.tvInvoiceinfoPeoplename = null;
    target.linearIsvisable = null;
    target.linearTwo = null;
    target.tvInvoiceinfozhuanTypename = null;
    target.rl_main = null;
  }
}
