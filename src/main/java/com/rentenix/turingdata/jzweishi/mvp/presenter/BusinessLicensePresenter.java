/*
 * Drives a business licence screen in two requests. getPictureSelectionModel configures a
 * single-image picker, and the chosen local path is kept in bussinessUrl through setBussinessUrl.
 * upFile sends that file along with device, session and signature fields as a multipart upload. On
 * success it calls the view's submotBussinessCredit. bussinessCredit submits the licence data and,
 * on success, opens SuccessActivity and closes the current screen. Failures in both requests go to
 * the RxErrorHandler through BaseErrorSubsrciber.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.BusinessLicenseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SuccessActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class BusinessLicensePresenter extends BasePresenter<BusinessLicenseContract.Model, BusinessLicenseContract.View> {
    /**
     * The handler and the application are both cleared in onDestroy, so upFile and bussinessCredit
     * must only be called while the screen is alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Local path of the picked licence image. upFile reads it when building the file part, so
     * setBussinessUrl must be called before upFile.
     */
    private String bussinessUrl = "";

    @Inject
    public BusinessLicensePresenter(BusinessLicenseContract.Model model, BusinessLicenseContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler and application references so the presenter keeps nothing of the
        // screen's context once the screen is gone.
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    /**
     * 上传营业执照图片
     * @param map 参与签名的参数
     */
    public void upFile(Map<String, String> map) {
        // Each text field becomes its own form-data part keyed by its name. The model sends this
        // map as separate parts next to the image body built below.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("chnlId", RequestBody.create(MediaType.parse("form-data"), "1"));// 渠道号
        requestBodyMap.put("terType", RequestBody.create(MediaType.parse("form-data"), "6"));//终端类型
        requestBodyMap.put("terVer", RequestBody.create(MediaType.parse("form-data"), "Android " + DeviceUtils.getVersionCode(mApplication)));//终端版本
        requestBodyMap.put("devId", RequestBody.create(MediaType.parse("form-data"), DeviceUtils.getIMEI(mApplication)));// 设备标识
        requestBodyMap.put("devName", RequestBody.create(MediaType.parse("form-data"), android.os.Build.BRAND));// 设备品牌
        requestBodyMap.put("devMode", RequestBody.create(MediaType.parse("form-data"), android.os.Build.MODEL));// 设备型号
        requestBodyMap.put("osVer", RequestBody.create(MediaType.parse("form-data"), DeviceUtils.getVersionName(mApplication)));//系统版本
        // The token is read from preferences on every upload, so a token saved after the presenter
        // was created is still picked up.
        requestBodyMap.put("token", RequestBody.create(MediaType.parse("form-data"), PrefUtils.getString(mApplication, "token", null)));//用户令牌
        requestBodyMap.put("certType", RequestBody.create(MediaType.parse("form-data"), "3"));//证书类型
        // The signature comes only from the caller's map, not from the parts built above, so the
        // caller must put into map every value that is to be signed.
        requestBodyMap.put("sign", RequestBody.create(MediaType.parse("form-data"), SignUtil.getSignByOrder(map)));// 签名

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The image goes in its own multipart body as one part named imgFile. Its file name is
        // always business.png, whatever the real name of the picked file.
        builder.addFormDataPart("imgFile", "business.png",
                RequestBody.create(MultipartBody.FORM, new File(bussinessUrl)));
        // On success this only notifies the view. It does not call bussinessCredit itself, so the
        // view decides whether to follow up with the licence submission.
        mModel.upfile(requestBodyMap,builder.build()).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                            mRootView.submotBussinessCredit();
                    }
                });

    }
    /**
     * 提交营业执照信息
     * @param map 请求参数
     */
    public void bussinessCredit(Map<String,String> map){
        mModel.requestbussinessauth(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        // The success screen is launched before this screen is closed, so the user
                        // moves straight from one to the other.
                        mRootView.launchActivity(SuccessActivity.class);
                        mRootView.killMyself();
                    }
                });
    }
    /**
     * 调用系统相册
     *
     * @param fragment 发起选择的页面
     */
    public PictureSelectionModel getPictureSelectionModel(Fragment fragment) {
        // Limits the picker to one image, with maxSelectNum 1 and single selection mode 1, a
        // camera button, a 1:1 crop frame the user may drag freely, and compression. The returned
        // model has not opened anything yet; the caller still has to start it.
        return PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(2)// 压缩模式
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true);
    }


    public String getBussinessUrl() {
        return bussinessUrl;
    }

    public void setBussinessUrl(String bussinessUrl) {
        this.bussinessUrl = bussinessUrl;
    }
}
