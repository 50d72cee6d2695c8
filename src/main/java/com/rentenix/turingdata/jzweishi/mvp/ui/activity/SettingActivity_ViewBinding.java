/*
 * Links SettingActivity's @BindView fields to the views in its layout, and clears them again. The
 * constructor looks up each id in the source view (the window's decor view by default) and assigns
 * it to the matching field, and unbind() sets the same fields back to null.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no view given, the lookup starts at the activity's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // field description goes into that error message.
    target.safemanager = Utils.findRequiredViewAsType(source, R.id.safe_manager, "field 'safemanager'", MenuItem.class);
    target.aboutus = Utils.findRequiredViewAsType(source, R.id.about_us, "field 'aboutus'", MenuItem.class);
    target.btn_exit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btn_exit'", TextView.class);
    target.checkVersion = Utils.findRequiredViewAsType(source, R.id.check_version, "field 'checkVersion'", MenuItem.class);
    target.cleanCache = Utils.findRequiredViewAsType(source, R.id.clean_cache, "field 'cleanCache'", MenuItem.class);
    target.serviceAgreement = Utils.findRequiredViewAsType(source, R.id.service_agreement, "field 'serviceAgreement'", MenuItem.class);
    target.service_privacy_agreement = Utils.findRequiredViewAsType(source, R.id.service_privacy_agreement, "field 'service_privacy_agreement'", MenuItem.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind() fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they cannot be used
    // after unbind.
    target.safemanager = null;
    target.aboutus = null;
    target.btn_exit = null;
    target.checkVersion = null;
    target.cleanCache = null;
    target.serviceAgreement = null;
    target.service_privacy_agreement = null;
  }
}
