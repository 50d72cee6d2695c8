/*
 * Assigns ReprotHolder's icon and name views from iv_icon and tv_report_name, throwing on a
 * missing or mistyped view, and nulls both on unbind.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class ReprotHolder_ViewBinding implements Unbinder {
  private ReprotHolder target;

  public ReprotHolder_ViewBinding(ReprotHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tvReportName'", TextView.class);
  }

  @Override
  public void unbind() {
    ReprotHolder target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvReportName = null;
  }
}
