/*
 * Collects a person's real name, ID number and front and back ID-card photos, then runs a staged
 * submission through the presenter. Picking a photo opens PictureSelector with a request code for
 * each slot. onActivityResult stores the chosen local path in the presenter and shows the photo
 * with Glide. The submit button, throttled to one click per three seconds, validates every field
 * and starts the front upload with certType 1. The updatefile callback then starts the back upload
 * with certType 2, and the startCredit callback sends the signed name and ID request;
 * launchActivity ends the flow by opening the next screen and finishing this one.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerPersonalAuthComponent;
import com.rentenix.turingdata.jzweishi.di.module.PersonalAuthModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.PersonalAuthContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.PersonalAuthPresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import butterknife.BindView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;

/**
 * Each BindView id must exist in the inflated layout, because the view binding looks these up as
 * required views and fails at bind time otherwise.
 */
public class PersonalAuthActivity extends BaseActivity<PersonalAuthPresenter> implements PersonalAuthContract.View {
    @BindView(R.id.edit_personauth_name)
    EditView editPersonauthName;
    @BindView(R.id.edit_personauth_idnumb)
    EditView editPersonauthIdnumb;
    @BindView(R.id.image_positive)
    ImageView imagePositive;
    @BindView(R.id.image_reverse)
    ImageView imageReverse;
    @BindView(R.id.tv_personauth_submit)
    TextView tvPersonauthSubmit;
    @BindView(R.id.tv_pic_txt)
    TextView tvPicTxt;
    @BindView(R.id.tv_pic_txt2)
    TextView tvPicTxt2;
    @BindView(R.id.tv_positive_example)
    TextView tvPositiveExample;
    @BindView(R.id.tv_reverse_example)
    TextView tvReverseExample;
    /**
     * Holds the extras for the next screen; a new one is created on each launchActivity call.
     */
    private Bundle bundle;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that wraps this view;
        // inject then fills mPresenter, so every presenter call below depends on this having run.
        DaggerPersonalAuthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalAuthModule(new PersonalAuthModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_personal_auth, null, false);
    }
    @Override
    protected void initData() {
        // Wires the submit handler once per initData call; calling sumbit a second time would add
        // another subscription and run validation twice for each accepted click.
        sumbit();
        //获取文件读取权限
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(Boolean aBoolean) {
                // Granting the permission clears PictureSelector's cache directory of files from
                // earlier picks; denying it only shows a toast, and the photo slots stay
                // clickable.
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(PersonalAuthActivity.this);
                } else {
                    Toast.makeText(PersonalAuthActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
            // Errors from the permission request are ignored, so a failure shows nothing to the
            // user.
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Shared click handler for the four views wired in the view binding. The two example links
     * open a dialog with a sample image, and the two photo slots open the picture selector.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_positive_example:
                //查看正反照例子的弹出框
                View dialogView=LayoutInflater.from(this).inflate(R.layout.image_dialog,null);
                ImageView imageviewDialog=dialogView.findViewById(R.id.image_example);
                ImageView imageviewDeleteDialog=(ImageView)dialogView.findViewById(R.id.image_delete_dialog);
                // The front example uses the zheng image; the back case below is the same except
                // that it shows fan.
                imageviewDialog.setImageResource(R.mipmap.zheng);
                AlertDialog.Builder builder1=new AlertDialog.Builder(this,R.style.BaseDialog);
                builder1.setView(dialogView);
                final AlertDialog dialog1=builder1.create();
                dialog1.show();
                // The close icon inside the dialog dismisses it. A fresh dialog is built on every
                // click, so nothing carries over between clicks.
                imageviewDeleteDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                break;
            case R.id.tv_reverse_example:
                //查看正反照例子的弹出框
                View dialogView2=LayoutInflater.from(this).inflate(R.layout.image_dialog,null);
                ImageView imageviewDialog2=dialogView2.findViewById(R.id.image_example);
                ImageView imageviewDeleteDialog2=(ImageView)dialogView2.findViewById(R.id.image_delete_dialog);
                imageviewDialog2.setImageResource(R.mipmap.fan);
                AlertDialog.Builder builder2=new AlertDialog.Builder(this,R.style.BaseDialog);
                builder2.setView(dialogView2);
                final AlertDialog dialog2=builder2.create();
                dialog2.show();
                imageviewDeleteDialog2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                break;
            // Both photo slots share the presenter's selector settings; the chosen image comes
            // back in onActivityResult, not here.
            case R.id.image_positive:
                // Request code POSITIVI_CODE marks the front photo; onActivityResult uses the same number
                // to tell the two slots apart.
                mPresenter.getPictureSelectionModel(this).forResult(Config.POSITIVI_CODE);
                break;
            case R.id.image_reverse:
                // Request code REVERSE_CODE marks the back photo and must match the case in
                // onActivityResult.
                mPresenter.getPictureSelectionModel(this).forResult(Config.REVERSE_CODE);
                break;
        }
    }
    /**
     * 提交信用认证
     */
    @Override
    public void startCredit() {
        // Starts from getMap() and adds the fields. The sign is computed last from the map as
        // filled so far, so it covers all four keys, and any key added after it would not be
        // covered. authType is always "1".
        map = getMap();
        map.put("realName",editPersonauthName.getText().toString());
        map.put("idNo",editPersonauthIdnumb.getText().toString());
        map.put("authType","1");
        map.put("token",PrefUtils.getString(this,"token",null));
        map.put("sign",SignUtil.getSignByOrder(map));
        mPresenter.credit(map);
    }

    /**
     * 上传图片成功后返回url 的处理
     */
    @Override
    public void updatefile(String url) {
        // Each call starts the back-photo upload with certType 2. The front upload with certType 1
        // is started from the submit handler, so this is the second stage of the chain.
        updateImage("2");
    }

    /**
     * 上传身份证图片
     * @param certType 1：正面 2：反面
     */
    private void updateImage(String certType){
        // Only the token and certType are put here, with no sign; certType is passed both inside
        // the map and as a separate argument to getPositivi.
        map = getMap();
        map.put("token",PrefUtils.getString(this,"token",null));
        map.put("certType",certType);
        mPresenter.getPositivi(map,certType);
    }
    /**
     * 跳转
     */
    @Override
    public void launchActivity(Class clx) {
        // Stops the loading indicator that the submit handler showed before leaving.
        hideLoading();
        bundle=new Bundle();
        // isNotAdd=1 is the only extra passed to the next screen.
        bundle.putInt("isNotAdd", 1);
        ActivityHelper.init(this).startActivity(clx,bundle);
        // Finishes after starting the next screen, so back navigation does not return to this
        // form.
        killMyself();
    }

    /**
     * 防止重复点击提交按钮
     */
    public void sumbit() {
        // Validation runs in a fixed order: network, name, ID, front photo, back photo, then ID
        // format, and the first failure shows its message and stops. For example, with a name, the
        // ID "123" and both photos picked, the first five checks pass, the format check fails, and
        // no loading is shown.
        RxView.clicks(tvPersonauthSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)//3秒钟内不允许重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //判断网络是否连接
                        if (!DeviceUtils.netIsConnected(PersonalAuthActivity.this)) {
                            showMessage("请检查网络配置");
                            return;
                        }
                        if (TextUtils.isEmpty(editPersonauthName.getText().toString())) {
                            showMessage(getResources().getString(R.string.clues_personautn_name));
                            return;
                        }
                        if (TextUtils.isEmpty(editPersonauthIdnumb.getText().toString())) {
                            showMessage(getResources().getString(R.string.clues_personautn_id));
                            return;
                        }
                        // Within this class, onActivityResult is the only place that sets the two
                        // photo values the presenter is asked for here.
                        if(TextUtils.isEmpty(mPresenter.getPositiviUrl())){
                            showMessage("请完善身份证正面照");
                            return;
                        }
                        if(TextUtils.isEmpty(mPresenter.getReverseUrl())){
                            showMessage("请完善身份证反面照");
                            return;
                        }
                        if(!StringUtils.isIdCard(editPersonauthIdnumb.getText().toString().trim())){
                            showMessage("请验证身份号码格式");
                            return;
                        }
                        // Loading stays visible until launchActivity hides it; only after every
                        // check passes does the front upload start.
                        showLoading();
                        updateImage("1");
                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = "";
        if (resultCode == RESULT_OK) {
            // 图片或视频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //必须要判断是否是裁剪过的，
            LocalMedia media = selectList.get(0);
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = selectList.get(0).getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                // 原图
                path = selectList.get(0).getPath();
            } else {
                // 压缩过
                path = selectList.get(0).getCompressPath();
            }
            //缓存Glide请求参数
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.bg_white_gray)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            //初始化RequestBuilder
            RequestBuilder<Drawable> builder = Glide.with(this)
                    .load(path)
                    .apply(options);
            // The presenter gets the local path first and the hint text is hidden. An unmatched
            // request code builds the Glide request but never loads it.
            switch (requestCode) {
                case Config.POSITIVI_CODE:
                    //拍照或相册返回
                    mPresenter.setPositiviUrl(path);
                    tvPicTxt.setVisibility(View.GONE);
                    builder.into(imagePositive);
                    break;
                case Config.REVERSE_CODE:
                    //拍照或相册返回
                    mPresenter.setReverseUrl(path);
                    tvPicTxt2.setVisibility(View.GONE);
                    builder.into(imageReverse);
                    break;
            }
        }
    }

}
