package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.app.utils.DownloadTask;
import com.rentenix.turingdata.jzweishi.di.component.DaggerMainComponent;
import com.rentenix.turingdata.jzweishi.di.module.MainModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.MainContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MainPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.AuthorizationRecordsFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.ConfigerFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.MeCenterFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.ReportDetailFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.view.CommonProgressDialog;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.view.MaterialDialog;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.view.OnBtnClickL;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yanzhenjie.alertdialog.AlertDialog;

/**
 * The main screen: a bottom bar of four tabs, home (templates), order records, authorisation
 * records and the personal centre, each a fragment made when its tab is first chosen and kept
 * while another one shows. At start it checks for a newer app version. Opened again with the
 * "AUTHORIZED" extra (after an authorisation) it shows the authorisation records and has both
 * record lists reload. Back twice within two seconds closes the app.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    private static final int TAB_HOME = 0;
    private static final int TAB_ORDER = 1;
    private static final int TAB_AUTHORIZATION = 2;
    private static final int TAB_ME = 3;
    /**
     * Request code of the app settings page opened from the permission dialog.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    private static final long EXIT_INTERVAL = 2000L;

    private RadioGroup rgTabs;
    private final Fragment[] mFragments = new Fragment[4];
    private int mCurrentTab = -1;
    private long mLastBackTime;
    private RxPermissions mRxPermissions;
    private AlertDialog settingDialog;
    private CommonProgressDialog pBar;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Made before injection so the presenter can ask for it through getRxPermissions().
        mRxPermissions = new RxPermissions(this);
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
        rgTabs = view.findViewById(R.id.rg_tabs);
        return view;
    }

    @Override
    protected void initData() {
        rgTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_home) {
                    showTab(TAB_HOME);
                } else if (checkedId == R.id.rb_order) {
                    showTab(TAB_ORDER);
                } else if (checkedId == R.id.rb_authorization) {
                    showTab(TAB_AUTHORIZATION);
                } else if (checkedId == R.id.rb_me) {
                    showTab(TAB_ME);
                }
            }
        });
        if (isAuthorized(getIntent())) {
            rgTabs.check(R.id.rb_authorization);
        } else {
            rgTabs.check(R.id.rb_home);
        }
        requestVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (isAuthorized(intent)) {
            rgTabs.check(R.id.rb_authorization);
            // The record lists already made reload; one made now loads by itself.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Config.REPORT_DETAIL));
        }
    }

    private boolean isAuthorized(Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        return bundle != null && bundle.getBoolean(Config.AUTHORIZED, false);
    }

    /**
     * Shows the tab's fragment, making it on first use, and hides the one shown before.
     */
    private void showTab(int tab) {
        if (tab == mCurrentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mCurrentTab >= 0 && mFragments[mCurrentTab] != null) {
            transaction.hide(mFragments[mCurrentTab]);
        }
        if (mFragments[tab] == null) {
            mFragments[tab] = newFragment(tab);
            transaction.add(R.id.fl_main, mFragments[tab], String.valueOf(tab));
        } else {
            transaction.show(mFragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        mCurrentTab = tab;
    }

    private Fragment newFragment(int tab) {
        switch (tab) {
            case TAB_ORDER:
                return ReportDetailFragment.newInstance();
            case TAB_AUTHORIZATION:
                return AuthorizationRecordsFragment.newInstance();
            case TAB_ME:
                return MeCenterFragment.newInstance();
            default:
                return ConfigerFragment.newInstance();
        }
    }

    /**
     * Asks for the newest version; the sign is added last so it covers every other entry.
     */
    private void requestVersion() {
        map = getMap();
        map.put("appId", "4");
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.requestVersion(map);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Offers the download when the server's version is above the installed one. The server
     * version is read as a number and truncated, as the settings screen reads it.
     */
    @Override
    public void getVersion(int versionCode, String newVersion, String content, String downloadUrl, boolean isForceUpload) {
        if (versionCode < (int) Double.parseDouble(newVersion)) {
            mPresenter.downloadApp(content, downloadUrl, isForceUpload);
        }
    }

    @Override
    public void showDownLoadDialog(String content, final String downloadUrl, boolean isForceUpload) {
        // A compulsory update shows one button and cannot be put off.
        final MaterialDialog dialog = new MaterialDialog(this);
        if (isForceUpload) {
            dialog.content(content).btnText("更新").title("版本更新 ").titleTextSize(15).show();
            dialog.setCancelable(false);
        } else {
            dialog.content(content).btnText("取消", "更新").title("版本更新 ").titleTextSize(15).show();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                pBar = new CommonProgressDialog(MainActivity.this);
                pBar.setCanceledOnTouchOutside(false);
                pBar.setCustomTitle(LayoutInflater.from(MainActivity.this).inflate(R.layout.title_dialog, null));
                pBar.setMessage("正在下载");
                pBar.setIndeterminate(true);
                pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pBar.setCancelable(true);
                final DownloadTask downloadTask = new DownloadTask(MainActivity.this, pBar);
                downloadTask.execute(downloadUrl);
                pBar.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        downloadTask.cancel(true);
                    }
                });
            }
        });
    }

    /**
     * Sends the user to this app's settings page to grant the permission; after a refusal the
     * dialog cannot be put away.
     */
    @Override
    public void showSettingDialog(boolean afterDeny) {
        settingDialog = AlertDialog.build(this)
                .setCancelable(!afterDeny)
                .setTitle(getResources().getString(R.string.title_dialog))
                .setMessage(getResources().getString(R.string.message_permission_rationale))
                .setPositiveButton(getResources().getString(R.string.btn_dialog_yes_permission), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, REQUEST_CODE_SETTING);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page the version check runs again.
        if (requestCode == REQUEST_CODE_SETTING) {
            if (settingDialog != null) {
                settingDialog.cancel();
            }
            requestVersion();
        }
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - mLastBackTime < EXIT_INTERVAL) {
            mPresenter.exit();
        } else {
            mLastBackTime = now;
            showMessage(getString(R.string.main_press_again_exit));
        }
    }
}
