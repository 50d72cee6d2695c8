/*
 * Confirmation screen shown after an authorization is submitted. AUTH 1 in the launch bundle shows
 * the offline-submission notice. Otherwise the CREDITBIZMODE preference chooses between two string
 * resources. The action bar closes the screen on home, and on action_add it opens MainActivity and
 * closes.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.turingdata.jzweishi.R;

public class AuthorizedActivity extends BaseActivity {


    TextView submitSuccessText;
    private Bundle bundle;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_authorized, null, false);
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // AuthOfflineActivity.launchSampleActivity puts AUTH 1. The early return keeps the mode
        // check below from overwriting that text.
        if (bundle != null && bundle.getInt("AUTH") == 1){
            submitSuccessText.setText("授权书已提交，我们将在1~3个工作日内完成审核，审核通过后调查报告立即生成。审核结果我们将以短信的形式通知您，感谢您的使用与支持！");
            return;
        }


        // Calling equals on "1" rather than on the stored value needs no null check. A missing
        // preference defaults to an empty string and so shows the down text.
        if (String.valueOf(1).equals(PrefUtils.getString(this, "CREDITBIZMODE", ""))) {
            submitSuccessText.setText(getString(R.string.authorized_text_up));
        }else {
            submitSuccessText.setText(getString(R.string.authorized_text_down));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                killMyself();
                break;
            case R.id.action_add:


                // Starts MainActivity with isNotAdd 0 and AUTHORIZED true, then closes this
                // screen. The event still falls through to the superclass handler.
                bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                bundle.putBoolean("AUTHORIZED", true);
                ActivityHelper.init(this).startActivity(MainActivity.class, bundle);
                killMyself();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);
        // Only the first menu item is retitled, so menu_actionbar must contain at least one item
        // or getItem(0) throws.
        menu.getItem(0).setTitle("完成");
        return true;
    }
}
