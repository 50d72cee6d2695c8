/*
 * Builds the library's global configuration from three parts: the base URL, an HTTP handler and an
 * error listener. The HTTP handler logs each result and passes requests and responses through
 * unchanged. The error listener logs the throwable and shows a toast with a message chosen by
 * errorMessage.
 */
package com.rentenix.turingdata.jzweishi.app;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.module.GlobalConfigModule;
import com.rentenix.library.http.GlobalHttpHandler;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Api;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * The app's Application: gives the library its global configuration. The API's base URL is the
 * system property "api.domain" (runs and tests point it at the stand-in server), otherwise
 * {@link Api#APP_DOMAIN}.
 */
public class App extends BaseApplication {

    @Override
    protected GlobalConfigModule getGlobalConfigModule() {
        return GlobalConfigModule.builder()
                .baseurl(System.getProperty("api.domain", Api.APP_DOMAIN))
                .globalHttpHandler(new GlobalHttpHandler() {
                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        // Logs the request URL together with httpResult, then returns the same
                        // response so later handling sees it as it was.
                        Timber.tag("Response").d("%s %s", chain.request().url(), httpResult);
                        return response;
                    }

                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        // The request is neither changed nor given extra headers; it goes out as
                        // built.
                        return request;
                    }
                })
                .responseErroListener(new ResponseErroListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        Timber.tag("Catch-Error").w(t);
                        // Besides the warning log, every failed request reaches the user as a
                        // toast.
                        ToastUtil.showToast(context, errorMessage(context, t));
                    }
                })
                .build();
    }

    /**
     * A message the user can read for a failed request.
     */
    private static String errorMessage(Context context, Throwable t) {
        // The connectivity check comes first, so any failure while offline, a timeout included, is
        // reported as network unavailable.
        if (!DeviceUtils.netIsConnected(context)
                || t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用，请检查网络设置";
        }
        if (t instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (t instanceof HttpException) {
            // For example, an HTTP 500 answer gives "服务器异常(500)，请稍后重试".
            return "服务器异常(" + ((HttpException) t).code() + ")，请稍后重试";
        }
        if (t instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other throwable, such as an unexpected runtime error, gets the generic retry
        // message.
        return "请求失败，请稍后重试";
    }
}
