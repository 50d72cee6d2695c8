/*
 * Fills the @BindView fields of AddChangeInvoiceActivity by view ID and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given view. Each lookup must find a view of the stated type, and the field description string
 * appears in the error when it does not. unbind nulls every field and the target reference so the
 * views can be released; a second call throws IllegalStateException.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;

public class AddChangeInvoiceActivity_ViewBinding implements Unbinder {
  private AddChangeInvoiceActivity target;

  public AddChangeInvoiceActivity_ViewBinding(AddChangeInvoiceActivity target) {
    // The decor view is the window's top-level view, so the activity's content must already be set
    // when this constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddChangeInvoiceActivity_ViewBinding(AddChangeInvoiceActivity target, View source) {
    this.target = target;

    // Each line matches one @BindView field in the activity. A view added there needs a lookup
    // here and a matching null in unbind.
    target.radioWechat = Utils.findRequiredViewAsType(source, R.id.radio_wechat, "field 'radioWechat'", RadioButton.class);
    target.radioAlipay = Utils.findRequiredViewAsType(source, R.id.radio_Alipay, "field 'radioAlipay'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.editAddchangeCompany = Utils.findRequiredViewAsType(source, R.id.edit_addchange_company, "field 'editAddchangeCompany'", EditView.class);
    target.editAddchangeAddress = Utils.findRequiredViewAsType(source, R.id.edit_addchange_address, "field 'editAddchangeAddress'", EditView.class);
    target.editAddchangePhone = Utils.findRequiredViewAsType(source, R.id.edit_addchange_phone, "field 'editAddchangePhone'", EditView.class);
    target.editAddchangeBank = Utils.findRequiredViewAsType(source, R.id.edit_addchange_bank, "field 'editAddchangeBank'", EditView.class);
    target.editAddchangeBankid = Utils.findRequiredViewAsType(source, R.id.edit_addchange_bankid, "field 'editAddchangeBankid'", EditView.class);
    target.editAddchangePeople = Utils.findRequiredViewAsType(source, R.id.edit_addchange_people, "field 'editAddchangePeople'", EditView.class);
    target.editAddchangePutong = Utils.findRequiredViewAsType(source, R.id.edit_addchange_putong, "field 'editAddchangePutong'", EditView.class);
    target.linearZhuan = Utils.findRequiredViewAsType(source, R.id.linear_zhuan, "field 'linearZhuan'", LinearLayout.class);
    target.editAddchangePeopleRadioWechat = Utils.findRequiredViewAsType(source, R.id.edit_addchange_people_radio_wechat, "field 'editAddchangePeopleRadioWechat'", EditView.class);
    target.tvConfirmSubmit = Utils.findRequiredViewAsType(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddChangeInvoiceActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once instead of clearing
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioWechat = null;
    target.radioAlipay = null;
    target.rgGroup = null;
    target.editAddchangeCompany = null;
    target.editAddchangeAddress = null;
    target.editAddchangePhone = null;
    target.editAddchangeBank = null;
    target.editAddchangeBankid = null;
    target.editAddchangePeople = null;
    target.editAddchangePutong = null;
    target.linearZhuan = null;
    target.editAddchangePeopleRadioWechat = null;
    target.tvConfirmSubmit = null;
  }
}
