/*
 * Connects a NonprofitFragment to its inflated layout by finding six views by id, casting each one
 * to its field's type and storing it on the fragment. unbind reverses this by setting the same
 * fields to null, and it can succeed only once per binding.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;

public class NonprofitFragment_ViewBinding implements Unbinder {
  private NonprofitFragment target;

  public NonprofitFragment_ViewBinding(NonprofitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, if the id is missing or the
    // view has another type, so a layout change surfaces when the view is bound and not later.
    target.editFeiComname = Utils.findRequiredViewAsType(source, R.id.edit_fei_comname, "field 'editFeiComname'", EditView.class);
    target.editFeiYingyecode = Utils.findRequiredViewAsType(source, R.id.edit_fei_yingyecode, "field 'editFeiYingyecode'", EditView.class);
    target.editFeiZhuce = Utils.findRequiredViewAsType(source, R.id.edit_fei_zhuce, "field 'editFeiZhuce'", EditView.class);
    target.editFeiLink = Utils.findRequiredViewAsType(source, R.id.edit_fei_link, "field 'editFeiLink'", EditView.class);
    target.editFeiAddress = Utils.findRequiredViewAsType(source, R.id.edit_fei_address, "field 'editFeiAddress'", EditView.class);
    target.tvFeiSubmit = Utils.findRequiredViewAsType(source, R.id.tv_fei_submit, "field 'tvFeiSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    NonprofitFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding on to views that belong to a
    // destroyed layout.
    target.editFeiComname = null;
    target.editFeiYingyecode = null;
    target.editFeiZhuce = null;
    target.editFeiLink = null;
    target.editFeiAddress = null;
    target.tvFeiSubmit = null;
  }
}
