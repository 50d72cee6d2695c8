/*
 * Connects AlterLoginPasswordActivity's seven view fields to the views with matching ids, and
 * clears them again on unbind. Each lookup requires the view to exist and to have the stated type.
 * The quoted field name is used in the error when either condition fails.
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

public class AlterLoginPasswordActivity_ViewBinding implements Unbinder {
  private AlterLoginPasswordActivity target;

  public AlterLoginPasswordActivity_ViewBinding(AlterLoginPasswordActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AlterLoginPasswordActivity_ViewBinding(AlterLoginPasswordActivity target, View source) {
    this.target = target;

    // old_password is looked up by id et_phone, so the layout's et_phone view must be a
    // ClearEditText.
    target.old_password = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'old_password'", ClearEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", ClearEditText.class);
    target.tb_code = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tb_code'", TimeButton.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.eye_checkbox = Utils.findRequiredViewAsType(source, R.id.eye_checkbox, "field 'eye_checkbox'", CheckBox.class);
    target.eye_checkbox2 = Utils.findRequiredViewAsType(source, R.id.eye_checkbox2, "field 'eye_checkbox2'", CheckBox.class);
  }

  /**
   * A second call throws IllegalStateException because target is set to null on the first call.
   * Setting the fields to null drops the activity's references to its views.
   */
  @Override
  public void unbind() {
    AlterLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_password = null;
    target.et_password = null;
    target.tb_code = null;
    target.btn_register = null;
    target.et_code = null;
    target.eye_checkbox = null;
    target.eye_checkbox2 = null;
  }
}
