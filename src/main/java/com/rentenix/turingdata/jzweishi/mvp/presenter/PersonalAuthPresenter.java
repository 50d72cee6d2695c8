/*
 * Handles identity checks: it uploads the front and back photos of an ID card, then submits a
 * personal auth request. The view picks an image with the selector built by
 * getPictureSelectionModel and stores its local path through setPositiviUrl or setReverseUrl.
 * getPositivi then uploads the file that matches the given type together with device metadata and
 * a sign. A successful type "1" upload asks the view to upload type "2", and a successful type "2"
 * upload tells the view to start the credit step. Failures in both requests go through
 * BaseErrorSubsrciber and also hide the view's loading indicator.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.PersonalAuthContract;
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
public class PersonalAuthPresenter extends BasePresenter<PersonalAuthContract.Model, PersonalAuthContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Local path of the front-side image; it must be set before getPositivi runs with type "1",
     * and stays empty until then.
     */
    private String positiviUrl = "";
    /**
     * Local path of the back-side image, uploaded for any type other than "1".
     */
    private String reverseUrl = "";

    @Inject
    public PersonalAuthPresenter(PersonalAuthContract.Model model, PersonalAuthContract.View rootView
            , RxErrorHandler handler
            , Application application

    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * 上传身份证正反面照片
     */
    public void getPositivi(Map<String, String> paramsMap, final String type) {
        // Each metadata value is sent as its own multipart text part next to the image file.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("chnlId", RequestBody.create(MediaType.parse("form-data"), "1"));
        bodyMap.put("terType", RequestBody.create(MediaType.parse("form-data"), "6"));
        bodyMap.put("terVer", RequestBody.create(MediaType.parse("form-data"), "Android " + DeviceUtils.getVersionCode(mApplication)));
        bodyMap.put("devId", RequestBody.create(MediaType.parse("form-data"), DeviceUtils.getIMEI(mApplication)));
        bodyMap.put("devName", RequestBody.create(MediaType.parse("form-data"), Build.BRAND));
        bodyMap.put("devMode", RequestBody.create(MediaType.parse("form-data"), Build.MODEL));
        bodyMap.put("osVer", RequestBody.create(MediaType.parse("form-data"), DeviceUtils.getVersionName(mApplication)));
        bodyMap.put("token", RequestBody.create(MediaType.parse("form-data"), PrefUtils.getString(mApplication, "token", null)));
        bodyMap.put("certType", RequestBody.create(MediaType.parse("form-data"), type));
        // The sign is computed from paramsMap, not from the parts in bodyMap, so paramsMap must
        // carry the values the sign has to cover.
        bodyMap.put("sign", RequestBody.create(MediaType.parse("form-data"), SignUtil.getSignByOrder(paramsMap)));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // type must not be null, since equals is called on it. Only "1" picks the front image; any
        // other value, "2" included, uploads the back image. The part file names are fixed
        // whatever the real path is.
        if (type.equals("1")) {
            builder.addFormDataPart("imgFile", "positiviUrl.png", RequestBody.create(MultipartBody.FORM, new File(positiviUrl)));
        } else {
            builder.addFormDataPart("imgFile", "reverseUrl.png", RequestBody.create(MultipartBody.FORM, new File(reverseUrl)));
        }
        // Failures also call hideLoading below, so the view does not stay busy after a failed
        // upload.
        mModel.getPositivi(bodyMap, builder.build())
                .compose(RxUtils.<BaseResponse>applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        // Chains the two sides: after "1" the view is told to upload "2", and
                        // after "2" it moves on to the credit step. Any other type uploads the
                        // back image but triggers nothing afterwards.
                        switch (type) {
                            case "1":
                                mRootView.updatefile("2");
                                break;
                            case "2":
                                mRootView.startCredit();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super runs first so the shared error handler reports the failure, and
                        // then the loading indicator is hidden.
                        super.onError(throwable);
                        mRootView.hideLoading();
                    }
                });
    }

    // 查询信息
    public void credit(Map<String, String> paramsMap) {
        // On success it opens SuccessActivity; on failure it hides the loading indicator in the
        // same way getPositivi does.
        mModel.requestPersonauth(paramsMap)
                .compose(RxUtils.<BaseResponse>applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        mRootView.launchActivity(SuccessActivity.class);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Returns a configured builder without starting it, so the caller decides how to launch it and
     * receive the result. The settings allow a single image, include a camera button, and crop at
     * 1:1 with a draggable frame before compressing.
     */
    public PictureSelectionModel getPictureSelectionModel(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressMode(2)//压缩方式
                .withAspectRatio(1, 1)//裁剪比例
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽

                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true);// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
    }

    public String getPositiviUrl() {
        return positiviUrl;
    }

    /**
     * getPositivi reads this path when it builds the File, so a new value takes effect on the next
     * upload.
     */
    public void setPositiviUrl(String positiviUrl) {
        this.positiviUrl = positiviUrl;
    }

    public String getReverseUrl() {
        return reverseUrl;
    }

    public void setReverseUrl(String reverseUrl) {
        this.reverseUrl = reverseUrl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown, so the upload methods should not be called
        // after onDestroy.
        this.mErrorHandler = null;
        this.mApplication = null;
        this.reverseUrl = null;
        this.positiviUrl = null;
    }
}
