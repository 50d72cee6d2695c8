/*
 * Drives a certification screen that uploads one chosen image together with device and session
 * fields, and submits a separate form. The view opens the picker from getPictureSelectionModel and
 * stores the chosen local path with setBussinessUrl; upFile later reads that path, so the path
 * must be set before upFile is called. socialCredit sends a plain field map and opens
 * SuccessActivity on success. Both requests let the base subscriber handle an error first and then
 * hide the loading state.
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
import com.rentenix.turingdata.jzweishi.mvp.contract.SocialCreditContract;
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
public class SocialCreditPresenter extends BasePresenter<SocialCreditContract.Model, SocialCreditContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    //待上传图片的本地路径
    private String bussinessUrl = "";

    @Inject
    public SocialCreditPresenter(SocialCreditContract.Model model, SocialCreditContract.View rootView, RxErrorHandler handler, Application application) {
        super (model, rootView);
        mErrorHandler = handler;
        mApplication = application;
    }

    /**
     * Returns the same handler the presenter's subscribers use; it is null after onDestroy.
     */
    public RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.bussinessUrl = null;
    }

    /**
     * Each text field becomes its own RequestBody keyed by name, and the image goes in a separate
     * multipart body; both are passed to the model together.
     */
    public void upFile(Map<String, String> map) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("chnlId", RequestBody.create(MediaType.parse("form-data"), "1"));
        params.put("terType", RequestBody.create(MediaType.parse("form-data"), "6"));
        params.put("terVer", RequestBody.create(MediaType.parse("form-data"), "Android " + DeviceUtils.getVersionCode(mApplication)));
        params.put("devId", RequestBody.create(MediaType.parse("form-data"), DeviceUtils.getIMEI(mApplication)));
        params.put("devName", RequestBody.create(MediaType.parse("form-data"), Build.BRAND));
        params.put("devMode", RequestBody.create(MediaType.parse("form-data"), Build.MODEL));
        params.put("osVer", RequestBody.create(MediaType.parse("form-data"), DeviceUtils.getVersionName(mApplication)));
        // The token comes from preferences, with null as the default when none is saved.
        params.put("token", RequestBody.create(MediaType.parse("form-data"),
                PrefUtils.getString(mApplication, "token", null)));
        params.put("certType", RequestBody.create(MediaType.parse("form-data"), "3"));
        // The signature is computed from the caller's map, not from the fields built above.
        params.put("sign", RequestBody.create(MediaType.parse("form-data"), SignUtil.getSignByOrder(map)));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file is read from bussinessUrl when the request body is built; the part is always
        // named business.png, whatever the picked file's format.
        builder.addFormDataPart("imgFile", "business.png", RequestBody.create(MultipartBody.FORM, new File(bussinessUrl)));
        mModel.upFile(params, builder.build()).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        mRootView.submotSocialCredit();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first; hiding the loading state afterwards keeps
                        // the view from staying in its loading state after a failure.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void socialCredit(Map<String, String> integerStringMap) {
        // Uses applySchedulers rather than the loading variant, yet still hides loading on error
        // like upFile.
        mModel.requestbussinessauth(integerStringMap).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse stringBaseResponse) {
                        mRootView.launchActivity(SuccessActivity.class);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public PictureSelectionModel getPictureSelectionModel(Fragment context) {
        // Configures a picker for at most one image from the gallery or the camera, with cropping
        // that starts at 1:1 but allows free-style, compression on and GIFs excluded. It only
        // returns the model; the caller must still launch it.
        return PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .compress(true)
                .compressMode(2)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true);
    }

    public String getBussinessUrl() {
        return bussinessUrl;
    }

    /**
     * Must be set to the picked image's local path before upFile runs; onDestroy resets it to
     * null.
     */
    public void setBussinessUrl(String bussinessUrl) {
        this.bussinessUrl = bussinessUrl;
    }
}
