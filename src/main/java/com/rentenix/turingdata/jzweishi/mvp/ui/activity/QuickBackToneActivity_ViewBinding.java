/*
 * Binds QuickBackToneActivity's scroll view, selection text and quick-input layout to its fields
 * by view id through ButterKnife's Unbinder. unbind clears those fields again, and a second call
 * throws.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class QuickBackToneActivity_ViewBinding implements Unbinder {
  private QuickBackToneActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this runs.
   */
  public QuickBackToneActivity_ViewBinding(QuickBackToneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickBackToneActivity_ViewBinding(QuickBackToneActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.btSelection = Utils.findRequiredViewAsType(source, R.id.bt_selection, "field 'btSelection'", TextView.class);
    target.quickInput = Utils.findRequiredViewAsType(source, R.id.quick_input, "field 'quickInput'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuickBackToneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.btSelection = null;
    target.quickInput = null;
  }
}
