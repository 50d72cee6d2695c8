/*
 * Binds a SocialCreditFragment's inflated layout: it stores eight views in the fragment's fields
 * and routes clicks on the licence image and the example link to the fragment's onClick. unbind
 * clears the fields, detaches both listeners and may run only once. The two clickable views are
 * also kept here so unbind can remove their listeners.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;

public class SocialCreditFragment_ViewBinding implements Unbinder {
  private SocialCreditFragment target;

  private View imageBussinessView;
  private View tvBusnessExampleView;

  public SocialCreditFragment_ViewBinding(SocialCreditFragment target, View source) {
    this.target = target;

    View view;
    target.editSocialCompany = Utils.findRequiredViewAsType(source, R.id.edit_social_company, "field 'editSocialCompany'", EditView.class);
    target.editSocialCode = Utils.findRequiredViewAsType(source, R.id.edit_social_code, "field 'editSocialCode'", EditView.class);
    target.editSocialName = Utils.findRequiredViewAsType(source, R.id.edit_social_name, "field 'editSocialName'", EditView.class);
    target.editSocialAddress = Utils.findRequiredViewAsType(source, R.id.edit_social_address, "field 'editSocialAddress'", EditView.class);
    // findRequiredView and castView are split so the same view can be both stored in the field and
    // given a listener; either call throws if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.image_bussiness, "field 'imageBussiness' and method 'onClick'");
    target.imageBussiness = Utils.castView(view, R.id.image_bussiness, "field 'imageBussiness'", ImageView.class);
    imageBussinessView = view;
    // DebouncingOnClickListener passes each click to doClick, which forwards the clicked view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSocialSubmit = Utils.findRequiredViewAsType(source, R.id.tv_social_submit, "field 'tvSocialSubmit'", TextView.class);
    target.tvTxtPic = Utils.findRequiredViewAsType(source, R.id.tv_txt_pic, "field 'tvTxtPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_busness_example, "field 'tvBusnessExample' and method 'onClick'");
    target.tvBusnessExample = Utils.castView(view, R.id.tv_busness_example, "field 'tvBusnessExample'", TextView.class);
    tvBusnessExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SocialCreditFragment target = this.target;
    // A second unbind throws because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSocialCompany = null;
    target.editSocialCode = null;
    target.editSocialName = null;
    target.editSocialAddress = null;
    target.imageBussiness = null;
    target.tvSocialSubmit = null;
    target.tvTxtPic = null;
    target.tvBusnessExample = null;

    // Removing the listeners drops the anonymous listeners, which hold target, so the views no
    // longer reach the fragment after unbind.
    imageBussinessView.setOnClickListener(null);
    imageBussinessView = null;
    tvBusnessExampleView.setOnClickListener(null);
    tvBusnessExampleView = null;
  }
}
