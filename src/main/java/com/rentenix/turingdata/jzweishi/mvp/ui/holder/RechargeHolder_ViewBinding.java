/*
 * Assigns RechargeHolder's name label, layout and hot badge from the row by id, the layout as an
 * AutoRelativeLayout, and clears all three in unbind. Each lookup is required, so the row layout
 * must contain recharge_name, recharge_layout and img_hot with matching view classes, or
 * construction throws.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RechargeHolder_ViewBinding implements Unbinder {
  private RechargeHolder target;

  public RechargeHolder_ViewBinding(RechargeHolder target, View source) {
    this.target = target;

    target.rechargeName = Utils.findRequiredViewAsType(source, R.id.recharge_name, "field 'rechargeName'", TextView.class);
    target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", AutoRelativeLayout.class);
    target.imageHot = Utils.findRequiredViewAsType(source, R.id.img_hot, "field 'imageHot'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeHolder target = this.target;
    // Throwing on a null target means unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeName = null;
    target.rechargeLayout = null;
    target.imageHot = null;
  }
}
