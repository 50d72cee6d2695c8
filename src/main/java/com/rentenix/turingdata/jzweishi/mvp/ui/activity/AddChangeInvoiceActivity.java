/*
 * Lets the user add or edit invoice details in one of two forms picked by a radio group: type 2
 * asks for a header and a taxpayer number, and type 1 asks for six company and bank fields.
 * initData reads an optional InvoiceInfo from the launching intent. When one is present, update
 * fills the form and selects its type, and a later submit calls the presenter's modify method
 * instead of its add method. The type field is shared state: the radio listener and update set it,
 * and the submit handler reads it to choose which fields to check and send. The request map is
 * signed just before it is sent.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerAddChangeInvoiceComponent;
import com.rentenix.turingdata.jzweishi.di.module.AddChangeInvoiceModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AddChangeInvoicePresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.functions.Action1;

public class AddChangeInvoiceActivity extends BaseActivity<AddChangeInvoicePresenter> implements AddChangeInvoiceContract.View {
    @BindView(R.id.radio_wechat)
    RadioButton radioWechat;
    @BindView(R.id.radio_Alipay)
    RadioButton radioAlipay;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.edit_addchange_company)
    EditView editAddchangeCompany;
    @BindView(R.id.edit_addchange_address)
    EditView editAddchangeAddress;
    @BindView(R.id.edit_addchange_phone)
    EditView editAddchangePhone;
    @BindView(R.id.edit_addchange_bank)
    EditView editAddchangeBank;
    @BindView(R.id.edit_addchange_bankid)
    EditView editAddchangeBankid;
    @BindView(R.id.edit_addchange_people)
    EditView editAddchangePeople;
    @BindView(R.id.edit_addchange_putong)
    EditView editAddchangePutong;
    @BindView(R.id.linear_zhuan)
    LinearLayout linearZhuan;
    @BindView(R.id.edit_addchange_people_radio_wechat)
    EditView editAddchangePeopleRadioWechat;
    @BindView(R.id.tv_confirm_submit)
    TextView tvConfirmSubmit;

    /**
     * Value sent as invReleaseType. 2 selects the header and tax number form and is the starting
     * value unless update or the radio group changes it; 1 selects the company form with the bank
     * fields.
     */
    private int type = 2;
    /**
     * Entity being edited, or null when adding. Its presence is what makes a submit call
     * invoiceInfoModify rather than invoiceInfoAdd.
     */
    InvoiceInfo invoiceInfo;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module given this view, then
        // injects this activity, which sets mPresenter through
        // AddChangeInvoiceActivity_MembersInjector; the submit handler relies on that field.
        DaggerAddChangeInvoiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addChangeInvoiceModule(new AddChangeInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_alter_invoice, null, false);
    }

    @Override
    protected void initData() {
        // Expects a Bundle extra named "bundle" on the intent. A missing "entity" gives null, so
        // the screen starts in add mode with type 2.
        invoiceInfo = (InvoiceInfo) getIntent().getBundleExtra("bundle").getSerializable("entity");

        if (invoiceInfo != null) {
            update(invoiceInfo);
        }

        // throttleFirst passes the first click and drops any others for the next 3 seconds, so a
        // double tap sends one request; taps at 0 s, 1 s and 3.5 s give two submits, at 0 s and
        // 3.5 s.
        RxView.clicks(tvConfirmSubmit).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The keyboard is hidden before any check, so it closes even when the
                        // submit is rejected.
                        DeviceUtils.hideSoftKeyboard(AddChangeInvoiceActivity.this, tvConfirmSubmit);
                        if (!DeviceUtils.netIsConnected(AddChangeInvoiceActivity.this)) {
                            showMessage("请检查网络配置");
                            return;
                        }

                        // The map is refilled from getMap on every click, and token and type go in
                        // before the per-type checks; a failed check returns and leaves that
                        // partly filled map unsent.
                        map = getMap();
                        // Token comes from preferences, with null as the default when none is
                        // stored.
                        map.put("token", PrefUtils.getString(AddChangeInvoiceActivity.this, "token", null));
                        map.put("invReleaseType", String.valueOf(type));
                        // Type 1 checks the six company fields for emptiness in screen order,
                        // reports the first empty one and stops. The phone format is checked only
                        // after all six are filled, so an empty phone gets the empty message, not
                        // the format message.
                        if (type == 1) {
                            if (StringUtils.isEmpty(editAddchangeCompany.getText().toString())) {
                                showMessage("公司名称不能为空");
                                return;
                            }
                            if (StringUtils.isEmpty(editAddchangeAddress.getText().toString())) {
                                showMessage("公司地址不能为空");
                                return;
                            }
                            if (StringUtils.isEmpty(editAddchangePhone.getText().toString())) {
                                showMessage("公司电话不能为空");
                                return;
                            }
                            if (StringUtils.isEmpty(editAddchangeBank.getText().toString())) {
                                showMessage("开户银行不能为空");
                                return;
                            }
                            if (StringUtils.isEmpty(editAddchangeBankid.getText().toString())) {
                                showMessage("开户账号不能为空");
                                return;
                            }
                            if (StringUtils.isEmpty(editAddchangePeople.getText().toString())) {
                                showMessage("纳税人识别号不能为空");
                                return;
                            }



                            if (!StringUtils.isPhone(editAddchangePhone.getText().toString())) {
                                showMessage("请填写正确的公司电话格式");
                                return;
                            }


                            // Values are put exactly as typed, without trimming. payTaxNo is taken
                            // from a different field in each type.
                            map.put("corpName", editAddchangeCompany.getText().toString());
                            map.put("corpAddress", editAddchangeAddress.getText().toString());
                            map.put("corpMobile", editAddchangePhone.getText().toString());
                            map.put("openBank", editAddchangeBank.getText().toString());
                            map.put("bankAccount", editAddchangeBankid.getText().toString());
                            map.put("payTaxNo", editAddchangePeople.getText().toString());

                        }

                        // Type 2 needs only the header and the taxpayer number. The company fields
                        // are neither checked nor sent, even if they were filled while type 1 was
                        // selected.
                        if (type == 2) {

                            if (StringUtils.isEmpty(editAddchangePutong.getText().toString())) {
                                showMessage("抬头信息不能为空");
                                return;
                            }
                            if (StringUtils.isEmpty(editAddchangePeopleRadioWechat.getText().toString())) {
                                showMessage("纳税人识别号不能为空");
                                return;
                            }



                            map.put("invHeader", editAddchangePutong.getText().toString());
                            map.put("payTaxNo", editAddchangePeopleRadioWechat.getText().toString());
                        }
                        // The signature is computed last, over every entry already in the map
                        // including token and invReleaseType, so an entry put after this line
                        // would not be covered by it.
                        map.put("sign", SignUtil.getSignByOrder(map));
                        // Edit mode when an entity arrived in the intent, add mode otherwise; both
                        // calls get the same signed map.
                        if (invoiceInfo != null && invoiceInfo != null) {
                            mPresenter.invoiceInfoModify(map);
                        } else {
                            mPresenter.invoiceInfoAdd(map);
                        }
                    }
                });

        // Keeps the visible fields and type in step with the chosen button: radioWechat shows the
        // header and tax number fields and sets type 2, and radioAlipay shows the company block
        // and sets type 1. The listener is attached after update has run, so update's setChecked
        // call does not reach it, which is why update sets the same views and type itself.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioWechat.getId() == checkedId) {
                    editAddchangePutong.setVisibility(View.VISIBLE);
                    editAddchangePeopleRadioWechat.setVisibility(View.VISIBLE);
                    linearZhuan.setVisibility(View.GONE);
                    type = 2;
                } else if (radioAlipay.getId() == checkedId) {
                    type = 1;
                    editAddchangePutong.setVisibility(View.GONE);
                    editAddchangePeopleRadioWechat.setVisibility(View.GONE);
                    linearZhuan.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home icon opens InvoiceInfoManagerActivity and then closes this screen; other items
        // are left to the base handling.
        switch (item.getItemId()) {
            // 点击返回图标事件
            case android.R.id.home:
                ActivityHelper.init(this).startActivity(InvoiceInfoManagerActivity.class);
                killMyself();
                break;
            default:
                break;
        }
        // The super result is returned for every item, including home.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the form from an existing entity and shows the matching field group, repeating the
     * radio listener's view changes because the listener is not attached yet.
     */
    private void update(InvoiceInfo entity) {
        // type is set from the entity. Any value other than 1 is treated as 2, matching the
        // layout shown below.
        type = entity.getInvReleaseType() == 1 ? 1 : 2;
        if (entity.getInvReleaseType() == 1) {
            radioAlipay.setChecked(true);
            editAddchangePutong.setVisibility(View.GONE);
            editAddchangePeopleRadioWechat.setVisibility(View.GONE);
            linearZhuan.setVisibility(View.VISIBLE);
            // Company fields are set as stored, while the two type 2 fields below go through
            // StringUtils.trimToEmpty.
            editAddchangeCompany.setText(entity.getCorpName());
            editAddchangeAddress.setText(entity.getCorpAddress());
            editAddchangePhone.setText(entity.getCorpMobile());
            editAddchangeBank.setText(entity.getOpenBank());
            editAddchangeBankid.setText(entity.getBankAccount());
            editAddchangePeople.setText(entity.getPayTaxNo());

        } else {
            radioWechat.setChecked(true);
            editAddchangePutong.setVisibility(View.VISIBLE);
            editAddchangePeopleRadioWechat.setVisibility(View.VISIBLE);
            linearZhuan.setVisibility(View.GONE);
            editAddchangePutong.setText(StringUtils.trimToEmpty(entity.getInvHeader()));
            editAddchangePeopleRadioWechat.setText(StringUtils.trimToEmpty(entity.getPayTaxNo()));

        }
    }

}
