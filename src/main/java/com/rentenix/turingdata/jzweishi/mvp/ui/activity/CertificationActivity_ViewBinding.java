/*
 * Connects CertificationActivity's view fields to the views in its layout by id, and releases them
 * again in unbind. The one-argument constructor searches the window's decor view. Each lookup is
 * required, so a missing id or a view of the wrong type fails at construction, and the quoted
 * field name appears in the message. The personauth view also gets a debouncing click listener
 * that calls target.onClick(). That view is kept in view7f090174 so unbind can detach the
 * listener.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.jzweishi.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View view7f090174;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.tvRealnameSucess = Utils.findRequiredViewAsType(source, R.id.tv_realname_sucess, "field 'tvRealnameSucess'", ImageView.class);
    target.tvRealnameInfo = Utils.findRequiredViewAsType(source, R.id.tv_realname_info, "field 'tvRealnameInfo'", TextView.class);
    target.tvRealnameName = Utils.findRequiredViewAsType(source, R.id.tv_realname_name, "field 'tvRealnameName'", TextView.class);
    target.tvRealnameAddid = Utils.findRequiredViewAsType(source, R.id.tv_realname_addid, "field 'tvRealnameAddid'", TextView.class);
    target.linearCerdit = Utils.findRequiredViewAsType(source, R.id.linear_cerdit, "field 'linearCerdit'", AutoLinearLayout.class);
    // personauth is looked up once as a plain View and then cast, so the same instance serves as
    // both the field and the listener host.
    view = Utils.findRequiredView(source, R.id.personauth, "field 'personauth' and method 'onClick'");
    target.personauth = Utils.castView(view, R.id.personauth, "field 'personauth'", TextView.class);
    view7f090174 = view;
    // DebouncingOnClickListener lets rapid repeated taps reach doClick only once, so a double tap
    // does not start PersonalAuthActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.activityRealName = Utils.findRequiredViewAsType(source, R.id.activity_real_name, "field 'activityRealName'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once: a second call finds target already null and throws. Nulling the
    // fields drops the references to the activity's views.
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.toolbar = null;
    target.tvRealnameSucess = null;
    target.tvRealnameInfo = null;
    target.tvRealnameName = null;
    target.tvRealnameAddid = null;
    target.linearCerdit = null;
    target.personauth = null;
    target.activityRealName = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
