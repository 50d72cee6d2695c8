/*
 * ButterKnife binding for AuthOfflineActivity. The constructor finds six views by id in the source
 * view and assigns them to the activity's fields. It also wires the sample, auth-image and
 * auth-book views to the activity's onClick through debouncing listeners. unbind reverses all of
 * this and may run only once. The one-argument constructor binds against the window's decor view,
 * so the content view must already be set.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class AuthOfflineActivity_ViewBinding implements Unbinder {
  private AuthOfflineActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View imgSampleClick;
  private View authImgClick;
  private View authBookClick;

  @UiThread
  public AuthOfflineActivity_ViewBinding(AuthOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthOfflineActivity_ViewBinding(final AuthOfflineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    target.pictures = Utils.findRequiredViewAsType(source, R.id.pictures, "field 'pictures'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sample, "field 'imgSample' and method 'onClick'");
    target.imgSample = Utils.castView(view, R.id.img_sample, "field 'imgSample'", ImageView.class);
    imgSampleClick = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_img, "field 'authImg' and method 'onClick'");
    target.authImg = Utils.castView(view, R.id.auth_img, "field 'authImg'", ImageView.class);
    authImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_book, "field 'authBook' and method 'onClick'");
    target.authBook = Utils.castView(view, R.id.auth_book, "field 'authBook'", ImageView.class);
    authBookClick = view;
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
    AuthOfflineActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictures = null;
    target.imgSample = null;
    target.authImg = null;
    target.tvSubmit = null;
    target.titleName = null;
    target.authBook = null;

    imgSampleClick.setOnClickListener(null);
    imgSampleClick = null;
    authImgClick.setOnClickListener(null);
    authImgClick = null;
    authBookClick.setOnClickListener(null);
    authBookClick = null;
  }
}
