/*
 * Finds five views in a ReportDetailFragment's inflated layout by resource id and stores them in
 * the fragment's fields when constructed, then clears those fields in unbind. The binding keeps a
 * reference to the fragment until unbind, and unbind may run only once.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.jzweishi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReportDetailFragment_ViewBinding implements Unbinder {
  private ReportDetailFragment target;

  public ReportDetailFragment_ViewBinding(ReportDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing or the view has
    // another type, and names the quoted field in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.autoToolbar = Utils.findRequiredViewAsType(source, R.id.auto_toolbar, "field 'autoToolbar'", AutoToolbar.class);
    target.imageToolbar = Utils.findRequiredViewAsType(source, R.id.image_toolbar, "field 'imageToolbar'", ImageView.class);
    // The id is spelled rv_reprotdetail and must match the layout resource exactly as written.
    target.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reprotdetail, "field 'mMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportDetailFragment target = this.target;
    // A second unbind throws here because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to this layout's views.
    target.toolbarTitle = null;
    target.autoToolbar = null;
    target.imageToolbar = null;
    target.mMenuRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
