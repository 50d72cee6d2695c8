/*
 * Runs the confirmation step of an invoice request: it shows the invoice type, its details and the
 * mailing address, then submits the request through the presenter. initData reads the amount,
 * order ids and order count from the "bundle" extra and asks the presenter for invoice info.
 * setInvoiceinfo, a ConfirmAddressContract.View callback, fills the invoice rows and then requests
 * the address, which is shown by updateInvoiceaddress, or by tvConfirmPhone when none exists. The
 * address and invoice managers report back through onActivityResult with request codes 200 and 3.
 * Each request rebuilds the shared map with a stored token and signs it last.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.customview.SelfDialog;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerConfirmAddressComponent;
import com.rentenix.turingdata.jzweishi.di.module.ConfirmAddressModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfirmAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConfirmAddressPresenter;

/**
 * 发票申请确认地址
 */
public class ConfirmAddressActivity extends BaseActivity<ConfirmAddressPresenter> implements ConfirmAddressContract.View {

    TextView tvConfirmName;
    TextView tvConfirmPhone;
    TextView tvConfirmZipcode;
    TextView tvConfirminvoiceStatus;
    TextView tvConfirminvoiceAddress;
    RelativeLayout relayoutAddress;
    TextView tvAll;
    TextView tvConfirmInvoicetype;
    TextView tvConfirmHead;
    LinearLayout linearInvoicetitle;
    TextView tv_compay;
    TextView tv_adress;
    TextView tv_phone;
    TextView tv_bank;
    TextView tv_bank_id;
    TextView tv_id;
    TextView tvConfirmSubmit;
    LinearLayout linearInvoicetype;
    LinearLayout linear_company;
    LinearLayout linear_address;
    LinearLayout linear_phone;
    LinearLayout linear_bank;
    LinearLayout linear_id;
    LinearLayout linear_bank_id;

    private String money;//发票金额
    private String ids;//订单ID组

    private SelfDialog selfDialog;

