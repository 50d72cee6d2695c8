/*
 * Binds the four transaction-row TextViews of a TransactionItemHolder to views found by id inside
 * a source view, and clears them again on unbind. The constructor fills the holder's fields, and
 * unbind may be called only once; after it the holder no longer references those views.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class TransactionItemHolder_ViewBinding implements Unbinder {
  private TransactionItemHolder target;

  public TransactionItemHolder_ViewBinding(TransactionItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.tvTransationstatus = Utils.findRequiredViewAsType(source, R.id.tv_transationstatus, "field 'tvTransationstatus'", TextView.class);
    target.tvTransationDate = Utils.findRequiredViewAsType(source, R.id.tv_transation_date, "field 'tvTransationDate'", TextView.class);
    target.tvTransationMoney = Utils.findRequiredViewAsType(source, R.id.tv_transation_money, "field 'tvTransationMoney'", TextView.class);
    target.tvTransationType = Utils.findRequiredViewAsType(source, R.id.tv_transation_type, "field 'tvTransationType'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionItemHolder target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransationstatus = null;
    target.tvTransationDate = null;
    target.tvTransationMoney = null;
    target.tvTransationType = null;
  }
}
