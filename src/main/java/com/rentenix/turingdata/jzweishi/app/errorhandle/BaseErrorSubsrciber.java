package com.rentenix.turingdata.jzweishi.app.errorhandle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Api;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Subscriber for the app's requests. A {@link BaseResponse} whose code equals
 * {@link Api#RequestSuccess} goes to {@link #_next}; a signed-out answer
 * ({@link BaseResponse#isSignOut()}, code "401") empties the stored token and opens the login
 * screen; any other answer shows its errorMsg. Answers that are not a BaseResponse go to _next as
 * they are. Errors go to the RxErrorHandler's listener.
 */
public abstract class BaseErrorSubsrciber<T> extends ErrorHandleSubscriber<T> {

    public BaseErrorSubsrciber(RxErrorHandler handler) {
        super(handler);
    }

    @Override
    public void onNext(T t) {
        if (!(t instanceof BaseResponse)) {
            _next(t);
            return;
        }
        BaseResponse response = (BaseResponse) t;
        Context context = BaseApplication.getContext();
        if (Api.RequestSuccess.equals(response.getCode())) {
            _next(t);
        } else if (response.isSignOut()) {
            ToastUtil.showToast(context, response.getErrorMsg());
            PrefUtils.setString(context, "token", "");
            // Opened from the application context, so it needs a task of its own; the screens
            // left behind would only meet the same answer again.
            Bundle bundle = new Bundle();
            bundle.putInt("isNotAdd", 1);
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("bundle", bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {
            ToastUtil.showToast(context, response.getErrorMsg());
        }
    }

    /**
     * Receives a successful answer.
     */
    public abstract void _next(T t);
}
