/*
 * ButterKnife binding for AuthorizedActivity. It fills submitSuccessText from the layout, failing
 * at once if the view id is missing, and clears the field again on unbind, which throws if the
 * binding was already cleared. No click listeners are bound, so unbind has nothing else to detach.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class AuthorizedActivity_ViewBinding implements Unbinder {
  private AuthorizedActivity target;

  @UiThread
  public AuthorizedActivity_ViewBinding(AuthorizedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizedActivity_ViewBinding(AuthorizedActivity target, View source) {
    this.target = target;

    target.submitSuccessText = Utils.findRequiredViewAsType(source, R.id.submit_success_text, "field 'submitSuccessText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitSuccessText = null;
  }
}
