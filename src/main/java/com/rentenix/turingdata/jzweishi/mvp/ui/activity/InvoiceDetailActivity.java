/*
 * Shows one invoice's details. initData reads the invoice id passed by the launching screen,
 * builds a signed request map and asks the presenter to fetch the detail. The presenter answers
 * through message() with tag Config.INVOICEDETAIL. message() then reveals and fills MenuItem rows,
 * picks between a company-and-bank block and a header row by release type, and colours the status
 * row. initData calls mPresenter, which the Dagger component built in setupActivityComponent
 * injects, so it needs that injection to have run first.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerInvoiceDetailComponent;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceDetailModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceDetail;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceDetailPresenter;

public class InvoiceDetailActivity extends BaseActivity<InvoiceDetailPresenter> implements InvoiceDetailContract.View {
    @BindView(R.id.menu_detail_name)
    MenuItem menuDetailName;
    @BindView(R.id.menu_detail_head)
    MenuItem menuDetailHead;
    @BindView(R.id.menu_detail_status)
    MenuItem menuDetailStatus;
    @BindView(R.id.menu_detail_code)
    MenuItem menuDetailCode;
    @BindView(R.id.menu_detail_type)
    MenuItem menuDetailType;
    @BindView(R.id.menu_detail_date)
    MenuItem menuDetailDate;
    @BindView(R.id.menu_detail_people)
    MenuItem menuDetailPeople;
    @BindView(R.id.menu_detail_address)
    MenuItem menuDetailAddress;
    @BindView(R.id.menu_detail_zipcode)
    MenuItem menuDetailZipcode;
    @BindView(R.id.menu_detail_phone)
    MenuItem menuDetailPhone;
    @BindView(R.id.menu_detail_company)
    MenuItem menuDetailCompany;
    @BindView(R.id.menu_detail_companycode)
    MenuItem menuDetailCompanycode;
    @BindView(R.id.menu_corporate_name)
    MenuItem menuCorporateName;
    @BindView(R.id.menu_corporate_address)
    MenuItem menuCorporateAddress;
    @BindView(R.id.menu_corporate_phone)
    MenuItem menuCorporatePhone;
    @BindView(R.id.menu_bank_account)
    MenuItem menuBankAccount;
    @BindView(R.id.menu_account_opening)
    MenuItem menuAccountOpening;
    @BindView(R.id.menu_taxpayer_identification_number)
    MenuItem menuTaxpayerIdentificationNumber;
    /**
     * Invoice id taken from the intent; it is sent to the server as invoiceId.
     */
    private String id;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity as its contract view.
        DaggerInvoiceDetailComponent.builder()
                .appComponent(appComponent)
                .invoiceDetailModule(new InvoiceDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoicedetail, null, false);
    }

    @Override
    protected void initData() {
        // The launching intent must carry a Bundle extra named "bundle". getBundleExtra returns
        // null when it is absent, and this line then throws NullPointerException.
        id = getIntent().getBundleExtra("bundle").getString("id");
        map = getMap();
        // A missing saved token is put in as null rather than left out.
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("invoiceId", id);
        // The signature is computed from the map as it stands now, so it must come after every
        // other entry is added. Anything put in later is not covered by it.
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.getDetail(map);
    }


    @Override
    public void message(int whatTag, Object object) {
        // Only tag INVOICEDETAIL is handled; any other tag is ignored silently.
        switch (whatTag) {
            // invoice detail loaded
            case Config.INVOICEDETAIL:
                // Any non-null object that is not an InvoiceDetail would throw ClassCastException
                // here.
                InvoiceDetail detail = (InvoiceDetail) object;
                if (detail != null) {
                    menuDetailName.setVisibility(View.VISIBLE);
                    menuDetailType.setVisibility(View.VISIBLE);
                    menuDetailStatus.setVisibility(View.VISIBLE);
                    menuDetailZipcode.setVisibility(View.VISIBLE);
                    menuDetailCode.setVisibility(View.VISIBLE);
                    menuDetailDate.setVisibility(View.VISIBLE);
                    menuDetailPeople.setVisibility(View.VISIBLE);
                    menuDetailAddress.setVisibility(View.VISIBLE);
                    menuDetailPhone.setVisibility(View.VISIBLE);
                    // getInvAmt's value is turned to text with String.valueOf before formatting
                    // and shown after a "¥ " prefix.
                    menuDetailName.setmidCenterText("¥ " + StringUtils.formatDigital(String.valueOf(detail.getInvAmt())));
                    // Type 1, labelled as a special VAT invoice, shows the six company and bank
                    // rows and hides the header row. Type 2, an ordinary VAT invoice, shows the
                    // header instead. Any other value takes neither branch, so the type row keeps
                    // its earlier text.
                    if (detail.getInvReleaseType() == 1) {
                        menuDetailType.setmidCenterText("增值税专用发票");
                        menuCorporateName.setVisibility(View.VISIBLE);
                        menuCorporateAddress.setVisibility(View.VISIBLE);
                        menuCorporatePhone.setVisibility(View.VISIBLE);
                        menuBankAccount.setVisibility(View.VISIBLE);
                        menuAccountOpening.setVisibility(View.VISIBLE);
                        menuTaxpayerIdentificationNumber.setVisibility(View.VISIBLE);
                        menuDetailHead.setVisibility(View.GONE);
                        menuCorporateName.setmidCenterText(detail.getCorpName());
                        menuCorporateAddress.setmidCenterText(detail.getCorpAddress());
                        menuCorporatePhone.setmidCenterText(detail.getCorpMobile());
                        menuBankAccount.setmidCenterText(detail.getBankAccount());
                        menuAccountOpening.setmidCenterText(detail.getOpenBank());
                        menuTaxpayerIdentificationNumber.setmidCenterText(detail.getPayTaxNo());
                    } else if (detail.getInvReleaseType() == 2) {
                        menuDetailHead.setVisibility(View.VISIBLE);
                        menuDetailHead.setmidCenterText(detail.getInvHeader());
                        menuDetailName.setVisibility(View.VISIBLE);
                        menuDetailType.setmidCenterText("增值税普通发票");
                    }

                    // Only status 1 reads as "invoicing in progress" in colour lvse. Every other
                    // value, including 0 or an unknown code, reads as "invoiced" in colour
                    // bg_bule.
                    if (detail.getInvStatus() == 1) {
                        menuDetailStatus.setCenterTextColor(getResources().getColor(R.color.lvse));
                        menuDetailStatus.setmidCenterText("开票中");
                    } else {
                        menuDetailStatus.setCenterTextColor(getResources().getColor(R.color.bg_bule));
                        menuDetailStatus.setmidCenterText("已开票");
                    }

                    menuDetailZipcode.setmidCenterText(detail.getZipCode());
                    menuDetailCode.setmidCenterText(detail.getId());
                    // The creation time is shown as, for example, 2-digit month and day with a
                    // 24-hour clock to the second.
                    menuDetailDate.setmidCenterText(DateUtil.formatdate(detail.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                    menuDetailPeople.setmidCenterText(detail.getReciName());
                    menuDetailAddress.setmidCenterText(detail.getReciAddr());
                    menuDetailPhone.setmidCenterText(detail.getPhoneNo());
                    // The taxpayer number row is shown and filled for every release type, not only
                    // type 1.
                    menuTaxpayerIdentificationNumber.setVisibility(View.VISIBLE);
                    menuTaxpayerIdentificationNumber.setmidCenterText(detail.getPayTaxNo());
                    // The courier rows are revealed only for non-null values. An empty string
                    // still shows an empty row.
                    if (detail.getExpressName() != null) {
                        menuDetailCompany.setVisibility(View.VISIBLE);
                        menuDetailCompany.setmidCenterText(detail.getExpressName());
                    }
                    if (detail.getExpressNo() != null) {
                        menuDetailCompanycode.setVisibility(View.VISIBLE);
                        menuDetailCompanycode.setmidCenterText(detail.getExpressNo());
                    }
                } else {
                    // A null detail is reported through showMessage, and the rows keep whatever
                    // they showed before.
                    showMessage("服务区开小差了......");
                }
                break;
        }
    }
}
