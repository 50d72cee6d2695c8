/*
 * Lets the user choose offline or online authorization and returns the choice as the activity's
 * result code. The launch bundle's AUTH string decides which checkmark is shown first. The back
 * key returns whichever option is marked at that moment.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;

public class AuthSelectActivity extends BaseActivity {

    ImageView imgOffline;
    ImageView imgOnline;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_auth_select, null, false);
    }

    @Override
    protected void initData() {

        // Offline is marked only when the bundle's AUTH equals the auth_offline string. With no
        // bundle, online is marked, and any other AUTH value marks online too.
        if (getIntent().getBundleExtra("bundle") != null && getIntent().getBundleExtra("bundle").getString("AUTH").equals(getString(R.string.auth_offline))){
            imgOffline.setVisibility(View.VISIBLE);
            imgOnline.setVisibility(View.INVISIBLE);
        }else {
            imgOffline.setVisibility(View.INVISIBLE);
            imgOnline.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The result code tells the caller the choice, AUTH_OFFLINE or AUTH_ONLINE, and the screen
     * closes after either tap.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ar_offline:

                imgOffline.setVisibility(View.VISIBLE);
                imgOnline.setVisibility(View.INVISIBLE);
                setResult(Config.AUTH_OFFLINE);
                break;

            case R.id.ar_online:

                imgOffline.setVisibility(View.INVISIBLE);
                imgOnline.setVisibility(View.VISIBLE);
                setResult(Config.AUTH_ONLINE);

                break;
        }
        killMyself();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back reports the option currently marked, so leaving without a tap returns the
            // preselected choice. The key event is then passed on to the default handling.
            if (imgOffline.getVisibility() == View.VISIBLE) {
                setResult(Config.AUTH_OFFLINE);
            } else {
                setResult(Config.AUTH_ONLINE);
            }

        }


        return super.onKeyDown(keyCode, event);
    }
}
