/*
 * Uploads an authorization image and then files or updates a report for it. The view sets the
 * image path through setAuthUrl. uploadImg then sends the image with device details, a token and a
 * signature as a multipart request. The returned stuff id goes to submitForm when the view has no
 * report id, or to changeAuthType when it has one. Both follow-up calls switch on the response
 * code themselves and hide the view's loading state when their request terminates.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.AuthOfflineContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportIdResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportStuffId;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action0;

@ActivityScope
public class AuthOfflinePresenter extends BasePresenter<AuthOfflineContract.Model, AuthOfflineContract.View> {

    private RxErrorHandler mErrorHandler;
    
    private Application mApplication;
    
    /**
     * Path of the image to upload. It is replaced through setAuthUrl, and uploadImg builds its
     * File from whatever value it holds.
     */
    private String authUrl = "";
    
    /**
     * Multipart field name for the image; filename below is the file name sent with it.
     */
    private String imgFile = "imgFile";
    
    private AppManager mAppManager;
    
    private String filename = "authUrl.png";

    @Inject
    public AuthOfflinePresenter(AuthOfflineContract.Model model, AuthOfflineContract.View rootView,
                               RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Configures a single-image pick from the gallery or camera, with crop (1:1 aspect ratio,
     * free-style crop enabled) and compression, and no GIFs. Nothing here starts the selection;
     * the caller does so from the returned model.
     */
    public PictureSelectionModel getPictureSelectionModel(Activity activity) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity)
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
        return pictureSelectionModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.authUrl = null;
    }

    /**
     * Every text part is sent as form-data, and reportId is added only when non-null. The sign
     * part is computed from the map argument, not from these parts, so changing the parts does not
     * change the signature.
     */
    public void uploadImg(Map<String, String> map, String reportId) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        if (reportId != null) {
            requestBodyMap.put("reportId",RequestBody.create(MediaType.parse("form-data"), reportId));
        }
        requestBodyMap.put("chnlId",RequestBody.create(MediaType.parse("form-data"), "1"));
        requestBodyMap.put("terType",RequestBody.create(MediaType.parse("form-data"), "6"));
        requestBodyMap.put("terVer",RequestBody.create(MediaType.parse("form-data"), "Android "+ DeviceUtils.getVersionCode(mApplication)));
        requestBodyMap.put("devId",RequestBody.create(MediaType.parse("form-data"), DeviceUtils.getIMEI(mApplication)));
        requestBodyMap.put("devName",RequestBody.create(MediaType.parse("form-data"), Build.BRAND));
        requestBodyMap.put("devMode",RequestBody.create(MediaType.parse("form-data"), Build.MODEL));
        requestBodyMap.put("osVer",RequestBody.create(MediaType.parse("form-data"), DeviceUtils.getVersionName(mApplication)));
        requestBodyMap.put("token",RequestBody.create(MediaType.parse("form-data"), PrefUtils.getString(mApplication,"token",null)));
        requestBodyMap.put("sign",RequestBody.create(MediaType.parse("form-data"), SignUtil.getSignByOrder(map)));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file comes from authUrl as it is when uploadImg runs, so setAuthUrl has to be called
        // first.
        builder.addFormDataPart(imgFile,filename,RequestBody.create(MultipartBody.FORM, new File(authUrl)));
        mModel.uploadAuthImg(requestBodyMap, builder.build()).compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new BaseErrorSubsrciber<BaseResponse<ReportStuffId>>(mErrorHandler) {
            @Override
            public void _next(BaseResponse<ReportStuffId> response) {
                // The branch uses the view's current report id, not the reportId argument. Null
                // sends the new stuff id to submitForm; otherwise changeAuthType updates the
                // existing report.
                if (mRootView.getReportId() == null) {
                    submitForm(response.getData().getReportStuffId());
                } else {
                    changeAuthType(mRootView.getReportId(), response.getData().getReportStuffId());
                }
            }

            // Loading is hidden here only for upload failures. After a successful upload it stays
            // shown until the follow-up request in submitForm or changeAuthType terminates.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.hideLoading();
            }
        });
    }
    
    /**
     * Builds the request from the view's template list for this stuff id. hideLoading runs after
     * the request completes or fails.
     */
    public void submitForm(String stuffId) {
        mModel.queryReport(mRootView.getTplListBean(stuffId)).compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
        .subscribe(new BaseErrorSubsrciber<BaseResponse<ReportIdResponse>>(mErrorHandler) {

            // response codes are handled here directly, _next is left empty
            @Override
            public void onNext(BaseResponse<ReportIdResponse> reportIdResponseBaseResponse) {
                // Code "200" opens the sample screen with an empty argument. "500" shows errorMsg
                // in a dialog only when it is non-null, and any other code does nothing.
                switch (reportIdResponseBaseResponse.getCode()) {
                    case "200":
                        mRootView.launchSampleActivity("");
                        break;
                    case "500":
                        if (reportIdResponseBaseResponse.getErrorMsg() != null) {
                            mRootView.toDialog(reportIdResponseBaseResponse.getErrorMsg());
                        }
                        break;
                }
            }

            @Override
            public void _next(BaseResponse<ReportIdResponse> response) {
            }
        });
    }
    
    /**
     * Adds stuffId, reportId, authType "3" and the stored token to the view's map, then signs it.
     * sign is put last, so the signature covers those entries but not itself.
     */
    public void changeAuthType(String reportId, String stuffId) {
        Map<String, String> map = mRootView.getMap();
        map.put("stuffId", stuffId);
        map.put("reportId", reportId);
        map.put("authType", "3");
        map.put("token", PrefUtils.getString(mApplication,"token",null));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.changeAuthType(map).compose(RxUtils.applySchedulers(mRootView)).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On "200" the sample screen opens. On "500", error code E070101 gets a
                        // fixed dialog text and any other error shows errorMsg as a message; other
                        // codes are ignored.
                        switch (baseResponse.getCode()) {
                            case "200":
                                mRootView.launchSampleActivity("");
                                break;
                            case "500":
                                if ("E070101".equals(baseResponse.getErrorCode())) {
                                    mRootView.toDialog("候选人姓名、身份证号或手机号校验不通过，请等待候选人的授权书审核结果");
                                } else {
                                    mRootView.showMessage(baseResponse.getErrorMsg());
                                }
                                break;
                        }
                    }

                    @Override
                    public void _next(BaseResponse baseResponse) {
                    }
                });
    }
    
    /**
     * Returns the ioValue string of the first input whose id, as a string, equals the fixed id
     * below. With no match or an empty list it returns an empty string.
     */
    public String getName(List<TemplateInfo.TplListBean.InputsBean> inputsBeans) {
        for (TemplateInfo.TplListBean.InputsBean inputsBean : inputsBeans) {
            if ("1170325144050945000".equals(inputsBean.getId().toString())) {
                return inputsBean.getIoValue().toString();
            }
        }
        return "";
    }
    
    /**
     * Sets the path that uploadImg reads and getAuthUrl returns.
     */
    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }
    public String getAuthUrl() {
        return authUrl;
    }
    
}
