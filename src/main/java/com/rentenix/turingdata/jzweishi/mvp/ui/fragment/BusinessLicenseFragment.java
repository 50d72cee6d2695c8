/*
 * Collects a company's business-license certification details and a photo of the license, then
 * submits them through the injected presenter. setupFragmentComponent injects mPresenter. initData
 * wires a throttled submit button that checks the network, the five text fields and the chosen
 * photo, then calls upFile with a token map. Tapping the license image asks for storage permission
 * and opens a picture selector. The result arrives in onActivityResult, which previews the image
 * and stores its path in the presenter. submotBussinessCredit, the contract's view callback,
 * builds the signed field map for bussinessCredit, and the map field is shared by the two submit
 * steps.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerBusinessLicenseComponent;
import com.rentenix.turingdata.jzweishi.di.module.BusinessLicenseModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.BusinessLicenseContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.BusinessLicensePresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * <p>描述：营业执照认证</p>
 */
public class BusinessLicenseFragment extends BaseFragment<BusinessLicensePresenter> implements BusinessLicenseContract.View{

    @BindView(R.id.edit_bussiness_company)
    EditView editBussinessCompany;
    @BindView(R.id.edit_bussiness_companycode)
    EditView editBussinessCompanycode;
    @BindView(R.id.edit_bussiness_companyzhuce)
    EditView editBussinessCompanyzhuce;
    @BindView(R.id.edit_bussiness_companylink)
    EditView editBussinessCompanylink;
    @BindView(R.id.edit_bussiness_companyaddress)
    EditView editBussinessCompanyaddress;
    @BindView(R.id.tv_company_example)
    TextView tvCompanyExample;
    @BindView(R.id.image_socialcredit)
    ImageView imageSocialcredit;
    @BindView(R.id.tv_txt_pic1)
    TextView tvTxtPic1;
    @BindView(R.id.tv_bussiness_submit)
    TextView tvBussinessSubmit;

    /**
     * Request parameters shared by the upload step in initData and by submotBussinessCredit; a
     * valid submit tap in initData first assigns it.
     */
    Map<String, String> map;
    public static BusinessLicenseFragment newInstance() {
        return new BusinessLicenseFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment to the module as the contract view and injects mPresenter, which
        // initData and the click handlers rely on.
        DaggerBusinessLicenseComponent
                .builder()
                .appComponent(appComponent)
                .businessLicenseModule(new BusinessLicenseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment host attaches the returned view, not this
        // method.
        View view = inflater.inflate(R.layout.fragment_business_license, container, false);
        return view;
    }

    @Override
    protected void initData() {
        // throttleFirst passes only the first tap in each 3-second window, so a double tap sends
        // one upload; for example, taps at 0s, 1s and 3.5s give uploads at 0s and 3.5s.
        RxView.clicks(tvBussinessSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Checks run in screen order and stop at the first failure, so one message
                        // shows at a time. The network check comes first, so no field message
                        // appears while offline.
                        if(!DeviceUtils.netIsConnected(getContext())){
                            showMessage(getResources().getString(R.string.net_message));
                            return;
                        }
                        if(TextUtils.isEmpty(editBussinessCompany.getText().toString())){
                            showMessage("请填写企业名称");
                            return;
                        }
                        if(TextUtils.isEmpty(editBussinessCompanycode.getText().toString())){
                            showMessage("请填写组织机构代码");
                            return;
                        }
                        if(TextUtils.isEmpty(editBussinessCompanyzhuce.getText().toString())){
                            showMessage("请填写营业执照注册号");
                            return;
                        }
                        if(TextUtils.isEmpty(editBussinessCompanylink.getText().toString())){
                            showMessage("请填写企业联系人");
                            return;
                        }
                        if(TextUtils.isEmpty(editBussinessCompanyaddress.getText().toString())){
                            showMessage("请填写企业地址");
                            return;
                        }
                        // In this fragment the license URL is set only by onActivityResult after a
                        // photo is picked, so submission is blocked until an image has been
                        // chosen.
                        if(TextUtils.isEmpty(mPresenter.getBussinessUrl())){
                            showMessage("请上传营业执照");
                            return;
                        }
                        // Starts from the activity's base parameters and adds the stored token and
                        // certType 3 before handing the map to the presenter's upload.
                        map = mActivity.getMap();
                        map.put("token", PrefUtils.getString(getActivity(),"token",null));
                        map.put("certType", "3");
                        mPresenter.upFile(map);
                    }
                });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            //点击实例
            case R.id.tv_company_example:
                // Shows a sample license image in a dialog. The close icon inside the dialog's own
                // view dismisses it, so its listener is attached after create gives a dialog to
                // reference.
                LayoutInflater factory = LayoutInflater.from(getActivity());
                final View dialogView = factory.inflate(R.layout.image_dialog, null);
                final ImageView exampleimage = (ImageView)dialogView.findViewById(R.id.image_example);
                ImageView deleteimage=(ImageView)dialogView.findViewById(R.id.image_delete_dialog);
                exampleimage.setImageResource(R.mipmap.image_yingye);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.BaseDialog);
                builder.setView(dialogView);
                final AlertDialog reversedialog = builder.create();
                reversedialog.show();
                deleteimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reversedialog.dismiss();
                    }
                });
                break;
            //点击上传图片
            case R.id.image_socialcredit:
                // Picking a photo needs external storage permission. On success the selector opens
                // with CHOOSE_REQUEST, which onActivityResult matches; on refusal nothing happens.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mPresenter.getPictureSelectionModel(BusinessLicenseFragment.this).forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                    @Override
                    public void onRequestPermissionFail() {

                    }
                }, new RxPermissions(getActivity()), this, mPresenter.getErrorHandler());
                break;

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for CHOOSE_REQUEST is handled; any other result goes only to the
        // super call above.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used.
            LocalMedia media = selectList.get(0);
            String path;
            // Picks the file to show: a cropped but uncompressed image uses the crop path, any
            // compressed image uses the compressed path, and anything else uses the original. For
            // example, isCut true and isCompressed true takes the compressed path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            // Previews with centre crop and a grey placeholder while loading, caches on disk,
            // records the path as the license URL checked at submit, and hides the prompt text
            // over the image.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.bg_white_gray).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(path).apply(options).into(imageSocialcredit);
            mPresenter.setBussinessUrl(path);
            tvTxtPic1.setVisibility(View.GONE);
        }
    }

    @Override
    public void submotBussinessCredit() {
        // Empties the previous map, then takes the activity's map and adds the certification
        // fields and the stored token.
        map.clear();
        map=mActivity.getMap();
        map.put("authType","2");
        map.put("orgAuthWay","2");
        map.put("orgName",editBussinessCompany.getText().toString());
        map.put("orgLinkman",editBussinessCompanylink.getText().toString());
        map.put("orgBusiAddr",editBussinessCompanyaddress.getText().toString());
        map.put("orgBusiLic",editBussinessCompanyzhuce.getText().toString());
        map.put("orgCode",editBussinessCompanycode.getText().toString());
        map.put("token", PrefUtils.getString(getActivity(),"token",null));
        // The sign is computed from the entries present at this point, so it must be put last; a
        // key added after it would not be covered.
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.bussinessCredit(map);
    }
}
