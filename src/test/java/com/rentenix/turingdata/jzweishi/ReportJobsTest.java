package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.rentenix.library.database.UserHelper;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AuthOfflineActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AuthSelectActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AuthorizedActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ImageActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.OrderActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickBackToneActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SampleCaseActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SearchActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Templates, queries, orders and payment, records, search, authorisation. */
public class ReportJobsTest extends JobTest {
    /**
     * JUnit makes a new test instance for each test, so these fields hold only the current test's
     * user and main screen; order() relies on both.
     */
    private String phone;
    private MainActivity main;


    /** Logs a new user in, as loggedIn() does, keeping the phone. */
    private MainActivity user() {
        phone = signUp("abc12345");
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirst", false);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        // The main screen is both kept in the field and returned, so tests that start with order()
        // can still reach the tabs through main.
        return main = next(MainActivity.class);
    }

    /** A user certified at the server (as a unit, no photos needed), seen so by the app's personal centre. */
    private MainActivity certified() {
        MainActivity main = user();
        // The server is told the user is certified as a unit (authType 2), as if from another
        // device; the app only learns this when its profile reloads.
        post("profile/save_auth_info", "token", token(), "authType", "2", "orgName", "某单位",
                "orgAuthWay", "3", "orgBusiLic", "12345");
        // Waiting for status 2 means the home templates will open the query form instead of asking
        // for certification.
        profile(main, 2);
        return main;
    }

    /** Opens the personal centre and pulls it, which loads the user's profile, with this status; then home. */
    private static void profile(MainActivity main, int authStatus) {
        click(main, R.id.rb_me);
        // The pull on the personal centre (tab 3) reloads the profile into UserHelper, which the
        // next line polls until it reports the expected status.
        pull(tab(main, 3).findViewById(R.id.swipe_layout));
        waitFor(() -> UserHelper.init(main).getUserInfoBean().getAuthStatus() == authStatus);
        click(main, R.id.rb_home);
    }

    private static String token() {
        // This reads the token the app stored when it logged in, so the server treats the posts as
        // this user's.
        return PrefUtils.getString(RuntimeEnvironment.getApplication(), "token", null);
    }

    private static RecyclerView list(Activity activity, int id) {
        return list(activity.getWindow().getDecorView(), id);
    }

    /** The tab's view in the main screen: 0 home, 1 orders, 2 authorisations, 3 personal centre. */
    private static View tab(MainActivity main, int tab) {
        // The main screen tags each tab's fragment with its index as a string, so the lookup
        // depends on that tab having been created.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(tab)).getView();
    }

