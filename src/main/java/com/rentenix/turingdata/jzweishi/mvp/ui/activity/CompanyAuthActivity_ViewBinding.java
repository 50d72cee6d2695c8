/*
 * Assigns CompanyAuthActivity's tabLayout and viewPager from the layout by id, searching the
 * window's decor view when no root is given. A missing view or a view of the wrong type fails at
 * construction, with the field name in the message. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.CustViewPager;
import com.rentenix.turingdata.jzweishi.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
  private CompanyAuthActivity target;

  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustViewPager.class);
  }

  @Override
  public void unbind() {
    CompanyAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
