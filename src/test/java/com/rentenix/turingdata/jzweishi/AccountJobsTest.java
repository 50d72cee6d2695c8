/*
 * Drives the account screens under Robolectric through the JobTest helpers. Each test starts a
 * screen, types into fields and taps views, then checks which screen opens next, which toast shows
 * and whether a token was stored in the preferences. Verification codes are read back from
 * server.lastCode for the phone, and accounts that must already exist come from signUp with a
 * known password. Before each test the RxJava computation scheduler is wrapped in a clock that
 * jumps ahead at every read, and after each test the hooks are reset, because RxJavaHooks is
 * global.
 */
package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rentenix.library.database.UserHelper;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AgreementActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ForgetPasswordActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GuideActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickLoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;

/** First run, sign-up, login, quick login and password reset, from the app's start. */
public class AccountJobsTest extends JobTest {
    /**
     * The application context whose preferences both the tests and the app use, so a token the app
     * saves is visible through token().
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps in a test come faster than a hand's; each tap here counts as seconds after the last. */
    @Before
    public void tapsPastThrottle() {
        // The hook receives the default computation scheduler s and returns a wrapper around it.
        // Workers still come from s, so scheduled work runs as before; only the time reported by
        // now() is moved.
        RxJavaHooks.setOnComputationScheduler(s -> new Scheduler() {
            // Offset added to s.now(). It belongs to one wrapper instance and only grows.
            private long shift;

            @Override
            public Worker createWorker() {
                return s.createWorker();
            }

            @Override
            public long now() {
                // Each read adds 10000 ms before returning, so two reads with no real time between
                // them differ by ten seconds: the first gives s.now()+10000, the next
                // s.now()+20000. A time-window check that compares those reads sees every tap as
                // far apart.
                return s.now() + (shift += 10000);
            }
        });
    }

    @After
    public void resetHooks() {
        // Without this reset, the shifting clock would stay installed for every later test in the
        // JVM.
        RxJavaHooks.reset();
    }

    /**
     * Returns null when no login or sign-up has stored a token, which is what the refusal tests
     * assert.
     */
    private String token() {
        return PrefUtils.getString(app, "token", null);
    }

    /**
     * Clears the first-run flag before starting the login screen, so the screen starts with first
     * run marked as done.
     */
    private LoginActivity login() {
        PrefUtils.setBoolean(app, "isFirst", false);
        return start(LoginActivity.class);
    }

    /**
     * Clicks a view inside whichever dialog Robolectric recorded last. The caller must already
     * have caused that dialog to show, or getLatestDialog has nothing useful to return.
     */
    private static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void firstRunGuideAgreeOrStartOpensLogin() {
        GuideActivity guide = start(GuideActivity.class);
        LinearLayout dots = guide.findViewById(R.id.ll_tag);
        // One dot per guide page, so the guide has two pages here.
        assertEquals(2, dots.getChildCount());
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals(R.drawable.vp_tag_on, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.vp_tag_off, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        // The start button only shows once the last page (index 1) is current.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_start).getVisibility());
        dialogClick(R.id.agreement_user);
        // Opening the agreement leaves that dialog as the latest one, so the next dialogClick
        // reaches its yes button.
        assertEquals("《自证查用户协议》", ((TextView) next(AgreementActivity.class).findViewById(R.id.tool_title)).getText().toString());
        dialogClick(R.id.dialog_yes);
        next(LoginActivity.class);
        assertFalse(PrefUtils.getBoolean(app, "isFirst", true));
        // Puts the flag back so that the start-button path can be shown to clear it on its own.
        PrefUtils.setBoolean(app, "isFirst", true);
        click(guide, R.id.btn_start);
        next(LoginActivity.class);
        assertFalse(PrefUtils.getBoolean(app, "isFirst", true));
    }

    @Test
    public void signUpWithTheSmsCodeOpensMain() {
        click(login(), R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        // Requests a code. The toast and the 60-second countdown label confirm that the request
        // went through.
        click(register, R.id.tb_code);
        toast(app.getString(R.string.get_code_success));
        assertEquals("60秒后重发", ((TextView) register.findViewById(R.id.tb_code)).getText().toString());
        // Types the code the server last issued for this phone, so the sign-up matches what the
        // server expects.
        type(register, R.id.et_code, server.lastCode(phone));
        type(register, R.id.et_password, "abc12345");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        click(register, R.id.btn_register);
        next(MainActivity.class);
        assertFalse(StringUtils.isEmpty(token()));
    }

    @Test
    public void loginStoresTokenAndNextStartOpensMain() {
        // signUp makes an account with this password and returns its phone number.
        String phone = signUp("abc12345");
        LoginActivity login = login();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        MainActivity main = next(MainActivity.class);
        assertFalse(StringUtils.isEmpty(token()));
        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_me);
        // Waits until the stored user info carries this phone. This shows that the login fetched
        // and saved the account, not just the token.
        waitFor(() -> phone.equals(UserHelper.init(app).getUserInfoBean().getMobile()));
        // A fresh start of MainActivity while the token stays stored.
        start(MainActivity.class);
    }

    @Test
    public void quickLoginWithSmsCodeOpensMain() {
        String phone = signUp("abc12345");
        click(login(), R.id.tv_quick_login);
        QuickLoginActivity quick = next(QuickLoginActivity.class);
        type(quick, R.id.et_phone, phone);
        // The code from sign-up is kept so the wait below can tell when the quick-login request
        // has issued a new one. Without the wait, the old code could be typed before the new one
        // exists.
        String old = server.lastCode(phone);
        click(quick, R.id.tb_code);
        waitFor(() -> !server.lastCode(phone).equals(old));
        type(quick, R.id.et_code, server.lastCode(phone));
        click(quick, R.id.btn_quick_login);
        next(MainActivity.class);
        assertFalse(StringUtils.isEmpty(token()));
    }

    @Test
    public void passwordResetThenOnlyTheNewPasswordLogsIn() {
        String phone = signUp("abc12345");
        click(login(), R.id.tv_forget_password);
        ForgetPasswordActivity reset = next(ForgetPasswordActivity.class);
        type(reset, R.id.et_phone, phone);
        String old = server.lastCode(phone);
        click(reset, R.id.tb_code);
        waitFor(() -> !server.lastCode(phone).equals(old));
        type(reset, R.id.et_code, server.lastCode(phone));
        type(reset, R.id.et_password, "new12345");
        // On the reset screen the confirm button carries the id btn_register.
        click(reset, R.id.btn_register);
        toast("重置密码成功");
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        // The old password must now be refused and the new one accepted.
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        toast("账号或密码错误");
        type(login, R.id.et_password, "new12345");
        click(login, R.id.btn_login);
        next(MainActivity.class);
    }

    @Test
    public void guideLeavingTheLastPageHidesStartAndDecliningKeepsFirstRun() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // Going to the last page and back again checks that leaving it hides the start button once
        // more.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        assertEquals(View.GONE, guide.findViewById(R.id.btn_start).getVisibility());
        pager.setCurrentItem(1);
        // Declining the agreement finishes the guide, opens nothing and leaves isFirst true.
        dialogClick(R.id.dialog_no);
        assertTrue(guide.isFinishing());
        assertTrue(PrefUtils.getBoolean(app, "isFirst", true));
        nothingStarted();
    }

