/*
 * Two constructors lead to one binding pass: the one-argument form binds against the activity's
 * window decor view, the other against any given view. Field lookups run one by one, and the
 * address row and submit button are also kept here so unbind can take their listeners off. unbind
 * clears every bound field and both listeners, and a second call is refused.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

/**
 * Binds the layout views to ConfirmAddressActivity fields and sends clicks on the address row and
 * the submit button to its onClick. Every id is required, so a missing view throws while binding.
 */
public class ConfirmAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to detect a repeated call.
   */
  private ConfirmAddressActivity target;

  /**
   * The address row, kept so unbind can remove its click listener.
   */
  private View view7f0900b2;
  /**
   * The submit button, kept for the same reason.
   */
  private View view7f090094;
  public ConfirmAddressActivity_ViewBinding(ConfirmAddressActivity target) {
    // Uses the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmAddressActivity_ViewBinding(final ConfirmAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Looked up as a plain view first because it is needed both as the field and as the listener's
    // target; the message names both uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.relayout_address, "field 'relayoutAddress' and method 'onClick'");
    target.relayoutAddress = Utils.castView(view, R.id.relayout_address, "field 'relayoutAddress'", RelativeLayout.class);
    view7f0900b2 = view;
    // Butter Knife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread runs, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views call the same onClick, which has to tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.tvConfirmName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_name, "field 'tvConfirmName'", TextView.class);
    target.tvConfirminvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_confirminvoice_status, "field 'tvConfirminvoiceStatus'", TextView.class);
    target.tvConfirmPhone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_phone, "field 'tvConfirmPhone'", TextView.class);
    target.tvConfirmZipcode = Utils.findRequiredViewAsType(source, R.id.tv_confirm_zipcode, "field 'tvConfirmZipcode'", TextView.class);
    target.tvConfirminvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_confirminvoice_address, "field 'tvConfirminvoiceAddress'", TextView.class);
    target.linearInvoicetype = Utils.findRequiredViewAsType(source, R.id.linear_invoicetype, "field 'linearInvoicetype'", LinearLayout.class);
    target.tvConfirmInvoicetype = Utils.findRequiredViewAsType(source, R.id.tv_confirm_invoicetype, "field 'tvConfirmInvoicetype'", TextView.class);
    target.linearInvoicetitle = Utils.findRequiredViewAsType(source, R.id.linear_invoicetitle, "field 'linearInvoicetitle'", LinearLayout.class);
    target.tvConfirmHead = Utils.findRequiredViewAsType(source, R.id.tv_confirm_head, "field 'tvConfirmHead'", TextView.class);
    target.linear_company = Utils.findRequiredViewAsType(source, R.id.linear_company, "field 'linear_company'", LinearLayout.class);
    target.tv_compay = Utils.findRequiredViewAsType(source, R.id.tv_compay, "field 'tv_compay'", TextView.class);
    target.linear_address = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linear_address'", LinearLayout.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.linear_phone = Utils.findRequiredViewAsType(source, R.id.linear_phone, "field 'linear_phone'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.linear_bank = Utils.findRequiredViewAsType(source, R.id.linear_bank, "field 'linear_bank'", LinearLayout.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.linear_bank_id = Utils.findRequiredViewAsType(source, R.id.linear_bank_id, "field 'linear_bank_id'", LinearLayout.class);
    target.tv_bank_id = Utils.findRequiredViewAsType(source, R.id.tv_bank_id, "field 'tv_bank_id'", TextView.class);
    target.linear_id = Utils.findRequiredViewAsType(source, R.id.linear_id, "field 'linear_id'", LinearLayout.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    // Same two-step lookup as the address row: the view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onClick'");
    target.tvConfirmSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmAddressActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the next call still sees the
    // bindings as cleared.
    this.target = null;

    target.tvAll = null;
    target.relayoutAddress = null;
    target.tvConfirmName = null;
    target.tvConfirminvoiceStatus = null;
    target.tvConfirmPhone = null;
    target.tvConfirmZipcode = null;
    target.tvConfirminvoiceAddress = null;
    target.linearInvoicetype = null;
    target.tvConfirmInvoicetype = null;
    target.linearInvoicetitle = null;
    target.tvConfirmHead = null;
    target.linear_company = null;
    target.tv_compay = null;
    target.linear_address = null;
    target.tv_adress = null;
    target.linear_phone = null;
    target.tv_phone = null;
    target.linear_bank = null;
    target.tv_bank = null;
    target.linear_bank_id = null;
    target.tv_bank_id = null;
    target.linear_id = null;
    target.tv_id = null;
    target.tvConfirmSubmit = null;

    // The anonymous listeners capture the activity; removing them stops the views from holding it
    // after unbind.
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
