/*
 * Confirms a successful authentication: it marks the stored user's auth status as 1 and saves it
 * as soon as the screen loads. The only way out is the confirm action or home item, both of which
 * call killMyself(). That method sets the AD_DOWNLOAD_ACTION action on the launching intent, sends
 * it as a local broadcast with its extras, and finishes.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.database.UserHelper;
import com.rentenix.library.database.UserInfoBean;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.jzweishi.R;

public class SuccessActivity extends BaseActivity {
    private UserInfoBean userInfoBean;
    public static final String AD_DOWNLOAD_ACTION = "AD_DOWNLOAD_ACTION";

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_success, null, false);
    }

    @Override
    protected void initData() {
        userInfoBean = UserHelper.init(getApplication()).getUserInfoBean();
        // With the up arrow hidden, the confirm action is the only exit the screen offers.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);//左上角不显示返回按钮
        // Written to the database at once, so the status holds even if the screen is closed some
        // other way.
        userInfoBean.setAuthStatus(1);
        UserHelper.init(getApplication()).updateUser(userInfoBean);
    }

    @Override
    public void killMyself() {
        // Reuses the launching intent, so local receivers for this action get whatever extras this
        // screen was started with.
        getIntent().setAction(AD_DOWNLOAD_ACTION);
        LocalBroadcastManager.getInstance(this).sendBroadcast(getIntent());
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);
        // Assumes the inflated menu has at least one item; getItem(0) would throw on an empty
        // menu.
        MenuItem item = menu.getItem(0);
        item.setTitle("确定");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both cases close the screen in the same way, so the home item and the confirm action
            // behave the same.
            case android.R.id.home:
                killMyself();
                break;
            case R.id.action_add:
                killMyself();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
