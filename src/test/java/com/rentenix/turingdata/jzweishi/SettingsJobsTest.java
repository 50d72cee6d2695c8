/*
 * Drives the settings screen end to end against the test server as a freshly signed-up user:
 * `settings()` signs up, logs in, waits for the personal centre and opens settings, and each test
 * then walks logout, cache clearing, version checks, agreement rows and the password and phone
 * change flows. Every flow needs `settings()` first, because it stores the user's phone in
 * `phone`, which later steps use to read the server's last code. A clock hook set before each test
 * and reset after it lets repeated taps through.
 */
package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AboutUsActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AgreementActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AlterLoginPasswordActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AlterPhoneActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SafeManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SettingActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.view.CommonProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;

/** Settings, logout, cache, version check, password and phone change, logged in. */
public class SettingsJobsTest extends JobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String phone;

    /** Taps in a test come faster than a hand's; each tap here counts as seconds after the last. */
    @Before
    public void tapsPastThrottle() {
        // Each wrapper's `now()` moves 10 000 ms further on every read (first read real+10000,
        // second real+20000), so two reads through one wrapper are at least 10 s apart.
        // `createWorker` hands back the real worker, so scheduled work itself runs unchanged.
        RxJavaHooks.setOnComputationScheduler(s -> new Scheduler() {
            private long shift;

            @Override
            public Worker createWorker() {
                return s.createWorker();
            }

            @Override
            public long now() {
                return s.now() + (shift += 10000);
            }
        });
    }

    @After
    public void resetHooks() {
        // Clears the hook so the shifted clock does not reach other test classes.
        RxJavaHooks.reset();
    }

    /** A new user logged in, the personal centre loaded, and its settings row tapped. */
    private SettingActivity settings() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The password chosen here is the one the login and password-change steps type again
        // later.
        phone = signUp("abc12345");
        // Without this the launcher goes to the guide, as `StartTest.firstRunOpensTheGuide` shows.
        PrefUtils.setBoolean(app, "isFirst", false);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        MainActivity main = next(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_me);
        // The centre shows the user's phone only once its profile load has come back, so settings
        // opens on a loaded screen.
        waitFor(() -> phone.equals(((TextView) main.findViewById(R.id.tv_my_phone)).getText().toString()));
        click(main, R.id.mi_setting);
        return next(SettingActivity.class);
    }

    private static void dialogClick(int id) {
        // Acts on whichever dialog Robolectric saw shown last, so it must run right after the tap
        // that opens the dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static String rightText(SettingActivity settings, int id) {
        // Reads the text shown at the right of a settings row, such as the cache size.
        return ((MenuItem) settings.findViewById(id)).getCenterRightText().getText().toString();
    }

    private LoginActivity logout(SettingActivity settings) {
        click(settings, R.id.btn_exit);
        dialogClick(R.id.dialog_yes);
        LoginActivity login = next(LoginActivity.class);
        // The default `null` makes this fail if the token was removed; it passes only when it was
        // written as the empty string.
        assertEquals("", PrefUtils.getString(app, "token", null));
        return login;
    }

    @Test
    public void logoutAfterConfirmEmptiesTokenAndOpensLogin() {
        logout(settings());
    }

    @Test
    public void clearCacheShowsSizeBeforeAndAfter() throws IOException {
        File file = new File(app.getCacheDir(), "c.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 bytes is 2048 / 1024 = 2, which is shown as "2.00KB" below; after clearing, the
            // row reads "0KB" and the file is gone.
            out.write(new byte[2048]);
        }
        SettingActivity settings = settings();
        assertEquals("2.00KB", rightText(settings, R.id.clean_cache));
        click(settings, R.id.clean_cache);
        dialogClick(R.id.dialog_yes);
        toast("清除成功");
        assertEquals("0KB", rightText(settings, R.id.clean_cache));
        assertTrue(!file.exists());
    }

    @Test
    public void newerVersionOffersTheDownload() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = settings();
        // Lowering the installed `versionCode` to 0 after settings has opened makes the version
        // the check gets count as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        click(settings, R.id.check_version);
        // The update dialog may come after the network answer, so the test waits until it is
        // showing with its right button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.material_btn_right) != null);
        dialogClick(R.id.material_btn_right);
        // Accepting replaces the update dialog with the download's progress dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The download cannot reach its address here; its end closes the dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowsOpenAgreementPrivacySafetyAndAbout() {
        SettingActivity settings = settings();
        click(settings, R.id.service_agreement);
        // Both agreement rows open the same activity; only the title tells them apart.
        assertEquals("《自证查用户协议》", ((TextView) next(AgreementActivity.class).findViewById(R.id.tool_title)).getText().toString());
        click(settings, R.id.service_privacy_agreement);
        assertEquals("《自证查隐私政策》", ((TextView) next(AgreementActivity.class).findViewById(R.id.tool_title)).getText().toString());
        click(settings, R.id.safe_manager);
        // The settings activity stays underneath, so the next rows are clicked on it directly.
        next(SafeManagerActivity.class);
        click(settings, R.id.about_us);
        next(AboutUsActivity.class);
    }

    @Test
    public void changeLoginPasswordThenOnlyTheNewOneLogsIn() {
        SettingActivity settings = settings();
        click(settings, R.id.safe_manager);
        click(next(SafeManagerActivity.class), R.id.mi_alterloginpass);
        AlterLoginPasswordActivity alter = next(AlterLoginPasswordActivity.class);
        // On this screen `et_phone` holds the original password, as the "请输入原始密码!" toast for an
        // empty field shows.
        type(alter, R.id.et_phone, "abc12345");
        click(alter, R.id.tb_code);
        toast(app.getString(R.string.get_code_success));
        // The code is read back from the test server rather than typed by a person.
        type(alter, R.id.et_code, server.lastCode(phone));
        type(alter, R.id.et_password, "new12345");
        click(alter, R.id.btn_register);
        // A finished activity means the change was accepted; `logout` then runs on the settings
        // screen still open.
        waitFor(alter::isFinishing);
        LoginActivity login = logout(settings);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        // The old password must now be refused, and only the new one opens the main screen.
        toast("账号或密码错误");
        type(login, R.id.et_password, "new12345");
        click(login, R.id.btn_login);
        next(MainActivity.class);
    }

    @Test
    public void changePhoneThenLoginWithTheNewPhone() {
        SettingActivity settings = settings();
        click(settings, R.id.safe_manager);
        click(next(SafeManagerActivity.class), R.id.mi_alterphone);
        AlterPhoneActivity alter = next(AlterPhoneActivity.class);
        // The first step shows the current phone only as a hint; the field stays disabled until
        // the old phone's code is confirmed.
        assertEquals(phone, ((TextView) alter.findViewById(R.id.et_phone)).getHint().toString());
        click(alter, R.id.tb_code);
        toast(app.getString(R.string.get_code_success));
        type(alter, R.id.et_code, server.lastCode(phone));
        click(alter, R.id.btn_quick_login);
        // The field becomes enabled once the old phone is verified, which starts the second step
        // for the new number.
        waitFor(() -> alter.findViewById(R.id.et_phone).isEnabled());
        String newPhone = newPhone();
        type(alter, R.id.et_phone, newPhone);
        click(alter, R.id.tb_code);
        // Waits until the server has issued a code for the new phone.
        waitFor(() -> server.lastCode(newPhone));
        type(alter, R.id.et_code, server.lastCode(newPhone));
        click(alter, R.id.btn_quick_login);
        LoginActivity login = next(LoginActivity.class);
        // After the change the token is emptied and the user must log in with the new phone and
        // the unchanged password.
        assertEquals("", PrefUtils.getString(app, "token", null));
        type(login, R.id.et_phone, newPhone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        next(MainActivity.class);
    }

    @Test
    public void versionCheckWithoutNewerOneSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings(), R.id.check_version);
        toast("未发现新版本");
    }

    @Test
    public void passwordChangeRefusesBadInputAndShowsTheServersAnswer() {
        SettingActivity settings = settings();
        click(settings, R.id.safe_manager);
        click(next(SafeManagerActivity.class), R.id.mi_alterloginpass);
        AlterLoginPasswordActivity alter = next(AlterLoginPasswordActivity.class);
        // The server's code before the taps, so the test can show that a refused tap sends no new
        // code.
        String code = server.lastCode(phone);
        click(alter, R.id.tb_code);
        toast("请输入原始密码!");
        // Five characters are fewer than the six the screen requires, so the check fails before
        // any request.
        type(alter, R.id.et_phone, "abc12");
        click(alter, R.id.tb_code);
        toast("请输入6位以上的密码!");
        assertEquals(code, server.lastCode(phone));
        // Five digits are refused on the screen as a wrong code.
        type(alter, R.id.et_code, "12345");
        click(alter, R.id.btn_register);
        toast("请输入正确的验证码");
        // Eight characters pass the local checks, so a code is sent and the server itself answers
        // that the original password is wrong.
        type(alter, R.id.et_phone, "wrong123");
        click(alter, R.id.tb_code);
        waitFor(() -> !server.lastCode(phone).equals(code));
        type(alter, R.id.et_code, server.lastCode(phone));
        type(alter, R.id.et_password, "new12345");
        click(alter, R.id.btn_register);
        toast("原密码错误");
        // On this failure the screen stays open.
        assertTrue(!alter.isFinishing());
    }

    @Test
    public void phoneChangeRefusesBadCodesAndATakenPhone() {
        SettingActivity settings = settings();
        click(settings, R.id.safe_manager);
        click(next(SafeManagerActivity.class), R.id.mi_alterphone);
        AlterPhoneActivity alter = next(AlterPhoneActivity.class);
        click(alter, R.id.btn_quick_login);
        toast("请输入验证码");
        type(alter, R.id.et_code, "12345");
        click(alter, R.id.btn_quick_login);
        toast("请输入正确的验证码");
        // Six digits pass the screen's check, but no code has been requested yet, so the server
        // answers that the code has expired.
        type(alter, R.id.et_code, "000000");
        click(alter, R.id.btn_quick_login);
        toast("验证码已失效，请重新获取");
        click(alter, R.id.tb_code);
        toast(app.getString(R.string.get_code_success));
        type(alter, R.id.et_code, server.lastCode(phone));
        click(alter, R.id.btn_quick_login);
        waitFor(() -> alter.findViewById(R.id.et_phone).isEnabled());
        // With the field empty, no code is asked for the new phone.
        click(alter, R.id.tb_code);
        toast("请输入手机号码");
        // A second user makes a phone that is already registered.
        String taken = signUp("abc12345");
        String code = server.lastCode(taken);
        type(alter, R.id.et_phone, taken);
        click(alter, R.id.tb_code);
        toast("该手机号已注册");
        // The refused request sends no code to the taken phone.
        assertEquals(code, server.lastCode(taken));
    }
}
