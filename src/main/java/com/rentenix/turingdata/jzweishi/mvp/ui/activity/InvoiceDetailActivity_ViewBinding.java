/*
 * Connects the eighteen MenuItem rows of InvoiceDetailActivity to its fields by view id when
 * constructed, and sets each of them to null in unbind(). Every lookup is required. A missing id,
 * or a view of another type, makes ButterKnife throw with the quoted field name in the error text.
 * So the activity's layout must already be in place when this binding is created.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  private InvoiceDetailActivity target;

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Uses the window's decor view as the search root, so any view with a matching id anywhere in
    // the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target, View source) {
    this.target = target;

    // The quoted field names only appear in error text. The lookups are independent, so their
    // order does not matter.
    target.menuDetailName = Utils.findRequiredViewAsType(source, R.id.menu_detail_name, "field 'menuDetailName'", MenuItem.class);
    target.menuDetailHead = Utils.findRequiredViewAsType(source, R.id.menu_detail_head, "field 'menuDetailHead'", MenuItem.class);
    target.menuDetailStatus = Utils.findRequiredViewAsType(source, R.id.menu_detail_status, "field 'menuDetailStatus'", MenuItem.class);
    target.menuDetailCode = Utils.findRequiredViewAsType(source, R.id.menu_detail_code, "field 'menuDetailCode'", MenuItem.class);
    target.menuDetailType = Utils.findRequiredViewAsType(source, R.id.menu_detail_type, "field 'menuDetailType'", MenuItem.class);
    target.menuDetailDate = Utils.findRequiredViewAsType(source, R.id.menu_detail_date, "field 'menuDetailDate'", MenuItem.class);
    target.menuDetailPeople = Utils.findRequiredViewAsType(source, R.id.menu_detail_people, "field 'menuDetailPeople'", MenuItem.class);
    target.menuDetailAddress = Utils.findRequiredViewAsType(source, R.id.menu_detail_address, "field 'menuDetailAddress'", MenuItem.class);
    target.menuDetailZipcode = Utils.findRequiredViewAsType(source, R.id.menu_detail_zipcode, "field 'menuDetailZipcode'", MenuItem.class);
    target.menuDetailPhone = Utils.findRequiredViewAsType(source, R.id.menu_detail_phone, "field 'menuDetailPhone'", MenuItem.class);
    target.menuDetailCompany = Utils.findRequiredViewAsType(source, R.id.menu_detail_company, "field 'menuDetailCompany'", MenuItem.class);
    target.menuDetailCompanycode = Utils.findRequiredViewAsType(source, R.id.menu_detail_companycode, "field 'menuDetailCompanycode'", MenuItem.class);
    target.menuCorporateName = Utils.findRequiredViewAsType(source, R.id.menu_corporate_name, "field 'menuCorporateName'", MenuItem.class);
    target.menuCorporateAddress = Utils.findRequiredViewAsType(source, R.id.menu_corporate_address, "field 'menuCorporateAddress'", MenuItem.class);
    target.menuCorporatePhone = Utils.findRequiredViewAsType(source, R.id.menu_corporate_phone, "field 'menuCorporatePhone'", MenuItem.class);
    target.menuBankAccount = Utils.findRequiredViewAsType(source, R.id.menu_bank_account, "field 'menuBankAccount'", MenuItem.class);
    target.menuAccountOpening = Utils.findRequiredViewAsType(source, R.id.menu_account_opening, "field 'menuAccountOpening'", MenuItem.class);
    target.menuTaxpayerIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.menu_taxpayer_identification_number, "field 'menuTaxpayerIdentificationNumber'", MenuItem.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // A second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity even though the
    // fields are reset through the local copy.
    this.target = null;

    // Once these are null, activity code that runs later, such as a late message() call from the
    // presenter, would throw NullPointerException on these rows.
    target.menuDetailName = null;
    target.menuDetailHead = null;
    target.menuDetailStatus = null;
    target.menuDetailCode = null;
    target.menuDetailType = null;
    target.menuDetailDate = null;
    target.menuDetailPeople = null;
    target.menuDetailAddress = null;
    target.menuDetailZipcode = null;
    target.menuDetailPhone = null;
    target.menuDetailCompany = null;
    target.menuDetailCompanycode = null;
    target.menuCorporateName = null;
    target.menuCorporateAddress = null;
    target.menuCorporatePhone = null;
    target.menuBankAccount = null;
    target.menuAccountOpening = null;
    target.menuTaxpayerIdentificationNumber = null;
  }
}
