/*
 * Receives WeChat payment results and rebroadcasts them through EventBus under the tag
 * REPORT_DETAIL. onCreate and onNewIntent both hand the launching intent to the SDK handle, which
 * calls back onResp. onResp clears the static WEIXIN_BACK flag, maps the pay error code to a
 * success or failure event, and closes the activity. Cancellation is reported the same way as
 * failure.
 */
package com.rentenix.turingdata.zichazheng.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.rentenix.turingdata.jzweishi.app.errorhandle.MessageFailPayEvent;
import com.rentenix.turingdata.jzweishi.app.errorhandle.MessageSuccessPayEvent;
import com.rentenix.turingdata.zichazheng.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    private static final int TYPE_PAY_FAIL = -1;
    private static final int TYPE_PAY_SUCEES = 0;
    private static final int TYPE_PAY_CANCEL = -2;

    /**
     * Public static flag that every onResp call resets to false, whatever the response type.
     */
    public static boolean WEIXIN_BACK = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.picture_empty);

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the activity is reused for a later result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WEIXIN_BACK = false;
        // Only pay responses post events and finish; other response types leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = resp.errCode;
            Log.i("ZB", "code-" + code);
            // Codes other than 0, -1 and -2 post no event, but the activity still finishes.
            switch (code) {
                case TYPE_PAY_FAIL:
                case TYPE_PAY_CANCEL:
                    EventBus.getDefault().post(new MessageFailPayEvent(), "REPORT_DETAIL");
                    break;
                case TYPE_PAY_SUCEES:
                    EventBus.getDefault().post(new MessageSuccessPayEvent(), "REPORT_DETAIL");
                    break;
            }
            finish();
        }
    }
}
