/*
 * Assigns MessageDetailHolder's package-private view fields from the row's view tree and clears
 * them again in unbind. The lookups here are optional, so a layout that lacks one of these ids
 * leaves that field null instead of throwing.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class MessageDetailHolder_ViewBinding implements Unbinder {
  private MessageDetailHolder target;

  public MessageDetailHolder_ViewBinding(MessageDetailHolder target, View source) {
    this.target = target;

    target.tvMessageTitle = Utils.findOptionalViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageMessage = Utils.findOptionalViewAsType(source, R.id.tv_message_message, "field 'tvMessageMessage'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imageRecyclemes = Utils.findOptionalViewAsType(source, R.id.image_recyclemes, "field 'imageRecyclemes'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageDetailHolder target = this.target;
    // A second unbind fails here because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTitle = null;
    target.tvMessageMessage = null;
    target.tvDate = null;
    target.imageRecyclemes = null;
  }
}
