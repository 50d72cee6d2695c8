/*
 * Binds the six view fields of ConfigerFragment to views in its inflated layout by resource id,
 * and clears them again on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which fails with the given field name when a view is missing or
 * has the wrong type.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.RippleView;
import com.rentenix.turingdata.jzweishi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ConfigerFragment_ViewBinding implements Unbinder {
  private ConfigerFragment target;

  @UiThread
  public ConfigerFragment_ViewBinding(ConfigerFragment target, View source) {
    this.target = target;

    target.mrecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_configer, "field 'mrecyclerView'", RecyclerView.class);
    target.rvQuickBackTone = Utils.findRequiredViewAsType(source, R.id.rv_quick_back_tone, "field 'rvQuickBackTone'", RippleView.class);
    target.tvQueryResultSuccess = Utils.findRequiredViewAsType(source, R.id.tv_query_result_success, "field 'tvQueryResultSuccess'", TextView.class);
    target.rvReprot = Utils.findRequiredViewAsType(source, R.id.rv_reprot, "field 'rvReprot'", RippleView.class);
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RippleView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigerFragment target = this.target;
    // A second unbind throws, because target is nulled right after this check, so each binding can
    // be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecyclerView = null;
    target.rvQuickBackTone = null;
    target.tvQueryResultSuccess = null;
    target.rvReprot = null;
    target.rvRecharge = null;
    target.mSwipeRefreshLayout = null;
  }
}