    /**
     * The Dagger component is built from the app component and a module holding this view. inject
     * sets mPresenter through ConfirmAddressActivity_MembersInjector.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerConfirmAddressComponent
                .builder()
                .appComponent(appComponent)
                .confirmAddressModule(new ConfirmAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_confirmaddress, null, false);
    }

    @Override
    protected void initData() {
        // The "bundle" extra must be present. money and ids are kept for submission, and orderSize
        // only feeds the coloured count: for example, 3 orders shows 3 in #00a2e9.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        money = bundle.getString("money");
        ids = bundle.getString("ids");
        tvAll.setText( Html.fromHtml("<font>您选取了</font><font  color='#00a2e9' >" + bundle.getInt("orderSize") + "</font><font>张单据开具发票</font>"));
        // sign is computed from the map as it stands, so it is put last. A key added after this
        // call would not be part of what SignUtil.getSignByOrder saw.
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.getinvoiceinfor(map);
    }

    @Override
    public void setInvoiceinfo(InvoiceInfo invoiceInfo) {
        //1增值税专用发票 2增值税普通发票
        if (invoiceInfo.getInvReleaseType() == 1) {
            // Type 1 reveals the company, address, phone, bank, account and tax-number rows. Type
            // 2 reveals only the title and tax number. Any other value leaves the rows hidden but
            // still goes on to fetch the address.
            tvConfirmInvoicetype.setText("增值税专用发票");
            linear_company.setVisibility(View.VISIBLE);
            tv_compay.setText(invoiceInfo.getCorpName());
            linear_address.setVisibility(View.VISIBLE);
            tv_adress.setText(invoiceInfo.getCorpAddress());
            linear_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(invoiceInfo.getCorpMobile());
            linear_bank.setVisibility(View.VISIBLE);
            tv_bank.setText(invoiceInfo.getOpenBank());
            linear_bank_id.setVisibility(View.VISIBLE);
            tv_bank_id.setText(invoiceInfo.getBankAccount());
            linear_id.setVisibility(View.VISIBLE);
            tv_id.setText(invoiceInfo.getPayTaxNo());
        } else if (invoiceInfo.getInvReleaseType() == 2) {
            linearInvoicetitle.setVisibility(View.VISIBLE);
            tvConfirmInvoicetype.setText("增值税普通发票");
            tvConfirmHead.setVisibility(View.VISIBLE);
            tvConfirmHead.setText(invoiceInfo.getInvHeader());
            linear_id.setVisibility(View.VISIBLE);
            tv_id.setText(invoiceInfo.getPayTaxNo());
        }

        // The address is requested only after invoice info has been handled, in a freshly built
        // and signed map.
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.getaddress(map);
    }

    @Override
    public void updateInvoiceaddress(InvoiceAddress invoiceAddress) {
        tvConfirmName.setText("姓名：" + invoiceAddress.getReciName());
        if (invoiceAddress.getIsDefault() == 1) {
            tvConfirminvoiceStatus.setVisibility(View.VISIBLE);
        } else {
            tvConfirminvoiceStatus.setVisibility(View.GONE);
        }

        tvConfirmPhone.setText("电话：" + invoiceAddress.getPhoneNo());
        tvConfirmZipcode.setText("邮编：" + invoiceAddress.getZipCode());
        String s = invoiceAddress.getReciAddr().toString();
        tvConfirminvoiceAddress.setText("地址: "+ s.substring(1,s.length() - 1).replace(",", ""));

        // The displayed address joins elements 0 to 3 of getReciAddr with spaces, so the list must
        // hold at least four entries.
        tvConfirminvoiceAddress.setText("地址：" + invoiceAddress.getReciAddr().get(0) + " " + invoiceAddress.getReciAddr().get(1) + " " + invoiceAddress.getReciAddr().get(2) + " " +
                invoiceAddress.getReciAddr().get(3));
        map.put("invAddrId", invoiceAddress.getId());
    }

    @Override
    public void tvConfirmPhone() {
        tvConfirmPhone.setText("尚未添加地址，去添加一个地址吧！");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns no data changes nothing, so the current invoice and address
        // stay as shown.
        if (data == null) {
            return;
        }
        //设置地址
        if (requestCode == 200) {//地址
            // Code 200 comes from the address manager opened in onClick. The picked address is
            // stored in the presenter, where submission reads it, and is then shown directly.
            Bundle bundle = data.getBundleExtra("bundle");
            InvoiceAddress invoiceAddress = (InvoiceAddress) bundle.getSerializable("entity");
            mPresenter.setInvoiceAddress(invoiceAddress);
            updateInvoiceaddress(invoiceAddress);
        } else if (requestCode == 3) {
            Bundle bundle = data.getExtras();
            String title = bundle.getString("title");
            String style = bundle.getString("style");//设置不同的样式
            if (!TextUtils.isEmpty(title)) {
                if (title.equals("无发票")) {
                    finish();
                } else {
                    InvoiceInfo invoiceInfo = (InvoiceInfo) bundle.getSerializable("entity");
                    if (style.equals("增值税普通发票")) {
                        linearInvoicetitle.setVisibility(View.VISIBLE);
                        tvConfirmInvoicetype.setText("增值税普通发票");
                        tvConfirmHead.setVisibility(View.VISIBLE);
                        tvConfirmHead.setText(invoiceInfo.getInvHeader());
                    } else if (style.equals("增值税专用发票")) {
                        tvConfirmInvoicetype.setText("增值税专用发票");
                        linear_company.setVisibility(View.VISIBLE);
                        tv_compay.setText(invoiceInfo.getCorpName());
                        linear_address.setVisibility(View.VISIBLE);
                        tv_adress.setText(invoiceInfo.getCorpAddress());
                        linear_phone.setVisibility(View.VISIBLE);
                        tv_phone.setText(invoiceInfo.getCorpMobile());
                        linear_bank.setVisibility(View.VISIBLE);
                        tv_bank.setText(invoiceInfo.getOpenBank());
                        linear_bank_id.setVisibility(View.VISIBLE);
                        tv_bank_id.setText(invoiceInfo.getBankAccount());
                        linear_id.setVisibility(View.VISIBLE);
                        tv_id.setText(invoiceInfo.getPayTaxNo());
                    }

                    map = getMap();
                    map.put("token", PrefUtils.getString(this, "token", null));
                    map.put("sign", SignUtil.getSignByOrder(map));
                    mPresenter.getaddress(map);
                }
            }
        }
    }

    @Override
    public void initSelfDialogInvoiceInfo() {
        // The yes button opens InvoiceInfoManagerActivity with type 2 under request code 3. The no
        // button dismisses the dialog and leaves this screen.
        selfDialog = new SelfDialog(this);
        selfDialog.setTitle("提示");
        selfDialog.setMessage("暂无发票信息，请前往添加");
        selfDialog.setYesOnclickListener("立即前往", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                ActivityHelper.init(ConfirmAddressActivity.this).startActivityForResult(InvoiceInfoManagerActivity.class, bundle,3);
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("再看看", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
                finish();
            }
        });
        selfDialog.show();
    }


    /**
     * The address row opens the address manager with type 1 under request code 200. Submit first
     * requires both the invoice info and the address held by the presenter, then sends orders,
     * address id, type, amount, title and tax number in one signed map.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relayout_address:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                ActivityHelper.init(this).startActivityForResult(InvoiceAddressManagerActivity.class, bundle, 200);
                break;
            case R.id.tv_confirm_submit:
                if (mPresenter.getInvoiceinfo() == null) {
                    showMessage("请添加发票信息!");
                    return;
                }
                if (mPresenter.getInvoiceAddress() == null) {
                    showMessage("请获取地址信息!");
                    return;
                }

                map = getMap();
                map.put("token", PrefUtils.getString(this, "token", null));
                map.put("orderList", ids);
                map.put("invAddrId", mPresenter.getInvoiceAddress().getId());
                // The release type is sent as text, for example "1" for the special VAT invoice.
                map.put("invReleaseType", String.valueOf(mPresenter.getInvoiceinfo().getInvReleaseType()));
                map.put("invAmt", money);
                map.put("invHeader", mPresenter.getInvoiceinfo().getInvHeader());
                map.put("payTaxNo", mPresenter.getInvoiceinfo().getPayTaxNo());
                map.put("sign", SignUtil.getSignByOrder(map));
                mPresenter.save(map);
                break;
        }
    }
}
