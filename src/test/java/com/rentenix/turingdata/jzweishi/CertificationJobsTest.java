/*
 * Drives the certification screens for a freshly signed-up user, starting from the personal centre
 * tab. personalCentre logs that user in and then swaps the RxJava computation scheduler for a
 * TestScheduler, so throttled buttons accept another tap only after the test advances clock.
 * resetHooks undoes that swap after each test. Forms are filled through EditView, and photo slots
 * are answered with a generated PNG through pick. After a submit leads to SuccessActivity and its
 * menu item is chosen, pullMeCentre refreshes the personal centre and reads the server's judgement
 * from the realname row. submit covers the local checks: it asserts the toast and that no loading
 * dialog showed.
 */
package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.CertificationActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.CompanyAuthActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.PersonalAuthActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SuccessActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Certification: its status screen, the personal form and the company forms, from the app's start. */
public class CertificationJobsTest extends JobTest {
    /** Clock of the forms' throttled buttons, so that a test can tap again without waiting. */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetHooks() {
        // Removes the TestScheduler installed by personalCentre. RxJavaHooks is global, so it
        // would otherwise hold later tests' timers.
        RxJavaHooks.reset();
    }

    @Test
    public void statusFromHomeOpensTheFormWhenNotCertified() {
        MainActivity main = personalCentre();
        click(main, R.id.rb_home);
        // The home shortcut first shows a dialog, and its yes button leads to the status screen.
        click(main, R.id.rv_quick_back_tone);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        CertificationActivity status = next(CertificationActivity.class);
        assertEquals("您尚未进行实名认证", text(status, R.id.tv_realname_info));
        click(status, R.id.personauth);
        next(PersonalAuthActivity.class);
    }

    @Test
    public void personalCertification() {
        MainActivity main = personalCentre();
        click(main, R.id.menu_current_realname);
        PersonalAuthActivity form = next(PersonalAuthActivity.class);
        // Both ID photos are picked before the fields are filled. Each pick waits for its picker,
        // so the order does not affect the submit.
        pick(form, R.id.image_positive);
        pick(form, R.id.image_reverse);
        edit(form, R.id.edit_personauth_name, "张三");
        edit(form, R.id.edit_personauth_idnumb, "11010519491231002X");
        click(form, R.id.tv_personauth_submit);
        SuccessActivity success = next(SuccessActivity.class);
        shadowOf(success).clickMenuItem(R.id.action_add);
        // Right after submitting, the realname row shows the pending state. The server's decision
        // only shows after a refresh.
        waitFor(() -> "待审核".equals(realname(main)));

        // The server has judged it meanwhile: a pull shows it and the status screen the person.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        pullMeCentre(main, "已认证");
        click(main, R.id.menu_current_realname);
        CertificationActivity status = next(CertificationActivity.class);
        assertEquals("真实姓名：张三", text(status, R.id.tv_realname_name));
        assertEquals("身份证号：11010519491231002X", text(status, R.id.tv_realname_addid));
    }

    @Test
    public void companyCertification() {
        MainActivity main = personalCentre();
        click(main, R.id.tv_my_company);
        // Starts from the company header, goes through the status screen and on to the company
        // form.
        click(next(CertificationActivity.class), R.id.companyauth);
        CompanyAuthActivity form = next(CompanyAuthActivity.class);
        edit(form, R.id.edit_bussiness_company, "图灵数据");
        // Fields of the first company tab, whose submit button is tv_bussiness_submit.
        edit(form, R.id.edit_bussiness_companycode, "MA1234567");
        edit(form, R.id.edit_bussiness_companyzhuce, "110105000000001");
        edit(form, R.id.edit_bussiness_companylink, "李四");
        edit(form, R.id.edit_bussiness_companyaddress, "北京市朝阳区");
        pick(form, R.id.image_socialcredit);
        click(form, R.id.tv_bussiness_submit);
        shadowOf(next(SuccessActivity.class)).clickMenuItem(R.id.action_add);

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // Only after the pull does the header open the status screen again.
        pullMeCentre(main, "已认证");
        // The header, inert while the review was pending, opens the status again.
        click(main, R.id.tv_my_company);
        CertificationActivity status = next(CertificationActivity.class);
        assertEquals("企业名称：图灵数据", text(status, R.id.tv_realname_name));
        assertEquals("企业地址：北京市朝阳区", text(status, R.id.tv_realname_addid));
    }