    private static RecyclerView list(View root, int id) {
        // The list only counts once its adapter has at least one row; an empty or unattached list
        // keeps the wait going.
        RecyclerView list = waitFor(() -> {
            RecyclerView rv = root.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
        });
        // The list is measured exactly 1080 pixels wide and up to 10000 high, then laid out at
        // that size, so the rows from the top exist as children for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static void clickIn(RecyclerView list, int row, int id) {
        // An id of 0 taps the row itself; any other id taps that view inside the row.
        View child = list.getChildAt(row);
        (id == 0 ? child : child.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickDialog(int id) {
        // Polls the newest dialog until it is showing and contains the view; a dialog without it
        // gives null, so pay() can wait for the payment dialog after the confirm dialog.
        View button = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        });
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the query form's inputs in their order. */
    private static void fill(QuickBackToneActivity query, String... values) {
        // The form builds one input per template item after the template loads, so the wait lasts
        // until the first input exists.
        ViewGroup inputs = waitFor(() -> {
            ViewGroup g = query.findViewById(R.id.quick_input);
            return g.getChildCount() > 0 ? g : null;
        });
        // The values go to the inputs by index; inputs past the last value stay as they are, such
        // as the face template's picture slot.
        for (int i = 0; i < values.length; i++) {
            ((EditText) inputs.getChildAt(i).findViewById(R.id.edit_text)).setText(values[i]);
        }
    }

    @Test
    public void homeListsTemplatesExpandsDetailsAndOpensTheSample() {
        MainActivity main = user();
        RecyclerView templates = list(main, R.id.rv_configer);
        assertEquals(3, templates.getAdapter().getItemCount());
        clickIn(templates, 0, R.id.tv_detail);
        // The list is laid out again because expanding a row changes its height.
        list(main, R.id.rv_configer);
        assertEquals(View.VISIBLE, templates.getChildAt(0).findViewById(R.id.ll_detail).getVisibility());
        TwinklingRefreshLayout pull = tab(main, 0).findViewById(R.id.swipe_layout);
        pull.startRefresh();
        // While the refresh runs, the header is the layout's last child and shows; waiting for it
        // to hide waits for the refresh to end.
        View header = pull.getChildAt(pull.getChildCount() - 1);
        assertEquals(View.VISIBLE, header.getVisibility());
        waitFor(() -> header.getVisibility() == View.GONE);
        click(main, R.id.rv_reprot);
        WebView page = next(SampleCaseActivity.class).findViewById(R.id.web_report);
        // The sample report page is checked by the end of the URL it loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/jz_sample_report.html"));
    }

    @Test
    public void queryTurnsTemplateItemsIntoInputsAndGoesToTheOrder() {
        MainActivity main = certified();
        // Tapping template row 1 itself opens the query form.
        clickIn(list(main, R.id.rv_configer), 1, 0);
        QuickBackToneActivity query = next(QuickBackToneActivity.class);
        fill(query, "张三", "13800000000");
        click(query, R.id.bt_selection);
        OrderActivity order = next(OrderActivity.class);
        assertEquals("个人信用报告", ((TextView) order.findViewById(R.id.tv_version)).getText().toString());
        RecyclerView inputs = list(order, R.id.rv_order);
        // The order lists the typed values in the form's order: row 0 the name, row 1 the phone.
        assertEquals("张三", text(inputs, 0, R.id.tv_invoice_type));
        assertEquals("13800000000", text(inputs, 1, R.id.tv_invoice_type));
    }

    /** The form takes the template's own inputs: the face template wants its picture before the order. */
    @Test
    public void faceTemplateNeedsItsPictureBeforeTheOrder() throws IOException, InterruptedException {
        MainActivity main = certified();
        clickIn(list(main, R.id.rv_configer), 2, 0);
        QuickBackToneActivity query = next(QuickBackToneActivity.class);
        fill(query, "张三", "13800000000");
        click(query, R.id.bt_selection);
        // With the picture slot still empty, the order is refused with a toast and no screen
        // starts.
        toast("请添加人脸图片");
        nothingStarted();
        // The storage and camera permissions are granted first, so tapping the picture slot (the
        // third input's first child) starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        ((ViewGroup) ((ViewGroup) query.findViewById(R.id.quick_input)).getChildAt(2)).getChildAt(0).performClick();
        Intent picker = shadowOf(query).getNextStartedActivityForResult().intent;
        // The picker's result gives the app a small PNG file from picture().
        shadowOf(query).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Thread.sleep(2100);
        click(query, R.id.bt_selection);
        RecyclerView inputs = list(next(OrderActivity.class), R.id.rv_order);
        assertEquals("13800000000", text(inputs, 1, R.id.tv_invoice_type));
        // Row 2 of the order now stands for the picture, with its upload text in place of a typed
        // value.
        assertEquals("上传成功", text(inputs, 2, R.id.tv_invoice_type));
    }

    /** From the home screen, as a certified user with the given balance, to the order of template 1. */
    private OrderActivity order(String balance) {
        MainActivity main = certified();
        // A null balance leaves the user with no credit, so only Alipay, WeChat or an offline
        // letter can pay.
        if (balance != null) {
            server.credit(phone, balance);
        }
        clickIn(list(main, R.id.rv_configer), 1, 0);
        QuickBackToneActivity query = next(QuickBackToneActivity.class);
        fill(query, "张三", "13800000000");
        click(query, R.id.bt_selection);
        return next(OrderActivity.class);
    }

    /** Confirms the order and chooses a way to pay. */
    private static void pay(OrderActivity order, int way) {
        // The first dialog confirms the order and the second offers the ways to pay; clickDialog
        // waits for each in turn.
        click(order, R.id.bt_selection);
        clickDialog(R.id.dialog_yes);
        clickDialog(way);
    }

    /** The record tabs, seen empty before the order, show it once 完成 returns to the running main screen. */
    @Test
    public void orderPaidByBalanceGoesToAuthorisationAndTheRecords() {
        OrderActivity order = order("100");
        // Both record tabs are opened and seen with their empty page before the order, so the
        // later checks show that they update.
        for (int tab = 1; tab <= 2; tab++) {
            click(main, tab == 1 ? R.id.rb_order : R.id.rb_authorization);
            View records = tab(main, tab);
            waitFor(() -> records.findViewById(R.id.state_message) != null);
        }
        pay(order, R.id.pay_balance);
        AuthorizedActivity done = next(AuthorizedActivity.class);
        assertEquals(done.getString(R.string.authorized_text_up),
                ((TextView) done.findViewById(R.id.submit_success_text)).getText().toString());
        // The menu item returns to the main screen that is already running, and renew() hands it
        // the new intent.
        shadowOf(done).clickMenuItem(R.id.action_add);
        renew(main);
        // Both the authorisation tab (2) and the orders tab (1) now list the new record by its
        // name.
        assertEquals("张三", text(list(tab(main, 2), R.id.rv_reprotdetail), 0, R.id.tv_name));
        assertEquals("张三", text(list(tab(main, 1), R.id.rv_reprotdetail), 0, R.id.tv_name));
    }

    @Test
    public void orderPaidByAlipayGoesToAuthorisationWithItsReport() {
        OrderActivity order = order(null);
        // With payingTo set, PaidPayTask marks the order paid at this server and reports status
        // 9000; the finally block clears it so later tests get the unpaid answer.
        PaidPayTask.payingTo = server;
        try {
            pay(order, R.id.pay_alipay);
            next(AuthorizedActivity.class);
        } finally {
            PaidPayTask.payingTo = null;
        }
        // The server's own report list, read as another device would, now holds the paid order's
        // name.
        assertTrue(post("template/list_report", "token", token()).contains("张三"));
    }

    @Test
    public void offlineAuthorisationUploadsTheLetterAndMakesTheReport() throws IOException, InterruptedException {
        OrderActivity order = order("100");
        click(order, R.id.select_auth);
        AuthSelectActivity select = next(AuthSelectActivity.class);
        // Choosing offline finishes the select screen with a result code.
        click(select, R.id.ar_offline);
        assertTrue(select.isFinishing());
        // The select screen's result is handed to the order screen by hand, with the request
        // intent the order started and the code the select screen set.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), null);
        assertEquals(order.getString(R.string.auth_offline), ((TextView) order.findViewById(R.id.auth_type)).getText().toString());
        click(order, R.id.bt_selection);
        clickDialog(R.id.dialog_yes);
        // The permissions are granted before the offline screen opens, so its picture slot starts
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        AuthOfflineActivity offline = next(AuthOfflineActivity.class);
        click(offline, R.id.img_sample);
        // The sample image opens a separate image screen.
        next(ImageActivity.class);
        // Submitting before any picture is added shows a toast and stays on the screen.
        click(offline, R.id.tv_submit);
        toast("\u8bf7\u4e0a\u4f20\u2f3f\u624b\u6301\u6388\u6743\u4e66\u7167\u2f5a");
        Thread.sleep(3100);
        click(offline, R.id.auth_img);
        Intent picker = shadowOf(offline).getNextStartedActivityForResult().intent;
        // The same small PNG file is given as the picked picture.
        shadowOf(offline).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        click(offline, R.id.tv_submit);
        AuthorizedActivity done = next(AuthorizedActivity.class);
        assertTrue(((TextView) done.findViewById(R.id.submit_success_text)).getText().toString().startsWith("授权书已提交"));
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() throws InterruptedException {
        OrderActivity order = order(null);
        pay(order, R.id.pay_alipay);
        toast("支付失败");
        Thread.sleep(2100);
        pay(order, R.id.pay_wxpay);
        // After choosing WeChat the test waits only for the payment dialog to close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The server still has no report for this user, so neither way of paying made an order.
        assertTrue(post("template/list_report", "token", token()).contains("\"data\":[]"));
        nothingStarted();
    }

    @Test
    public void queryNeedsCertificationCompleteInputsAndMoney() throws InterruptedException {
        MainActivity main = user();
        // Status 0 is the new user's uncertified state, so tapping a template shows a dialog
        // instead of the form.
        profile(main, 0);
        clickIn(list(main, R.id.rv_configer), 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您尚未进行实名认证,请认证", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        nothingStarted();
        post("profile/save_auth_info", "token", token(), "authType", "2", "orgName", "某单位",
                "orgAuthWay", "3", "orgBusiLic", "12345");
        profile(main, 2);
        clickIn(list(main, R.id.rv_configer), 1, 0);
        QuickBackToneActivity query = next(QuickBackToneActivity.class);
        // An empty name is refused with its own toast before the phone is checked.
        fill(query, "", "13800000000");
        click(query, R.id.bt_selection);
        toast("请输入姓名");
        Thread.sleep(2100);
        // A five-digit phone is refused with the phone-format toast and no screen starts.
        fill(query, "张三", "12345");
        click(query, R.id.bt_selection);
        toast("手机号码格式不正确");
        nothingStarted();
        Thread.sleep(2100);
        fill(query, "张三", "13800000000");
        click(query, R.id.bt_selection);
        // With valid inputs the order opens, but with no credit the balance payment is refused and
        // no screen starts.
        pay(next(OrderActivity.class), R.id.pay_balance);
        toast("账户余额不足，请先充值");
        nothingStarted();
    }

    @Test
    public void withoutSearchWordOrNetworkNothingIsSent() throws InterruptedException {
        MainActivity main = user();
        click(main, R.id.rb_order);
        // The search screen opens from the toolbar image of the orders tab.
        tab(main, 1).findViewById(R.id.image_toolbar).performClick();
        SearchActivity search = next(SearchActivity.class);
        click(search, R.id.tv_search);
        toast("请输入搜索内容");
        ConnectivityManager net = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on there is no active network, so the search and the refresh below both answer
        // with the app's network message.
        shadowOf(net).setActiveNetworkInfo(null);
        Thread.sleep(2100);
        type(search, R.id.et_search, "张");
        click(search, R.id.tv_search);
        toast(main.getString(R.string.net_message));
        type(search, R.id.et_search, "");
        // Clearing the search text hides the clear button.
        assertEquals(View.GONE, search.findViewById(R.id.tv_clear).getVisibility());
        // The pull on the home tab while offline gives the same network toast.
        ShadowToast.reset();
        ((TwinklingRefreshLayout) tab(main, 0).findViewById(R.id.swipe_layout)).startRefresh();
        toast(main.getString(R.string.net_message));
    }

    /** A query made at the server by the user, as from another device: "query_report" waits, "quick_query_report" completes. */
    private static void query(String path, String name) {
        // Every record made this way is for template 1002, certified as a unit, with the same
        // phone; only the name differs.
        post("template/" + path, "token", token(), "tplId", "1002", "authType", "2", "name", name, "mobile", "13800000000");
    }

    private static String text(RecyclerView list, int row, int id) {
        // The row is read from the list's laid-out children, so the list must have come from
        // list() first.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void recordsResendCancelDeleteAndViewReports() {
        MainActivity main = certified();
        // The credit pays for the two queries made at the server on the next lines.
        server.credit(phone, "100");
        query("quick_query_report", "李四");
        query("query_report", "张三");
        click(main, R.id.rb_order);
        RecyclerView records = list(tab(main, 1), R.id.rv_reprotdetail);
        // Row 0 is the later query, made with query_report and still waiting; row 1 is the
        // completed one, which has no tv_auth button.
        assertEquals("待授权", text(records, 0, R.id.tv_status));
        assertEquals("已完成", text(records, 1, R.id.tv_status));
        assertEquals(View.GONE, records.getChildAt(1).findViewById(R.id.tv_auth).getVisibility());
        clickIn(records, 0, R.id.collection_letters);
        // Each round takes the list again through list(), which lays it out anew, until row 0's
        // reminder button shows its changed text.
        waitFor(() -> "已催候选人".equals(text(list(tab(main, 1), R.id.rv_reprotdetail), 0, R.id.collection_letters)));
        clickIn(records, 0, R.id.tv_notes);
        clickDialog(R.id.dialog_yes);
        // The first press of tv_notes and its confirm cancel the waiting record.
        waitFor(() -> "已取消".equals(text(list(tab(main, 1), R.id.rv_reprotdetail), 0, R.id.tv_status)));
        clickIn(records, 0, R.id.tv_notes);
        clickDialog(R.id.dialog_yes);
        // A second press and confirm on the cancelled record delete it, leaving the completed one.
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        clickIn(list(tab(main, 1), R.id.rv_reprotdetail), 0, R.id.item_view);
        // Tapping the remaining record opens the report page under its detail title.
        assertEquals("报告详情", ((TextView) next(SampleCaseActivity.class).findViewById(R.id.tool_title)).getText().toString());
    }

    @Test
    public void recordListsRefreshAndLoadMore() {
        MainActivity main = certified();
        // 300 is credited to cover twelve queries: eleven now and one more below.
        server.credit(phone, "300");
        for (int i = 0; i < 11; i++) {
            query("quick_query_report", "候选人" + i);
        }
        click(main, R.id.rb_authorization);
        RecyclerView signs = list(tab(main, 2), R.id.rv_reprotdetail);
        // The authorisation tab shows a first page of 10 of the 11 records; loading more brings in
        // the eleventh.
        assertEquals(10, signs.getAdapter().getItemCount());
        ((TwinklingRefreshLayout) tab(main, 2).findViewById(R.id.swipe_layout)).startLoadMore();
        waitFor(() -> signs.getAdapter().getItemCount() == 11);
        click(main, R.id.rb_order);
        RecyclerView reports = list(tab(main, 1), R.id.rv_reprotdetail);
        // This record is made after the orders list has loaded, so only the refresh that follows
        // shows it, at the top.
        query("quick_query_report", "王五");
        ((TwinklingRefreshLayout) tab(main, 1).findViewById(R.id.swipe_layout)).startRefresh();
        waitFor(() -> "王五".equals(text(list(tab(main, 1), R.id.rv_reprotdetail), 0, R.id.tv_name)));
        ((TwinklingRefreshLayout) tab(main, 1).findViewById(R.id.swipe_layout)).startLoadMore();
        // The refresh reloads only the first page, and loading more brings the orders tab to all
        // 12 records.
        waitFor(() -> reports.getAdapter().getItemCount() == 12);
    }

    @Test
    public void searchFindsByNameKeepsHistoryAndClearsIt() {
        MainActivity main = certified();
        server.credit(phone, "100");
        query("quick_query_report", "李四");
        // Of the two names made here, only one contains the search character.
        query("quick_query_report", "张三");
        click(main, R.id.rb_order);
        tab(main, 1).findViewById(R.id.image_toolbar).performClick();
        SearchActivity search = next(SearchActivity.class);
        type(search, R.id.et_search, "张");
        click(search, R.id.tv_search);
        RecyclerView found = list(search, R.id.rv_result);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("张三", text(list(search, R.id.rv_result), 0, R.id.tv_name));
        type(search, R.id.et_search, "");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        // The one search made leaves one history entry, shown once the search text is cleared.
        assertEquals(1, list(search, R.id.rv_history).getAdapter().getItemCount());
        click(search, R.id.tv_clear);
        // Clearing the history empties its list and hides the clear button.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.tv_clear).getVisibility());
    }

    /** A small PNG file, as the system picker would give. */
    private static File picture() throws IOException {
        // The 40 × 40 blue PNG is written to the cache directory and used as what the picker
        // returns, for the face picture and for the authorisation letter.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "letter.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
