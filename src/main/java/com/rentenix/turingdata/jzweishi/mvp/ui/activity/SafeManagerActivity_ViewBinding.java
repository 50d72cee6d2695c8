/*
 * Binds and clears the two menu item fields of a SafeManagerActivity, finding each by id under a
 * root view that defaults to the window's decor view.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;

public class SafeManagerActivity_ViewBinding implements Unbinder {
  private SafeManagerActivity target;

  public SafeManagerActivity_ViewBinding(SafeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeManagerActivity_ViewBinding(SafeManagerActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not a MenuItem, naming the field in the
    // message.
    target.mi_alterphone = Utils.findRequiredViewAsType(source, R.id.mi_alterphone, "field 'mi_alterphone'", MenuItem.class);
    target.mi_alter_loginpass = Utils.findRequiredViewAsType(source, R.id.mi_alterloginpass, "field 'mi_alter_loginpass'", MenuItem.class);
  }

  @Override
  public void unbind() {
    SafeManagerActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mi_alterphone = null;
    target.mi_alter_loginpass = null;
  }
}
