/*
 * Handles the non-profit organisation form: it checks for a network connection and for five
 * non-empty text fields, then fills the activity's map with fixed auth values, the field texts,
 * the stored token and a signature, and passes it to the presenter. The presenter is supplied
 * through the Dagger component built in setupFragmentComponent, and the views are bound by id
 * before initData runs. When the presenter later calls launchActivity, the fragment opens the
 * given activity with an "isNotAdd" flag of 1 and closes itself.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerNonprofitComponent;
import com.rentenix.turingdata.jzweishi.di.module.NonprofitModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.NonprofitPresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 非营利组织
 */
public class NonprofitFragment extends BaseFragment<NonprofitPresenter> implements NonprofitContract.View {
    @BindView(R.id.edit_fei_comname)
    EditView editFeiComname;
    @BindView(R.id.edit_fei_yingyecode)
    EditView editFeiYingyecode;
    @BindView(R.id.edit_fei_zhuce)
    EditView editFeiZhuce;
    @BindView(R.id.edit_fei_link)
    EditView editFeiLink;
    @BindView(R.id.edit_fei_address)
    EditView editFeiAddress;
    @BindView(R.id.tv_fei_submit)
    TextView tvFeiSubmit;
    /**
     * Holds the map returned by mActivity.getMap() on the latest submit; the entries below are
     * written into that returned object, not into a map of the fragment's own.
     */
    Map<String, String> map;
    private Bundle bundle;

    public static NonprofitFragment newInstance() {
        NonprofitFragment fragment = new NonprofitFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerNonprofitComponent.builder()
                .appComponent(appComponent)
                .nonprofitModule(new NonprofitModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_nonprofit, container, false);
    }

    @Override
    protected void initData() {
        // throttleFirst lets the first tap through and drops further taps for three seconds, so
        // taps at 0s and 2s send one request while a tap at 3.5s sends another.
        RxView.clicks(tvFeiSubmit).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Checks run in order and each failure returns at once, so one tap shows
                        // only the first problem found and nothing is sent.
                        if (!DeviceUtils.netIsConnected(getContext())) {
                            showMessage("请检查网络配置");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiComname.getText().toString())) {
                            showMessage("请填写企业名称!");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiYingyecode.getText().toString())) {
                            showMessage("请填写组织机构代码!");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiZhuce.getText().toString())) {
                            showMessage("请填写营业执照注册号!");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiLink.getText().toString())) {
                            showMessage("请填写企业联系人!");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiAddress.getText().toString())) {
                            showMessage("请填写企业地址!");
                            return;
                        }
                        // Reached only when every field has text; the fixed codes and field values
                        // are then added on top of whatever the map already holds.
                        map = mActivity.getMap();
                        map.put("authType", "2");
                        map.put("orgAuthWay", "3");
                        map.put("orgName", editFeiComname.getText().toString());
                        map.put("orgLinkman", editFeiLink.getText().toString());
                        map.put("orgBusiAddr", editFeiAddress.getText().toString());
                        map.put("orgBusiLic", editFeiZhuce.getText().toString());
                        map.put("orgCode", editFeiYingyecode.getText().toString());
                        // Falls back to null when no token was saved, so the map may carry a null
                        // token value.
                        map.put("token", PrefUtils.getString(getActivity(), "token", null));
                        // The signature is computed from the map as it stands, so it has to be
                        // added after every other entry it should cover.
                        map.put("sign", SignUtil.getSignByOrder(map));
                        mPresenter.nonprofitCredit(map);
                    }
                });
    }

    @Override
    public void launchActivity(Class c) {
        // A new Bundle is made on each call, so the flag never carries over from an earlier
        // launch.
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 1);
        ActivityHelper.init(mActivity).startActivity(c, bundle);
        // The fragment closes only after the start request has been made, so the form is not shown
        // again on return.
        killMyself();
    }
}
