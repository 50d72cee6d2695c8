/*
 * Binds the fragment's five view fields with Butter Knife. The constructor looks up each view by
 * id in the inflated source view and stores it in the matching field, and unbind sets every field
 * back to null.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.jzweishi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AuthorizationRecordsFragment_ViewBinding implements Unbinder {
  private AuthorizationRecordsFragment target;

  @UiThread
  public AuthorizationRecordsFragment_ViewBinding(AuthorizationRecordsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // the layout must contain all five views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageToolbar = Utils.findRequiredViewAsType(source, R.id.image_toolbar, "field 'imageToolbar'", ImageView.class);
    target.autoToolbar = Utils.findRequiredViewAsType(source, R.id.auto_toolbar, "field 'autoToolbar'", AutoToolbar.class);
    target.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reprotdetail, "field 'mMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationRecordsFragment target = this.target;
    // unbind works only once: target is cleared before the fields are nulled, so a second call
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.imageToolbar = null;
    target.autoToolbar = null;
    target.mMenuRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
