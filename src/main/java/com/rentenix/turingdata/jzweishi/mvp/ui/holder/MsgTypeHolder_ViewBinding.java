/*
 * Fills MsgTypeHolder's view fields by id and nulls them on unbind. Each lookup is required, so a
 * missing id, or a view of another class, throws when the binding is built. The error text passed
 * in names the field, for example "field 'imageMsgtype'".
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.jzweishi.R;

public class MsgTypeHolder_ViewBinding implements Unbinder {
  private MsgTypeHolder target;

  public MsgTypeHolder_ViewBinding(MsgTypeHolder target, View source) {
    this.target = target;

    target.imageMsgtype = Utils.findRequiredViewAsType(source, R.id.image_msgtype, "field 'imageMsgtype'", ImageView.class);
    target.tvMsgtypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_msgtype_title, "field 'tvMsgtypeTitle'", TextView.class);
    target.tvMsgtypedate = Utils.findRequiredViewAsType(source, R.id.tv_msgtypedate, "field 'tvMsgtypedate'", TextView.class);
    // The field tvMessageMessage is read from the id tv_msgtype_message, not from
    // tv_message_message as in MessageDetailHolder's binding.
    target.tvMessageMessage = Utils.findRequiredViewAsType(source, R.id.tv_msgtype_message, "field 'tvMessageMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMsgtype = null;
    target.tvMsgtypeTitle = null;
    target.tvMsgtypedate = null;
    target.tvMessageMessage = null;
  }
}
