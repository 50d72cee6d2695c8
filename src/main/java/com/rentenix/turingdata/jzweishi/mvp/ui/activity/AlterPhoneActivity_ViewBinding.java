/*
 * Ties AlterPhoneActivity's four public view fields to the views with the same ids, each required
 * to exist with the given type. unbind sets them back to null.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.jzweishi.R;

public class AlterPhoneActivity_ViewBinding implements Unbinder {
  private AlterPhoneActivity target;

  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target, View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.tb_code = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tb_code'", TimeButton.class);
    target.btn_quick_login = Utils.findRequiredViewAsType(source, R.id.btn_quick_login, "field 'btn_quick_login'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called again, since target is cleared on the first call.
   */
  @Override
  public void unbind() {
    AlterPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tb_code = null;
    target.btn_quick_login = null;
  }
}