    @Test
    public void signUpRefusesBadInputAndShowsTheServersAnswer() {
        click(login(), R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        // Asks for a code with the phone field still empty.
        click(register, R.id.tb_code);
        toast("请输入手机号码");
        String taken = signUp("abc12345");
        // Kept so that the check below can show that no new code was issued for a phone that is
        // already registered.
        String code = server.lastCode(taken);
        type(register, R.id.et_phone, taken);
        click(register, R.id.tb_code);
        toast("该手机号已注册");
        assertEquals(code, server.lastCode(taken));
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_password, "abc12345");
        // A five-digit code fails the length check. Six digits pass it, and then the unchecked
        // agreement is reported next.
        type(register, R.id.et_code, "12345");
        click(register, R.id.btn_register);
        toast("请输入正确的验证码");
        type(register, R.id.et_code, "123456");
        click(register, R.id.btn_register);
        toast("请同意并确认《自证查用户协议》");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        // With every local check passed, the sign-up is still refused, because no code was ever
        // requested for this new phone.
        click(register, R.id.btn_register);
        toast("请先获取验证码");
        assertNull(token());
    }

    @Test
    public void loginRefusesEmptyOrMalformedInput() {
        LoginActivity login = login();
        click(login, R.id.btn_login);
        toast("请输入手机号码");
        // Seven digits is refused as a malformed number before the password is checked.
        type(login, R.id.et_phone, "1390000");
        click(login, R.id.btn_login);
        toast("请输入正确的手机号码");
        type(login, R.id.et_phone, newPhone());
        click(login, R.id.btn_login);
        toast("请输入密码");
        nothingStarted();
    }

    @Test
    public void quickLoginRefusesUnknownPhoneAndWrongCodes() {
        click(login(), R.id.tv_quick_login);
        QuickLoginActivity quick = next(QuickLoginActivity.class);
        String unknown = newPhone();
        type(quick, R.id.et_phone, unknown);
        click(quick, R.id.tb_code);
        toast("手机号未注册");
        // No code is recorded for an unregistered phone, so lastCode gives null.
        assertNull(server.lastCode(unknown));
        String phone = signUp("abc12345");
        type(quick, R.id.et_phone, phone);
        // Five digits fails the length check. The six-digit code after it is never issued for this
        // phone, so the server refuses it with its own message.
        type(quick, R.id.et_code, "12345");
        click(quick, R.id.btn_quick_login);
        toast("请输入正确的验证码");
        type(quick, R.id.et_code, "000000");
        click(quick, R.id.btn_quick_login);
        toast("验证码已失效，请重新获取");
        assertNull(token());
    }

    @Test
    public void passwordResetRefusesUnknownPhoneWrongCodeLengthAndShortPassword() {
        click(login(), R.id.tv_forget_password);
        ForgetPasswordActivity reset = next(ForgetPasswordActivity.class);
        String unknown = newPhone();
        type(reset, R.id.et_phone, unknown);
        click(reset, R.id.tb_code);
        toast("手机号未注册");
        assertNull(server.lastCode(unknown));
        // The code length is checked before the password, so "abc12" is only reached once the code
        // has six digits.
        type(reset, R.id.et_code, "12345");
        click(reset, R.id.btn_register);
        toast("请输入正确的验证码");
        type(reset, R.id.et_code, "123456");
        type(reset, R.id.et_password, "abc12");
        click(reset, R.id.btn_register);
        toast("请输入大于6位数以上的密码");
    }
}
