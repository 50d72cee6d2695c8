/*
 * Uploads a hand-held photo of a handwritten authorization together with the form data for a
 * report. initName sets the title from the launch bundle. Tapping the auth image opens
 * PictureSelector, and onActivityResult stores the picked path in the presenter through
 * setAuthUrl. The throttled submit button then checks that path with getAuthUrl, builds a
 * parameter map and calls the presenter's uploadImg. The contract View methods supply the signed
 * template map and the report id, show a message dialog, and end the flow by broadcasting, opening
 * AuthorizedActivity and closing this screen.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.SelfDialog;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerAuthOfflineComponent;
import com.rentenix.turingdata.jzweishi.di.module.AuthOfflineModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.AuthOfflineContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AuthOfflinePresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.utils.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AuthOfflineActivity extends BaseActivity<AuthOfflinePresenter> implements AuthOfflineContract.View {


    /**
     * These six views are filled by AuthOfflineActivity_ViewBinding and set back to null by its
     * unbind, so they must not be used before binding or after unbind.
     */
    TextView pictures;
    ImageView imgSample;
    ImageView authImg;
    TextView tvSubmit;
    TextView titleName;
    ImageView authBook;
    /**
     * Read from the bundle's AUTH entry in initName. It stays null when the screen was opened with
     * only a TPLISTBEAN name, and in that case getTplListBean shows an error and returns null.
     */
    private TemplateInfo.TplListBean tplListBean;
    /**
     * Kept as a field so the yes listener can dismiss the dialog it belongs to; each toDialog call
     * replaces it with a new dialog.
     */
    private SelfDialog selfDialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module wrapping this view,
        // then injects this activity's members, which fills mPresenter.
        DaggerAuthOfflineComponent.builder()
                .appComponent(appComponent)
                .authOfflineModule(new AuthOfflineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_auth_offline, null, false);
    }

    @Override
    protected void initData() {


        // throttleFirst lets the first tap through and drops further taps for 3 seconds. For
        // example, taps at 0 s and 2 s start one upload, and a tap at 3.5 s starts another.
        RxView.clicks(tvSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The auth URL stays empty until onActivityResult stores a picked photo,
                        // so without a photo only a prompt is shown and nothing is sent.
                        if (StringUtils.isEmpty(mPresenter.getAuthUrl())) {
                            showMessage("\u8bf7\u4e0a\u4f20\u2f3f\u624b\u6301\u6388\u6743\u4e66\u7167\u2f5a");
                        } else {
                            showLoading();

                            map = getMap();
                            // The token comes from saved preferences, with null as the default
                            // when none is saved.
                            map.put("token", PrefUtils.getString(AuthOfflineActivity.this, "token", null));
                            // reportId goes into the map only when the launch bundle has
                            // REPORT_ID, but the same value, possibly null, is always passed as
                            // uploadImg's second argument.
                            if (getReportId() != null)
                                map.put("reportId", getReportId());


                            mPresenter.uploadImg(map, getReportId());
                        }


                    }
                });



        // onNext receives the grant result for storage writing. The other three callbacks are
        // empty, so an error from the permission request is silently ignored.
        new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // 清空图片缓存，包括裁剪、压缩后的图片
                    PictureFileUtils.deleteCacheDirFile(AuthOfflineActivity.this);
                } else {
                    Toast.makeText(AuthOfflineActivity.this,
                            getString(R.string.picture_jurisdiction),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // initName runs last. It needs titleName bound and mPresenter injected, because the AUTH
        // branch calls getName.
        initName();
    }

    private void initName() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The screen can be launched in two ways: with a serialized template under AUTH, whose
        // inputs give the name and which getTplListBean later needs, or with a plain name under
        // TPLISTBEAN. If the bundle has neither, the title is left unchanged.
        if (bundle != null && bundle.getSerializable("AUTH") != null) {
            tplListBean = (TemplateInfo.TplListBean) bundle.getSerializable("AUTH");

            titleName.setText(String.format("请拍摄%s手持手写授权书附持身份证正面照片", mPresenter.getName(tplListBean.getInputs())));
        } else if (bundle != null && bundle.getString("TPLISTBEAN") != null) {
            String str = bundle.getString("TPLISTBEAN").toString();
            titleName.setText(String.format("请拍摄%s手持手写授权书附持身份证正面照片", str));
        }
    }

    /**
     * Receives taps from the three views wired in AuthOfflineActivity_ViewBinding. The sample and
     * auth-book images open full size in ImageActivity, and the auth image opens the picture
     * picker.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_sample://查看样图

                Intent intent = new Intent(this, ImageActivity.class);
                // The drawable currently shown is passed as bytes under the taobao extra. On
                // Lollipop and later, a shared-element transition named big_img animates the
                // thumbnail into ImageActivity.
                byte[] taoBao = ImageUtils.drawable2Bytes(imgSample.getDrawable());
                intent.putExtra("taobao", taoBao);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, Pair.create((View) imgSample, "big_img"));
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }
                break;


            case R.id.auth_book:
                Intent intent1 = new Intent(this, ImageActivity.class);
                byte[] taoBao1 = ImageUtils.drawable2Bytes(authBook.getDrawable());
                intent1.putExtra("taobao", taoBao1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, Pair.create((View) authBook, "big_img"));
                    startActivity(intent1, options.toBundle());
                } else {
                    startActivity(intent1);
                }
                break;
            case R.id.auth_img:
                PictureSelectionModel selectionModel = mPresenter.getPictureSelectionModel(this);


                // The request code POSITIVI_CODE must match the case in onActivityResult, or the picked
                // picture is ignored.
                selectionModel
                        .forResult(Config.POSITIVI_CODE);


                break;
        }

    }

    /**
     * Any result code other than RESULT_OK changes nothing, so a cancelled pick keeps the
     * previously stored auth URL and image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList = null;
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used.
            LocalMedia media = selectList.get(0);
            String path = null;
            // Example: an image that was both cut and compressed fails this first test and takes
            // the compress path; an image that was cut only takes the cut path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }


            // Options and builder are only prepared here; no load starts until into() is called
            // below. centerCrop fills the auth image, and the placeholder colour shows while the
            // image loads.
            RequestOptions mRequestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.bg_white_gray)//开始加载的默认图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Drawable> mRequestBuilder = Glide.with(this)
                    .load(path)
                    .apply(mRequestOptions);


            // Only POSITIVI_CODE is handled; any other request code loads nothing and does not set the auth
            // URL.
            switch (requestCode) {
                case Config.POSITIVI_CODE: {
                    mPresenter.setAuthUrl(path);
                    // INVISIBLE keeps the hint's space in the layout, so the image area does not
                    // shift.
                    pictures.setVisibility(View.INVISIBLE);


                    mRequestBuilder.into(authImg);
                }
                break;


            }

        }
    }

    /**
     * Builds the form sent with the upload. Each template input maps its ioCode to its trimmed
     * ioValue, and then token, tplId, authType "3" and stuffId are added. A later put with an
     * existing key overwrites it, so an input whose ioCode is "token" loses to the saved token.
     * Returns null after showing a message when no template was passed in.
     */
    @Override
    public Map<String, String> getTplListBean(String str) {
        if (tplListBean != null) {
            map = getMap();
            for (int i = 0; i < tplListBean.getInputs().size(); i++) {
                String ioValue = StringUtils.trimToEmpty(tplListBean.getInputs().get(i).getIoValue());
                String io_code = tplListBean.getInputs().get(i).getIoCode();
                map.put(io_code, ioValue);
            }
            map.put("token", PrefUtils.getString(this, "token", null));
            map.put("tplId", tplListBean.getTplId());


            map.put("authType", "3");
            map.put("stuffId", str);

            // sign is added last so that getSignByOrder covers every other entry; anything put
            // after this line would not be covered by the signature.
            map.put("sign", SignUtil.getSignByOrder(map));
            return map;
        } else {
            showMessage("数据错误，请重试！");
            return null;
        }
    }

    /**
     * Reuses this screen's own launch intent as a local broadcast with action AD_DOWNLOAD_ACTION
     * and isMsg 1, so receivers also get its original extras.
     */
    @Override
    public void launchSampleActivity(String str) {


        //sendBroadcast
        getIntent().setAction("AD_DOWNLOAD_ACTION");
        getIntent().putExtra("isMsg", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(getIntent());

        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        // AUTH 1 makes AuthorizedActivity show its submitted-authorization text. killMyself then
        // closes this screen, so pressing back does not return to the upload.
        bundle.putInt("AUTH", 1);

        ActivityHelper.init(this).startActivity(AuthorizedActivity.class, bundle);
        killMyself();
    }

    @Override
    public String getReportId() {
        // Returns the bundle's REPORT_ID as a string, or null when it is absent.
        if (getIntent().getBundleExtra("bundle").get("REPORT_ID") != null)
            return getIntent().getBundleExtra("bundle").get("REPORT_ID").toString();

        return null;
    }

    @Override
    public void toDialog(String rsp) {

        // The dialog's only working action is yes, which dismisses it. The no button gets an empty
        // label and a listener that does nothing.
        selfDialog = new SelfDialog(this);
        selfDialog.setMessage(StringUtils.trimToEmpty(rsp));
        selfDialog.setYesOnclickListener(getResources().getString(R.string.yes), new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {

            }
        });
        selfDialog.show();

    }
}
