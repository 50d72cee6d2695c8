package com.rentenix.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转辅助类: starts screens from the given activity. A Bundle goes to the started screen as
 * the "bundle" extra, where it is read with {@code getIntent().getBundleExtra("bundle")}.
 */
public class ActivityHelper {
    private final Activity mActivity;

    private ActivityHelper(Activity activity) {
        this.mActivity = activity;
    }

    public static ActivityHelper init(Activity activity) {
        return new ActivityHelper(activity);
    }

    public void startActivity(Class<?> cls) {
        mActivity.startActivity(new Intent(mActivity, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        mActivity.startActivity(getIntent(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        mActivity.startActivityForResult(new Intent(mActivity, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        mActivity.startActivityForResult(getIntent(cls, bundle), requestCode);
    }

    private Intent getIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtra("bundle", bundle);
        return intent;
    }
}
