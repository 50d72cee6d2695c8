/*
 * Fills ReproItemHolder's four TextViews from the ids tv_name, tv_datetime, tv_contenttext and
 * tv_notes, and nulls them in unbind. The lookups are required: a missing id, or a view that is
 * not a TextView, throws while the binding is built, and the message names the field.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class ReproItemHolder_ViewBinding implements Unbinder {
  private ReproItemHolder target;

  public ReproItemHolder_ViewBinding(ReproItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.tvContenttext = Utils.findRequiredViewAsType(source, R.id.tv_contenttext, "field 'tvContenttext'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    ReproItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so a repeated unbind hits the
    // exception above.
    this.target = null;

    target.tvName = null;
    target.tvDatetime = null;
    target.tvContenttext = null;
    target.tvNotes = null;
  }
}