    @Test
    public void companyRefusedOnTheSocialCreditTabThenResubmittedOnTheNonprofitTab() {
        MainActivity main = personalCentre();
        click(main, R.id.tv_my_company);
        click(next(CertificationActivity.class), R.id.companyauth);
        CompanyAuthActivity form = next(CompanyAuthActivity.class);
        edit(form, R.id.edit_social_company, "图灵数据");
        // An eight-character code on the social-credit tab, which the server refuses with the
        // reason shown below.
        edit(form, R.id.edit_social_code, "91110105");
        edit(form, R.id.edit_social_name, "李四");
        edit(form, R.id.edit_social_address, "北京市朝阳区");
        pick(form, R.id.image_bussiness);
        click(form, R.id.tv_social_submit);
        shadowOf(next(SuccessActivity.class)).clickMenuItem(R.id.action_add);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        pullMeCentre(main, "认证失败");
        click(main, R.id.menu_current_realname);
        CertificationActivity status = next(CertificationActivity.class);
        assertEquals("实名认证审核失败，失败原因：统一社会信用代码应为18位", text(status, R.id.tv_realname_info));

        // From the failed status, the company form opens again. This time the nonprofit tab's
        // fields and submit are used.
        click(status, R.id.companyauth);
        form = next(CompanyAuthActivity.class);
        edit(form, R.id.edit_fei_comname, "图灵研究院");
        edit(form, R.id.edit_fei_yingyecode, "12100000");
        edit(form, R.id.edit_fei_zhuce, "110000000001");
        edit(form, R.id.edit_fei_link, "王五");
        edit(form, R.id.edit_fei_address, "北京市海淀区");
        click(form, R.id.tv_fei_submit);
        shadowOf(next(SuccessActivity.class)).clickMenuItem(R.id.action_add);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        pullMeCentre(main, "已认证");
        // After approval, the header shows the newly certified name.
        assertEquals("图灵研究院", text(main, R.id.tv_my_company));
    }

    @Test
    public void personalFormMistakesShowTheirMessageAndSendNothing() {
        MainActivity main = personalCentre();
        click(main, R.id.menu_current_realname);
        PersonalAuthActivity form = next(PersonalAuthActivity.class);
        // Each submit exposes the next missing item, in the form's order of checks: name, ID
        // number, front photo, back photo, then ID format. The 14-digit number passes the presence
        // check and is only refused for its format once both photos are in.
        submit(form, R.id.tv_personauth_submit, "请填写真实姓名");
        edit(form, R.id.edit_personauth_name, "张三");
        submit(form, R.id.tv_personauth_submit, "请填写身份证号");
        edit(form, R.id.edit_personauth_idnumb, "11010519491231");
        submit(form, R.id.tv_personauth_submit, "请完善身份证正面照");
        pick(form, R.id.image_positive);
        submit(form, R.id.tv_personauth_submit, "请完善身份证反面照");
        pick(form, R.id.image_reverse);
        submit(form, R.id.tv_personauth_submit, "请验证身份号码格式");
    }

