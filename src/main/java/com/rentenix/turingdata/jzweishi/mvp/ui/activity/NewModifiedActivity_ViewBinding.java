/*
 * Fills NewModifiedActivity's seven view fields from its layout and clears them again on unbind.
 * No listeners are attached here; the activity sets its own in initData. Every lookup is required,
 * so a layout that lacks one of these ids, or holds a view of another type, makes construction
 * throw an exception that names the field. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is in place.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.EaseSwitchButton;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;

public class NewModifiedActivity_ViewBinding implements Unbinder {
  private NewModifiedActivity target;

  public NewModifiedActivity_ViewBinding(NewModifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. Fields are assigned in this order, so a failure
   * part-way through leaves the earlier fields already set.
   */
  public NewModifiedActivity_ViewBinding(NewModifiedActivity target, View source) {
    this.target = target;

    target.miLocationaddress = Utils.findRequiredViewAsType(source, R.id.mi_locationaddress, "field 'miLocationaddress'", MenuItem.class);
    target.editNewmodifedName = Utils.findRequiredViewAsType(source, R.id.edit_newmodifed_name, "field 'editNewmodifedName'", EditView.class);
    target.editNewmodifedAddress = Utils.findRequiredViewAsType(source, R.id.edit_newmodifed_address, "field 'editNewmodifedAddress'", EditView.class);
    target.editNewmodifedZipcode = Utils.findRequiredViewAsType(source, R.id.edit_newmodifed_zipcode, "field 'editNewmodifedZipcode'", EditView.class);
    target.editNewmodifedPhone = Utils.findRequiredViewAsType(source, R.id.edit_newmodifed_phone, "field 'editNewmodifedPhone'", EditView.class);
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", EaseSwitchButton.class);
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewModifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws above instead of clearing the fields
    // again. Afterwards the activity's view fields are null, so code that reads them after unbind
    // gets null.
    this.target = null;

    target.miLocationaddress = null;
    target.editNewmodifedName = null;
    target.editNewmodifedAddress = null;
    target.editNewmodifedZipcode = null;
    target.editNewmodifedPhone = null;
    target.switchbutton = null;
    target.tool_title = null;
  }
}
