package com.rentenix.turingdata.jzweishi;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import stubserver.ApiServer;

/**
 * Shadow of Alipay's PayTask stand-in (robolectric.properties names it, so that every job test
 * shares one sandbox and one stand-in server). It answers as the stand-in does, unpaid, unless a
 * test sets {@link #payingTo}: then the user pays, Alipay tells that server the order
 * (out_trade_no) is paid and the app gets status 9000.
 */
@Implements(PayTask.class)
public class PaidPayTask {
    static ApiServer payingTo;

    @RealObject
    private PayTask real;

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (payingTo == null) {
            return reflector(PayTaskReflector.class, real).payV2(orderInfo, isShowPayLoading);
        }
        payingTo.paid(orderInfo.replaceAll("^out_trade_no=([^&]*).*$", "$1"));
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        return result;
    }

    @ForType(PayTask.class)
    interface PayTaskReflector {
        @Direct
        Map<String, String> payV2(String orderInfo, boolean isShowPayLoading);
    }
}
