/*
 * Binds the six view fields of ForgetPasswordActivity to views found by id under a source view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as the source, so it needs the content view to be set already. Every lookup is required, so a
 * missing id or a view of the wrong type fails at bind time, and the message names the field.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound and null after unbind; a second unbind call is detected by this null.
   */
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", ClearEditText.class);
    target.tb_code = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tb_code'", TimeButton.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.eye_checkbox = Utils.findRequiredViewAsType(source, R.id.eye_checkbox, "field 'eye_checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind call fails at the
    // check above.
    this.target = null;

    target.et_phone = null;
    target.et_password = null;
    target.tb_code = null;
    target.btn_register = null;
    target.et_code = null;
    target.eye_checkbox = null;
  }
}
