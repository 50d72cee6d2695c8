/*
 * ButterKnife binding for AuthSelectActivity. It binds the two checkmark images to fields and
 * routes taps on the ar_offline and ar_online views to onClick through debouncing listeners. Those
 * two row views are not assigned to fields; they are held here only so unbind can remove their
 * listeners. unbind throws if it is called twice.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class AuthSelectActivity_ViewBinding implements Unbinder {
  private AuthSelectActivity target;

  private View arOfflineView;
  private View arOnlineView;

  @UiThread
  public AuthSelectActivity_ViewBinding(AuthSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSelectActivity_ViewBinding(final AuthSelectActivity target, View source) {
    this.target = target;

    View view;
    // Both images are required; a layout without img_offline or img_online fails here with an
    // exception that names the field.
    target.imgOffline = Utils.findRequiredViewAsType(source, R.id.img_offline, "field 'imgOffline'", ImageView.class);
    target.imgOnline = Utils.findRequiredViewAsType(source, R.id.img_online, "field 'imgOnline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ar_offline, "method 'onClick'");
    arOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_online, "method 'onClick'");
    arOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOffline = null;
    target.imgOnline = null;

    // Listeners are removed before the references are dropped, so the row views no longer hold the
    // activity.
    arOfflineView.setOnClickListener(null);
    arOfflineView = null;
    arOnlineView.setOnClickListener(null);
    arOnlineView = null;
  }
}
