/*
 * Wires the register screen's views into the fields of a RegisterActivity and clears them again.
 * One constructor looks each view up by id under a root view and casts it to the field's type. The
 * other constructor uses the activity's window decor view as that root. unbind may be called once
 * after construction; it drops the link to the activity and nulls every field it set.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.jzweishi.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the whole window hierarchy as the root, so the activity's content view must already be
    // set before this runs, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is absent under source or
    // the view is not of the given class. The quoted field name goes into that error, so a missing
    // view fails here instead of later as a null field.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", ClearEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.tb_code = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tb_code'", TimeButton.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", TextView.class);
    target.eye_checkbox = Utils.findRequiredViewAsType(source, R.id.eye_checkbox, "field 'eye_checkbox'", CheckBox.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", ClearEditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tv_agreement_privacy = Utils.findRequiredViewAsType(source, R.id.tv_agreement_privacy, "field 'tv_agreement_privacy'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so activity code that runs after unbind sees
    // null in each of these fields.
    target.tvAgreement = null;
    target.et_phone = null;
    target.et_password = null;
    target.et_code = null;
    target.tb_code = null;
    target.btn_register = null;
    target.eye_checkbox = null;
    target.etInviteCode = null;
    target.checkBox = null;
    target.tv_agreement_privacy = null;
  }
}
