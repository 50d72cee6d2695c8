/*
 * Looks up the invoice-address screen's XRecyclerView and root LinearLayout by id under one root
 * view and stores them in InvoiceAddressManagerActivity's fields. unbind() sets those fields to
 * null again.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class InvoiceAddressManagerActivity_ViewBinding implements Unbinder {
  private InvoiceAddressManagerActivity target;

  public InvoiceAddressManagerActivity_ViewBinding(InvoiceAddressManagerActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAddressManagerActivity_ViewBinding(InvoiceAddressManagerActivity target, View source) {
    this.target = target;

    target.rececleInvoiceaddress = Utils.findRequiredViewAsType(source, R.id.rececle_invoiceaddress, "field 'rececleInvoiceaddress'", XRecyclerView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceAddressManagerActivity target = this.target;
    // A second unbind() fails here rather than quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rececleInvoiceaddress = null;
    target.rl_main = null;
  }
}
