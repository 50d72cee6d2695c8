/*
 * Lets the user create a new InvoiceAddress or edit an existing one, then sends it through the
 * presenter. initData picks the mode: if the launching intent carries an address under
 * "bundle"/"ENTITY", the form is prefilled and the confirm item edits it, otherwise it adds one.
 * The city label comes back from LocationAddressActivity under request code LOCATION_, and the switch
 * keeps isdefault in step with its shown state. The confirm item validates the form, fills the
 * map, signs it and calls the presenter, which answers through message.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.EaseSwitchButton;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerNewModifiedComponent;
import com.rentenix.turingdata.jzweishi.di.module.NewModifiedModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.NewModifiedContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.NewModifiedPresenter;

import java.util.List;
import java.util.Map;

public class NewModifiedActivity extends BaseActivity<NewModifiedPresenter>
        implements NewModifiedContract.View {


    @BindView(R.id.mi_locationaddress)
    MenuItem miLocationaddress;
    @BindView(R.id.edit_newmodifed_name)
    EditView editNewmodifedName;
    @BindView(R.id.edit_newmodifed_address)
    EditView editNewmodifedAddress;
    @BindView(R.id.edit_newmodifed_zipcode)
    EditView editNewmodifedZipcode;
    @BindView(R.id.edit_newmodifed_phone)
    EditView editNewmodifedPhone;
    @BindView(R.id.switchbutton)
    EaseSwitchButton switchbutton;
    @BindView(R.id.tool_title)
    TextView tool_title;

    /**
     * Null means add mode. When non-null (set only in initData) it switches the title, the
     * prefilled fields and the confirm action to editing this address, and its id goes into the
     * update request.
     */
    InvoiceAddress address;
    //是否设为默认地址 1-是 0-否
    private int isdefault = 0;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerNewModifiedComponent.builder()
                .appComponent(appComponent)
                .newModifiedModule(new NewModifiedModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_newmodified, null, false);
        return contentView;
    }

    @Override
    protected void initData() {
        try {
            // When the intent has no "bundle" extra, getBundleExtra returns null and the resulting
            // exception is caught below, leaving address null so the screen stays in add mode.
            address = (InvoiceAddress) getIntent().getBundleExtra("bundle").getSerializable("ENTITY");
            if (address != null) {
                tool_title.setText("修改地址");
                create(address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // update and addAddress receive this map from onOptionsItemSelected and write their
        // request fields into it.
        map = getMap();

        switchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用每一个switch的isSwitchOpen()判断开关状态
                if (switchbutton.isSwitchOpen()) {
                    switchbutton.closeSwitch();
                    isdefault = 0;
                } else {
                    isdefault = 1;
                    switchbutton.openSwitch();
                }
            }
        });

        miLocationaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // LOCATION_ is the request code that onActivityResult checks before it reads the chosen
                // city.
                startActivityForResult(new Intent(NewModifiedActivity.this, LocationAddressActivity.class), Config.LOCATION_);
            }
        });
    }

    @Override
    public void message(int code, Object o) {

        // Only codes ADDADDRESS and CHANGEADDRESS end the screen, and both set RESULT_OK first; any other code is
        // ignored and the form stays open.
        if (code == Config.ADDADDRESS) {
            setResult(RESULT_OK);
            finish();
            showMessage("保存成功!");
        } else if (code == Config.CHANGEADDRESS) {
            setResult(RESULT_OK);
            finish();
            showMessage("修改地址成功!");
        }


    }

    /**
     * Copies the address into the form. reciAddr is split so that all but its last element form
     * the city label and the last element fills the street field: ["A","B","C","12 Road"] gives
     * the label "A B C " and the street "12 Road". isdefault is seeded too, so saving without
     * touching the switch keeps the stored default flag.
     */
    private void create(InvoiceAddress address) {
        editNewmodifedName.setText(address.getReciName());
        miLocationaddress.setRightText(reciaddr(address.getReciAddr()));
        editNewmodifedAddress.setText(getReciaddrDetail(address.getReciAddr()));
        editNewmodifedPhone.setText(address.getPhoneNo());
        editNewmodifedZipcode.setText(address.getZipCode());

        isdefault = address.getIsDefault();
        if (address.getIsDefault() == 0) {
            switchbutton.closeSwitch();
        } else {
            switchbutton.openSwitch();
        }
    }

    /**
     * Appends every element except the last, each followed by a space. A one-element list gives
     * "", and an empty list returns "" early.
     */
    private String reciaddr(List<String> data) {
        if (data.isEmpty())
            return "";
        StringBuffer reciaddr = new StringBuffer();
        for (int i = 0; i < data.size() - 1; i++) {
            reciaddr.append(data.get(i).toString() + " ");
        }

        return reciaddr.toString();
    }

    private String getReciaddrDetail(List<String> data) {
        if (data.isEmpty())
            return "";
        // The empty check above keeps this from calling get(-1) on an empty list.
        return address.getReciAddr().get(address.getReciAddr().size() - 1).toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);
        // Renames the first item of the shared action-bar menu to this screen's confirm label.
        android.view.MenuItem item = menu.getItem(0);
        item.setTitle("确定");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Uses edit mode when an address was loaded and add mode otherwise; both methods
            // validate first and may return without sending a request.
            case R.id.action_add:
                if (address != null)
                    update(map);
                else
                    addAddress(map);
                break;
            case android.R.id.home:
                killMyself();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void update(Map<String, String> map) {
        // Checks run in order and stop at the first failure with a single toast, so only one
        // problem is reported per tap. The zip code must be non-blank and exactly 6 characters
        // long, and the phone must be non-blank and pass StringUtils.checkPhone.
        if (StringUtils.isBlank(editNewmodifedName.getText().toString())) {
            showMessage("请填写收件人姓名！");
            return;
        }

        if (StringUtils.isBlank(miLocationaddress.getCenterRightText().getText().toString())) {
            showMessage("请选择所在城市！");
            return;
        }
        if (StringUtils.isBlank(editNewmodifedAddress.getText().toString())) {
            showMessage("请填写有效街道地址！");
            return;
        }
        if (StringUtils.isBlank(editNewmodifedZipcode.getText().toString())) {
            showMessage("请填写有效邮政编码！");
            return;
        }

        if (editNewmodifedZipcode.getText().toString().length() != 6) {
            showMessage("请填写有效邮政编码！");
            return;
        }

        if (StringUtils.isBlank(editNewmodifedPhone.getText().toString())) {
            showMessage("请填写有效手机号码！");
            return;
        }
        if (!StringUtils.checkPhone(editNewmodifedPhone.getText().toString())) {
            showMessage("请填写有效手机号码！");
            return;
        }

        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("reciName", editNewmodifedName.getText().toString());
        map.put("phoneNo", editNewmodifedPhone.getText().toString());
        map.put("zipCode", editNewmodifedZipcode.getText().toString());
        // The city label and street text are joined with no separator, e.g. "A B C " + "12 Road"
        // gives "A B C 12 Road".
        map.put("reciAddr", miLocationaddress.getCenterRightText().getText().toString() + editNewmodifedAddress.getText().toString());
        map.put("isDefault", String.valueOf(isdefault));
        // Only the edit path sends id, which names the stored address to change.
        map.put("id", address.getId());
        // The sign is put last so the map handed to SignUtil already holds every other request
        // field.
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.changeAddress(map);
    }

    /**
     * Runs the same checks as update, but the phone is checked before the zip length, so when both
     * are wrong the phone message appears first. No id is put in the map.
     */
    private void addAddress(Map<String, String> map) {
        if (StringUtils.isBlank(editNewmodifedName.getText().toString())) {
            showMessage("请填写收件人姓名！");
            return;
        }

        if (StringUtils.isBlank(miLocationaddress.getCenterRightText().getText().toString())) {
            showMessage("请选择所在城市！");
            return;
        }
        if (StringUtils.isBlank(editNewmodifedAddress.getText().toString())) {
            showMessage("请填写有效街道地址！");
            return;
        }
        if (StringUtils.isBlank(editNewmodifedZipcode.getText().toString())) {
            showMessage("请填写有效邮政编码！");
            return;
        }
        if (StringUtils.isBlank(editNewmodifedPhone.getText().toString())) {
            showMessage("请填写有效手机号码！");
            return;
        }
        if (!StringUtils.checkPhone(editNewmodifedPhone.getText().toString())) {
            showMessage("请填写有效手机号码！");
            return;
        }
        if (editNewmodifedZipcode.getText().toString().length() != 6) {
            showMessage("请填写有效邮政编码！");
            return;
        }
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("reciName", editNewmodifedName.getText().toString());
        map.put("phoneNo", editNewmodifedPhone.getText().toString());
        map.put("zipCode", editNewmodifedZipcode.getText().toString());
        map.put("reciAddr", miLocationaddress.getCenterRightText().getText().toString() + editNewmodifedAddress.getText().toString());
        map.put("isDefault", String.valueOf(isdefault));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.addAddress(map);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without setting a result, for example on back; the
        // city label is then left unchanged.
        if (requestCode == Config.LOCATION_ && data != null) {
            miLocationaddress.setRightText(data.getExtras().getString("LOCATION_ADDRESS"));
        }
    }


}
