/*
 * Binds the certification button and the close icon of GifiActivity by view id, and nulls both
 * again in unbind. A second unbind throws because target is already cleared.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class GifiActivity_ViewBinding implements Unbinder {
  private GifiActivity target;

  public GifiActivity_ViewBinding(GifiActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GifiActivity_ViewBinding(GifiActivity target, View source) {
    this.target = target;

    target.goCertification = Utils.findRequiredViewAsType(source, R.id.go_certification, "field 'goCertification'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'finish'", ImageView.class);
  }

  @Override
  public void unbind() {
    GifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goCertification = null;
    target.finish = null;
  }
}
