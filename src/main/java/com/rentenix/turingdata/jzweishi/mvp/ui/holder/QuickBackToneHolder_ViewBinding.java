/*
 * Assigns QuickBackToneHolder's EditText and hashKey label from the row by id and nulls them in
 * unbind. The required lookups throw if either view is missing or of another type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class QuickBackToneHolder_ViewBinding implements Unbinder {
  private QuickBackToneHolder target;

  public QuickBackToneHolder_ViewBinding(QuickBackToneHolder target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.hashKey = Utils.findRequiredViewAsType(source, R.id.hash_key, "field 'hashKey'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickBackToneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above rather than null the
    // fields twice.
    this.target = null;

    target.editText = null;
    target.hashKey = null;
  }
}
