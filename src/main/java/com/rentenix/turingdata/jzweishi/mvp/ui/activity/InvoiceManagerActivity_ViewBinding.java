/*
 * Butter Knife binding for InvoiceManagerActivity. The constructors look up four MenuItem views by
 * id, and unbind clears them along with the target reference.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;

public class InvoiceManagerActivity_ViewBinding implements Unbinder {
  private InvoiceManagerActivity target;

  public InvoiceManagerActivity_ViewBinding(InvoiceManagerActivity target) {
    // When no root view is given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceManagerActivity_ViewBinding(InvoiceManagerActivity target, View source) {
    this.target = target;

    // Each lookup is required, so binding throws if the layout lacks one of the four ids or holds
    // a view there that isn't a MenuItem.
    target.menuInvoiceGet = Utils.findRequiredViewAsType(source, R.id.menu_invoice_get, "field 'menuInvoiceGet'", MenuItem.class);
    target.menuInvoiceList = Utils.findRequiredViewAsType(source, R.id.menu_invoice_list, "field 'menuInvoiceList'", MenuItem.class);
    target.menuInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.menu_invoice_info, "field 'menuInvoiceInfo'", MenuItem.class);
    target.menuInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.menu_invoice_address, "field 'menuInvoiceAddress'", MenuItem.class);
  }

  @Override
  public void unbind() {
    InvoiceManagerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuInvoiceGet = null;
    target.menuInvoiceList = null;
    target.menuInvoiceInfo = null;
    target.menuInvoiceAddress = null;
  }
}
