/*
 * Shows a splash layout drawn edge to edge, waits two seconds, then opens the next screen and
 * finishes. launchView() picks the target from stored preferences: the guide when the first-run
 * flag is unset or true, the login page when no token is stored, and the main page otherwise. Each
 * target gets a Bundle with an isNotAdd value.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SplashActivity extends BaseActivity {
    private Bundle bundle;
    /**
     * Splash delay in milliseconds, used by the timer in initData().
     */
    private static final long FREEZE_TIME = 2000L;
    private Subscription mSubscription;
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
    }

    @Override
    protected void initData() {
        // From API 21 the layout extends under transparent status and navigation bars; older
        // versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//将Activity渲染到状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // The timer emits once on a background scheduler; observeOn moves the callback to the main
        // thread before any activity is started.
        mSubscription = Observable
                .timer(FREEZE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                launchView();
                                // Finishing the splash removes it from the back stack, so Back
                                // from the next screen does not return here.
                                finish();
                            }
                        }
                );
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void launchView() {
        // The first-run check comes before the token check, so the guide wins even when a token is
        // stored.
        if (PrefUtils.getBoolean(this, "isFirst", true)) {
            gpGuide();
        } else if (StringUtils.isEmpty(PrefUtils.getString(this, "token", null))) {
            goLogin();
        } else {
            goHone();
        }
    }
    public void goHone() {
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 1);
        ActivityHelper.init(this).startActivity(MainActivity.class, bundle);
    }

    public void gpGuide() {
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        ActivityHelper.init(this).startActivity(GuideActivity.class, bundle);
    }

    public void goLogin() {
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 1);
        ActivityHelper.init(this).startActivity(LoginActivity.class, bundle);
    }
}
