/*
 * Shows the settings screen and wires each menu row to an action: logging out, clearing the cache,
 * checking for a new version, opening the agreement, privacy, safety and about pages. Row taps
 * become throttled RxBinding click streams that either open a confirmation SelfDialog, start
 * another activity, or build a signed request map for the presenter. The presenter answers through
 * the SettingContract.View callbacks: exit() clears the login state, getVersion() decides whether
 * an update exists, and showDownLoadDialog() runs the download with a progress dialog. When a
 * permission is denied, showSettingDialog() sends the user to the system settings, and
 * onActivityResult() repeats the version request on return.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.database.UserHelper;
import com.rentenix.library.database.UserInfoBean;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.DataCleanManager;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.library.widget.customview.SelfDialog;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.app.utils.DownloadTask;
import com.rentenix.turingdata.jzweishi.di.component.DaggerSettingComponent;
import com.rentenix.turingdata.jzweishi.di.module.SettingModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.SettingContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SettingPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.view.CommonProgressDialog;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.view.MaterialDialog;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.view.OnBtnClickL;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.functions.Action1;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.safe_manager) MenuItem safemanager;
    @BindView(R.id.about_us) MenuItem aboutus;
    @BindView(R.id.btn_exit) TextView btn_exit;
    @BindView(R.id.check_version) MenuItem checkVersion;
    @BindView(R.id.clean_cache) MenuItem cleanCache;
    @BindView(R.id.service_agreement) MenuItem serviceAgreement;
    @BindView(R.id.service_privacy_agreement) MenuItem service_privacy_agreement;

    /**
     * Overwritten by every getVersion() call with the latest values reported by the presenter.
     */
    private boolean flag = false;
    private String newVersion = "";
    private String content = "";
    private String appName = "";
    /**
     * Created again on each download, and handed to DownloadTask so the task can drive its
     * progress.
     */
    private CommonProgressDialog pBar;
    private Bundle bundle;
    private UserInfoBean userInfoBean;
    /**
     * Shared by the exit and clear-cache handlers; each tap replaces it, so the yes and no
     * listeners always dismiss the dialog that is showing.
     */
    private SelfDialog selfDialog;
    private RxPermissions mRxPermissions;
    /**
     * Kept so onActivityResult() can close the permission dialog when the user comes back from
     * system settings.
     */
    AlertDialog settingDialog;
    /**
     * Request code that onActivityResult() matches to spot the return from the app details
     * settings page.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so the presenter can get it through getRxPermissions() once it
        // is built.
        mRxPermissions = new RxPermissions(this);
        // Injects mPresenter and its dependencies; SettingModule receives this activity as the
        // contract's View.
        DaggerSettingComponent.builder().appComponent(appComponent).settingModule(new SettingModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_setting, null, false);
    }

    @Override
    protected void initData() {
        // Cached here so exit() can later reset its auth status and write it back.
        userInfoBean = UserHelper.init(this).getUserInfoBean();
        try {
            // Reading the cache size can throw; on failure the row simply keeps its default text.
            cleanCache.setRightText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


                 //退出登录
        RxView.clicks(btn_exit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            // throttleFirst passes the first tap and drops further taps for two seconds, so a
            // double tap cannot open two dialogs or send two requests.
            @Override
            public void call(Void aVoid) {
                selfDialog = new SelfDialog(SettingActivity.this);
                selfDialog.setTitle("提示");
                selfDialog.setMessage("确定要退出吗？");
                selfDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        map = getMap();
                        // If no token is stored, a null value goes into the map.
                        map.put("token",PrefUtils.getString(SettingActivity.this, "token", null));
                        // The signature is computed from the entries already in the map, so it
                        // must be added after every other field.
                        map.put("sign", SignUtil.getSignByOrder(map));
                        mPresenter.getPerssion(map);
                        selfDialog.dismiss();
                    }
                });
                selfDialog.setNoOnclickListener(getResources().getString(R.string.no), new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
            }
        });
                //清除缓存
        RxView.clicks(cleanCache).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                selfDialog = new SelfDialog(SettingActivity.this);
                selfDialog.setTitle("提示");
                selfDialog.setMessage("确定要清除缓存吗？");
                selfDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // On failure only a message is shown and the dialog stays open, so the
                        // user can try again or cancel.
                        if (DataCleanManager.clearAllCache(SettingActivity.this)) {
                            showMessage(getResources().getString(R.string.delete_success));
                            try {
                                // The label is reset by hand rather than measured again, since the
                                // clear has just succeeded.
                                cleanCache.setRightText("0KB");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selfDialog.dismiss();
                        } else
                            showMessage(getResources().getString(R.string.delete_failed));
                    }
                });
                selfDialog.setNoOnclickListener(getResources().getString(R.string.no), new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
            }
        });
           //检查更新
        RxView.clicks(checkVersion).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                map = getMap();
                // The sign entry has to come last, because getSignByOrder covers only the entries
                // present when it is called.
                map.put("appId", "4");
                map.put("sign", SignUtil.getSignByOrder(map));
                mPresenter.requestVersion(map);
            }
        });
           //服务协议
        RxView.clicks(serviceAgreement).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                bundle = new Bundle();
                // Both agreement rows open AgreementActivity with the same flag; only the title
                // string tells the two pages apart.
                bundle.putInt("isNotAdd", 0);
                bundle.putString("title", "《自证查用户协议》");
                ActivityHelper.init(SettingActivity.this).startActivity(AgreementActivity.class, bundle);
            }
        });
           //隐私政策
        RxView.clicks(service_privacy_agreement).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                bundle.putString("title", "《自证查隐私政策》");
                ActivityHelper.init(SettingActivity.this).startActivity(AgreementActivity.class, bundle);
            }
        });
           //安全管理
        RxView.clicks(safemanager).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd", 1);
                ActivityHelper.init(SettingActivity.this).startActivity(SafeManagerActivity.class, bundle);
            }
        });
           //关于我们
        RxView.clicks(aboutus).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ActivityHelper.init(SettingActivity.this).startActivity(AboutUsActivity.class);
            }
        });
    }


    @Override
    public RxPermissions getRxPermissions() {
        // Gives the presenter the instance created in setupActivityComponent() for its permission
        // requests.
        return mRxPermissions;
    }

    @Override
    public void exit() {
        // Sets the auth status to 0 and saves it, blanks the stored token, then opens the login
        // screen.
        userInfoBean.setAuthStatus(0);
        UserHelper.init(this).updateUser(userInfoBean);
        PrefUtils.setString(this, "token", "");
        UiUtils.startActivity(LoginActivity.class);
    }

        //获取版本
    @Override
    public void getVersion(int versionCode, String newVersion, String content, String appName, boolean flag) {
            // Keeps the reported values in fields before the comparison below uses them.
            this.flag = flag;
            this.newVersion = newVersion;
            this.content = content;
            this.appName = appName;
            String downUrl = "https://m.example/" + appName;

            // The server version is parsed as a double and truncated, so "12.7" counts as 12: an
            // installed code of 12 reports no update, while 11 starts one. A value that does not
            // parse throws NumberFormatException.
            if (versionCode < (int) Double.parseDouble(newVersion)) {
                mPresenter.downloadApp(content, downUrl, flag);
            } else {
                showMessage("未发现新版本");
            }
        }

        @Override
        public void showDownLoadDialog(String content, final String downloadUrl, boolean flag) {
           // With flag true the dialog shows one update button, otherwise cancel and update.
           final MaterialDialog  dialog = new MaterialDialog(this);
            if (flag) {
                dialog.content(content)
                        .btnText("更新")
                        .title("版本更新 ")
                        .titleTextSize(15).show();
            } else {
                dialog
                        .content(content)
                        .btnText("取消","更新")
                        .title("版本更新 ")
                        .titleTextSize(15).show();
            }
            // Touches outside the dialog are ignored, so the user has to choose one of its
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            // The first listener only closes the dialog; the second closes it and starts the
            // download.
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    pBar = new CommonProgressDialog(SettingActivity.this);
                    pBar.setCanceledOnTouchOutside(false);
                    pBar.setTitle("正在下载");
                    pBar.setCustomTitle(LayoutInflater.from(SettingActivity.this).inflate(
                            R.layout.title_dialog, null));
                    pBar.setMessage("正在下载");
                    // The bar starts indeterminate; DownloadTask gets pBar and can update it as
                    // bytes arrive.
                    pBar.setIndeterminate(true);
                    pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // The progress dialog can be cancelled, and the cancel listener below then
                    // stops the task.
                    pBar.setCancelable(true);
                    final DownloadTask downloadTask = new DownloadTask(SettingActivity.this, pBar);
                    downloadTask.execute(downloadUrl);
                    pBar.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            // Passes true so the running download may be interrupted, not only
                            // kept from starting.
                            downloadTask.cancel(true);
                        }
                    });
                }
            });
        }

         //权限被拒后引导用户去应用设置页
    @Override
    public void showSettingDialog(boolean after_deny) {
            // After a denial, after_deny is true and the dialog cannot be dismissed; the user can
            // only go to settings.
            settingDialog = AlertDialog.build(this)
                .setCancelable(!after_deny)
                .setTitle(getResources().getString(R.string.title_dialog))
                .setMessage(getResources().getString(R.string.message_permission_rationale))
                .setPositiveButton(getResources().getString(R.string.btn_dialog_yes_permission), new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int id)
                    {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The package URI makes the settings app open this app's own details page.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivityForResult(intent, REQUEST_CODE_SETTING);
                    }
                }).show();
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
            // Only the return from the settings page is handled; other request codes are ignored.
            if (requestCode == REQUEST_CODE_SETTING) {
                if (settingDialog != null) {
                    settingDialog.cancel();
                }
                // Builds a fuller device description than the check-version tap, then signs it
                // last and repeats the version request.
                Map<String, String> tokenMap = new HashMap<>();
                tokenMap.put("chnlId", "1");
                tokenMap.put("terType", "6");
                tokenMap.put("terVer", "Android " + DeviceUtils.getVersionCode(getApplication()));
                tokenMap.put("devId", DeviceUtils.getIMEI(getApplication()));
                tokenMap.put("devName", android.os.Build.BRAND);
                tokenMap.put("osVer", DeviceUtils.getVersionName(getApplication()));
                tokenMap.put("devMode", android.os.Build.MODEL);
                tokenMap.put("appId","4");
                tokenMap.put("sign", SignUtil.getSignByOrder(tokenMap));
                mPresenter.requestVersion(tokenMap);
            }
        }
}
