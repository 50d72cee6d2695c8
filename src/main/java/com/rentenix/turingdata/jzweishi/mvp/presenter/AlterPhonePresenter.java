/*
 * Drives a change-mobile-number screen: it asks the model for verification codes, checks an SMS
 * code, changes the number and logs out. Each success is turned into a call on the view.
 * checkPhone chains into getUnVerify with the same map once the phone check passes. checkSms stops
 * the view's countdown before the view updates its text, so the view's timer is started and
 * stopped through this presenter. All requests share one error handler, which onDestroy clears
 * together with the application.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterPhoneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlterPhonePresenter extends BasePresenter<AlterPhoneContract.Model, AlterPhoneContract.View> {

    private RxErrorHandler mErrorHandler;
    
    private Application mApplication;

    @Inject
    public AlterPhonePresenter(AlterPhoneContract.Model model, AlterPhoneContract.View rootView ,
                               RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Requests a code through getVarifyCode, then starts the countdown and shows the success
     * message on success. getUnVerify below does the same through getUnVarifyCode.
     */
    public void getVerify(Map<String, String> map) {
        mModel.getVarifyCode(map).compose(RxUtils.applySchedulersLoading(mRootView))
        .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            @Override
            public void _next(BaseResponse response) {
                mRootView.startTime();
                mRootView.showMessage(mApplication.getString(R.string.get_code_success));
            }
        });
    }

    public void getUnVerify(Map<String, String> map) {
        mModel.getUnVarifyCode(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        mRootView.startTime();
                        mRootView.showMessage(mApplication.getString(R.string.get_code_success));
                    }
                });
    }

    /**
     * Uses applySchedulers rather than the Loading variant used for the code requests. On success
     * the countdown is stopped before the view updates its text.
     */
    public void checkSms(Map<String, String> map) {
        mModel.checkSms(map).compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            @Override
            public void _next(BaseResponse response) {
                mRootView.stopTime();
                mRootView.updateText();
            }
        });
    }
    
    /**
     * On success control goes back to the view through alterPhone.
     */
    public void modifyMobile(Map<String, String> map) {
        mModel.modifyMobile(map).
                compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            @Override
            public void _next(BaseResponse response) {
                mRootView.alterPhone();
            }
        });
    }

    /**
     * Calls PermissionUtil.exit with the view's RxPermissions and the error handler, then sends
     * the logout request. The view exits only after a successful logout.
     */
    public void alterPhone(Map<String, String> map) {

        PermissionUtil.exit(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                
            }

            @Override
            public void onRequestPermissionFail() {
                
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
        
        mModel.logout(map).
                compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        mRootView.exit();
                    }
                });
    }

    /**
     * Runs the phone check first. Only if it succeeds does it start the countdown and request a
     * code through getUnVerify with the same map, so a failed check sends no code request.
     */
    public void checkPhone(Map<String, String> map) {
        mModel.requestCheckPhone(map).
                compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        mRootView.startTime();
                        getUnVerify(map);
                    }
                });
    }
}
