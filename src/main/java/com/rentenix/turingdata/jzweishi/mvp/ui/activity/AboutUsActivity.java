/*
 * Shows the app's installed version under a fixed label, read once when the screen's data is set
 * up. It has no presenter: setupActivityComponent is empty, so nothing is injected.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.turingdata.jzweishi.R;

/**
 * About us: the app's name and installed version.
 */
public class AboutUsActivity extends BaseActivity {

    private TextView tvVersion;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_about_us, null, false);
        // Kept in a field because initData fills it after initView returns the layout.
        tvVersion = view.findViewById(R.id.tv_version);
        return view;
    }

    @Override
    protected void initData() {
        tvVersion.setText("版本 " + DeviceUtils.getVersionName(this));
    }
}
