/*
 * Binds the activity's views by id and routes clicks from the two photo slots and the two example
 * links to its onClick. The constructor looks up each required view, assigns it to the activity
 * field, and keeps each clickable view so that unbind can remove its listener. unbind clears every
 * field and listener and may run only once.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;

public class PersonalAuthActivity_ViewBinding implements Unbinder {
  private PersonalAuthActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners; the
   * constructor sets them in the same order.
   */
  private View view2131296468;

  private View view2131296470;

  private View view2131296904;

  private View view2131296916;

  @UiThread
  public PersonalAuthActivity_ViewBinding(PersonalAuthActivity target) {
    // With no explicit source, the whole window decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAuthActivity_ViewBinding(final PersonalAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change without a matching field change fails here at bind time.
    target.editPersonauthName = Utils.findRequiredViewAsType(source, R.id.edit_personauth_name, "field 'editPersonauthName'", EditView.class);
    target.editPersonauthIdnumb = Utils.findRequiredViewAsType(source, R.id.edit_personauth_idnumb, "field 'editPersonauthIdnumb'", EditView.class);
    view = Utils.findRequiredView(source, R.id.image_positive, "field 'imagePositive' and method 'onClick'");
    target.imagePositive = Utils.castView(view, R.id.image_positive, "field 'imagePositive'", ImageView.class);
    view2131296468 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards the clicked view to
    // the activity's shared onClick, where the view's id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_reverse, "field 'imageReverse' and method 'onClick'");
    target.imageReverse = Utils.castView(view, R.id.image_reverse, "field 'imageReverse'", ImageView.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button gets no listener here; its clicks are handled by the RxView subscription
    // in the activity.
    target.tvPersonauthSubmit = Utils.findRequiredViewAsType(source, R.id.tv_personauth_submit, "field 'tvPersonauthSubmit'", TextView.class);
    target.tvPicTxt = Utils.findRequiredViewAsType(source, R.id.tv_pic_txt, "field 'tvPicTxt'", TextView.class);
    target.tvPicTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_pic_txt2, "field 'tvPicTxt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_positive_example, "field 'tvPositiveExample' and method 'onClick'");
    target.tvPositiveExample = Utils.castView(view, R.id.tv_positive_example, "field 'tvPositiveExample'", TextView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverse_example, "field 'tvReverseExample' and method 'onClick'");
    target.tvReverseExample = Utils.castView(view, R.id.tv_reverse_example, "field 'tvReverseExample'", TextView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws, so callers must unbind exactly once.
    PersonalAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPersonauthName = null;
    target.editPersonauthIdnumb = null;
    target.imagePositive = null;
    target.imageReverse = null;
    target.tvPersonauthSubmit = null;
    target.tvPicTxt = null;
    target.tvPicTxt2 = null;
    target.tvPositiveExample = null;
    target.tvReverseExample = null;

    // Removing the listeners means the views no longer reference the activity after unbinding.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
  }
}
