/*
 * Shows a prompt screen with a button that opens CertificationActivity and a close icon. On init
 * it stores a false flag under a key built from the saved token plus "gifi", so the flag is kept
 * per token.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class GifiActivity extends BaseActivity {

    TextView goCertification;
    ImageView finish;
    /**
     * Injects nothing; nothing in this class uses a presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and resizes the window if it opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_gray));
        }

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_gifi, null, false);
    }

    @Override
    protected void initData() {
   PrefUtils.setBoolean(GifiActivity.this,PrefUtils.getString(this,"token",null)+"gifi",false);

   // Clicks within 3 seconds of an accepted one are dropped. This screen is finished after
   // launching certification, so Back does not return to it.
   RxView.clicks(goCertification).throttleFirst(3, TimeUnit.SECONDS).
            subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                 startActivity(new Intent(GifiActivity.this,CertificationActivity.class));
                     finish();
                }
            });
        // finish here is the ImageView field; the call inside the listener still resolves to the
        // Activity method, since Java keeps field and method names apart.
        RxView.clicks(finish).throttleFirst(3, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

    }
}