    @Test
    public void companyFormMistakesShowTheirMessageAndSendNothing() {
        MainActivity main = personalCentre();
        click(main, R.id.tv_my_company);
        click(next(CertificationActivity.class), R.id.companyauth);
        CompanyAuthActivity form = next(CompanyAuthActivity.class);
        submit(form, R.id.tv_bussiness_submit, "请填写企业名称");
        edit(form, R.id.edit_bussiness_company, "图灵数据");
        edit(form, R.id.edit_bussiness_companycode, "MA1234567");
        edit(form, R.id.edit_bussiness_companyzhuce, "110105000000001");
        edit(form, R.id.edit_bussiness_companylink, "李四");
        edit(form, R.id.edit_bussiness_companyaddress, "北京市朝阳区");
        // Every text field is filled but no licence picture was picked, so the picture check is
        // reported.
        submit(form, R.id.tv_bussiness_submit, "请上传营业执照");
        // The other two tabs' submit buttons check their own, still empty, name fields.
        submit(form, R.id.tv_social_submit, "请填写企业名称!");
        submit(form, R.id.tv_fei_submit, "请填写企业名称!");
    }

    /**
     * A new user logged in through the login screen, as loggedIn() does, on the personal centre
     * tab once it shows this user's account (until then it shows the one stored before).
     */
    private MainActivity personalCentre() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before any screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A new account with a known password.
        String phone = signUp("abc12345");
        PrefUtils.setBoolean(app, "isFirst", false);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        MainActivity main = next(MainActivity.class);
        // Installed only after MainActivity opened, so the login ran on the normal computation
        // scheduler. From here on, computation-scheduled delays wait for clock.advanceTimeBy.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        click(main, R.id.rb_me);
        // The centre shows the previously stored account at first, so the test waits until the
        // phone shown is this user's.
        waitFor(() -> phone.equals(text(main, R.id.tv_my_phone)));
        // A new account starts uncertified.
        assertEquals("去认证", realname(main));
        return main;
    }

    private static String realname(MainActivity main) {
        // The right-hand text of the realname menu row, which carries the certification state
        // checked throughout.
        return ((TextView) main.findViewById(R.id.menu_current_realname).findViewById(R.id.center_right_text)).getText().toString();
    }

    /** Pulls the personal centre, which then shows the server's judgement. */
    private void pullMeCentre(MainActivity main, String judgement) {
        // The personal centre fragment is the one added under tag "3". Its view holds the swipe
        // layout.
        View centre = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        // Pulling the swipe layout reloads the centre. The assertion then checks that the reload
        // shows the expected judgement.
        pull(centre.findViewById(R.id.swipe_layout));
        assertEquals(judgement, realname(main));
    }

    /**
     * Taps the button, checks the message and that nothing was sent (no request's loading shows),
     * and lets the throttle pass.
     */
    private void submit(Activity form, int id, String message) {
        // Clears earlier toasts so the assertion reads only this tap's message, not one left from
        // a previous step.
        ShadowToast.reset();
        click(form, id);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        Dialog loading = ShadowDialog.getLatestDialog();
        // Either no dialog was ever shown, or the latest one is closed. In both cases no request's
        // loading dialog is up.
        assertTrue(loading == null || !loading.isShowing());
        // Moves the throttle clock by three seconds so that the next submit tap is counted.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
    }

    /** Taps the photo slot and answers the picker it starts with a new picture file. */
    private static void pick(Activity activity, int id) {
        click(activity, id);
        // waitFor hands back the started intent once one is recorded.
        Intent picker = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Delivers RESULT_OK with the picture's file URI as data, as a content picker would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(activity))));
        waitFor(() -> true);
    }

    private static File picture(Activity activity) {
        try {
            // Created in the screen's cache directory, so each pick gets a distinct file.
            File file = File.createTempFile("photo", ".png", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A blank 60x40 bitmap written as PNG. The quality value is ignored for PNG, which
                // is lossless.
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (IOException e) {
            // Turns an I/O failure into a test failure instead of a checked exception the callers
            // would have to declare.
            throw new AssertionError(e);
        }
    }

    private static void edit(Activity activity, int id, String text) {
        ((EditView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's current text as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
