/*
 * Collects a company's name, credit code, contact and address plus a business-licence photo, then
 * submits them in two stages through the presenter. A submit click validates the input and calls
 * upFile with certType "3". The contract callback submotSocialCredit then builds a signed
 * certification map and calls socialCredit. launchActivity ends the flow by opening the next
 * screen and closing this one. The photo path is stored in the presenter by onActivityResult, and
 * the submit check reads it back from there.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerSocialCreditComponent;
import com.rentenix.turingdata.jzweishi.di.module.SocialCreditModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.SocialCreditContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SocialCreditPresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SocialCreditFragment extends BaseFragment<SocialCreditPresenter> implements SocialCreditContract.View {


    /**
     * Fields from here to tvBusnessExample are assigned by SocialCreditFragment_ViewBinding, so
     * they are null before binding and after unbind.
     */
    EditView editSocialCompany;
    EditView editSocialCode;
    EditView editSocialName;
    EditView editSocialAddress;
    ImageView imageBussiness;
    TextView tvSocialSubmit;
    TextView tvTxtPic;
    TextView tvBusnessExample;

    /**
     * Reassigned from mActivity.getMap() at the start of each submit stage, then filled with that
     * stage's request keys.
     */
    Map<String, String> map;
    private Bundle bundle;

    public static SocialCreditFragment newInstance() {
    return  new SocialCreditFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    // The module receives this fragment as the contract view, and inject fills mPresenter, which
    // initData and every click handler rely on.
    DaggerSocialCreditComponent .builder()
        .appComponent(appComponent)
        .socialCreditModule(new SocialCreditModule(this))
        .build()
        .inject(this);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_social_credit, container, false);
    }

    @Override
    protected void initData() {

        // throttleFirst keeps only the first click in each 3-second window, so rapid taps start at
        // most one upload. The checks run in order and stop at the first failure: network,
        // company, code, contact, address, then the licence path held by the presenter.
        RxView.clicks(tvSocialSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(v -> {

                    if (!DeviceUtils.netIsConnected(getContext())) {
                        showMessage("请检查网络配置");
                    } else if (TextUtils.isEmpty(editSocialCompany.getText().toString())) {
                        showMessage("请填写企业名称!");
                    } else if (TextUtils.isEmpty(editSocialCode.getText().toString())) {
                        showMessage("请填写企业信用代码!");
                    } else if (TextUtils.isEmpty(editSocialName.getText().toString())) {
                        showMessage("请填写企业联系人!");
                    } else if (TextUtils.isEmpty(editSocialAddress.getText().toString())) {
                        showMessage("请填写企业地址!");
                    } else if (TextUtils.isEmpty(mPresenter.getBussinessUrl())) {
                        showMessage("请上传营业执照");
                    } else {

                        // Within this class the loading indicator is hidden again only in
                        // launchActivity.
                        showLoading();
                        map = mActivity.getMap();
                        // The token is read from preferences with a default of null, so a missing
                        // token puts a null value into the map.
                        map.put("token", PrefUtils.getString(getActivity(),"token",null));
                        map.put("certType", "3");
                        mPresenter.upFile(map);

                    }

                });

    }

    /**
     * The next screen receives isNotAdd = 0, and killMyself is called only after that screen has
     * been started.
     */
    @Override
    public void launchActivity(Class c) {
        hideLoading();
        bundle=new Bundle();
        bundle.putInt("isNotAdd",0);
        ActivityHelper.init(mActivity).startActivity(c,bundle);
        killMyself();
    }

    @Override
    public void submotSocialCredit() {
        // sign is computed last, over every entry already in the map including token, so a key
        // added after that line would not be covered by the signature.
        map = mActivity.getMap();
        map.put("authType", "2");
        map.put("orgAuthWay", "1");
        map.put("orgName", editSocialCompany.getText().toString());
        map.put("socialCreditCode", editSocialCode.getText().toString());
        map.put("orgLinkman", editSocialName.getText().toString());
        map.put("orgBusiAddr", editSocialAddress.getText().toString());
        map.put("token", PrefUtils.getString(getActivity(),"token",null));
        map.put("sign", SignUtil.getSignByOrder(map));

        mPresenter.socialCredit(map);
    }

    /**
     * Bound by the view binding to the licence image and the example link; any other id falls
     * through to the empty default.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_bussiness:
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Request code 188 is passed to the picker, but onActivityResult never
                        // checks it.
                        mPresenter.getPictureSelectionModel(SocialCreditFragment.this).forResult(188);
                    }

                    // A denied storage permission is ignored, so the picker simply never opens.
                    @Override
                    public void onRequestPermissionFail() {

                    }
                }, new RxPermissions(getActivity()), this, mPresenter.getErrorHandler());

                break;

            case R.id.tv_busness_example:
                // Inflated with a null root because AlertDialog supplies the parent; the delete
                // image inside the layout is the only control here that dismisses the dialog.
                View exampleView = LayoutInflater.from(getActivity()).inflate(R.layout.image_dialog,null);
                ImageView imageExample = (ImageView) exampleView.findViewById(R.id.image_example);
                ImageView imageDelete = (ImageView) exampleView.findViewById(R.id.image_delete_dialog);
                imageExample.setImageResource(R.mipmap.image_yingye);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.BaseDialog);
                builder.setView(exampleView);
                AlertDialog reversedialog = builder.create();
                reversedialog.show();
                imageDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reversedialog.dismiss();
                    }
                });
                break;

            default:

                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the first selected item is used, and any RESULT_OK result is read as picker
            // output because requestCode is not checked.
            LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);


            String file;

            // Example: cut and compressed makes the first test false and the second true, so the
            // compressed path wins. Cut alone gives the cut path, and neither gives the original
            // path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                file = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia
                    .isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                file = localMedia.getCompressPath();
            } else {
                // 原图
                file = localMedia.getPath();
            }

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.bg_white_gray)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(file).apply(options).into(imageBussiness);
            // The stored path is what the submit check tests, so a photo becomes mandatory only
            // through this call.
            mPresenter.setBussinessUrl(file);
            // Hides the prompt label once a photo is shown in its place.
            tvTxtPic.setVisibility(View.GONE);
        }


    }
}
