/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and routes clicks
 * on the example text and the license image to the fragment's onClick. The constructor assigns
 * every field. unbind reverses this by nulling those fields and removing both click listeners, and
 * it may run only once.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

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

public class BusinessLicenseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BusinessLicenseFragment target;

  /**
   * Kept so unbind can remove the click listener from this view after the fragment fields are
   * nulled.
   */
  private View tvCompanyExampleView;

  private View imageSocialcreditView;

  /**
   * Each lookup fails with the quoted description if the layout lacks the id, so every bound field
   * is non-null after construction.
   */
  @UiThread
  public BusinessLicenseFragment_ViewBinding(final BusinessLicenseFragment target, View source) {
    this.target = target;

    View view;
    target.editBussinessCompany = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_company, "field 'editBussinessCompany'", EditView.class);
    target.editBussinessCompanycode = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_companycode, "field 'editBussinessCompanycode'", EditView.class);
    target.editBussinessCompanyzhuce = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_companyzhuce, "field 'editBussinessCompanyzhuce'", EditView.class);
    target.editBussinessCompanylink = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_companylink, "field 'editBussinessCompanylink'", EditView.class);
    target.editBussinessCompanyaddress = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_companyaddress, "field 'editBussinessCompanyaddress'", EditView.class);
    // The view is looked up once, cast into the field, saved for unbind, and given a debouncing
    // listener that forwards to onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_company_example, "field 'tvCompanyExample' and method 'onClick'");
    target.tvCompanyExample = Utils.castView(view, R.id.tv_company_example, "field 'tvCompanyExample'", TextView.class);
    tvCompanyExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_socialcredit, "field 'imageSocialcredit' and method 'onClick'");
    target.imageSocialcredit = Utils.castView(view, R.id.image_socialcredit, "field 'imageSocialcredit'", ImageView.class);
    imageSocialcreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTxtPic1 = Utils.findRequiredViewAsType(source, R.id.tv_txt_pic1, "field 'tvTxtPic1'", TextView.class);
    target.tvBussinessSubmit = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_submit, "field 'tvBussinessSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLicenseFragment target = this.target;
    // A second call throws instead of nulling the fields of an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBussinessCompany = null;
    target.editBussinessCompanycode = null;
    target.editBussinessCompanyzhuce = null;
    target.editBussinessCompanylink = null;
    target.editBussinessCompanyaddress = null;
    target.tvCompanyExample = null;
    target.imageSocialcredit = null;
    target.tvTxtPic1 = null;
    target.tvBussinessSubmit = null;

    // The listeners are detached so these views no longer hold the fragment through the anonymous
    // listener classes.
    tvCompanyExampleView.setOnClickListener(null);
    tvCompanyExampleView = null;
    imageSocialcreditView.setOnClickListener(null);
    imageSocialcreditView = null;
  }
}
