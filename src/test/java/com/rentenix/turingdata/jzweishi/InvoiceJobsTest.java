/*
 * Drives the invoice screens for a new user reached through manager(). manager() signs the user
 * up, has the server credit the given amounts as paid orders, logs in and opens the invoice
 * manager from the personal centre. The helpers wait for toolbar items and RecyclerView rows
 * before using them. back() delivers a finished screen's result code and data to the screen that
 * opened it. requestInvoice walks the whole request, from title details and order selection to the
 * address and submit, and two tests build on it. Buttons that throttle in real time are tapped
 * again through clickLater, which sleeps three seconds first.
 */
package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AddChangeInvoiceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConfirmAddressActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GetInvoiceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceAddressManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceDetailActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceInfoManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceListActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceSuccessActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LocationAddressActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.NewModifiedActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The invoice jobs, each from the personal centre's invoice manager. */
public class InvoiceJobsTest extends JobTest {

    /**
     * A new user, whose account an operator credits with these amounts (each a paid recharge
     * order), logs in; the personal centre's invoice row opens the invoice manager.
     */
    private static InvoiceManagerActivity manager(String... credits) {
        String phone = signUp("abc12345");
        // Credits are made before login, so the orders already exist when the invoice screens
        // load. With no arguments, the user has no orders.
        for (String amount : credits) {
            server.credit(phone, amount);
        }
        // Clears the first-run flag before starting the login screen.
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirst", false);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.rb_me);
        click(main, R.id.mi_inviocimanager);
        return next(InvoiceManagerActivity.class);
    }

    private static void edit(Activity activity, int id, String text) {
        ((EditView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Searches the window's decor view, which holds the toolbar as well as the content.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        // Looks up a child inside a given view, such as one list row.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Chooses the action bar item, which must be shown. */
    private static void menu(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The item may be added or shown only after the screen's data loads, so the test waits
        // until it both exists and is visible.
        waitFor(() -> toolbar.getMenu().findItem(id) != null && toolbar.getMenu().findItem(id).isVisible());
        // Runs the handler of the item with this id, as a tap on it would.
        toolbar.getMenu().performIdentifierAction(id, 0);
        // Idles the main looper so that work the handler posted, such as starting a screen, has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this index once the list shows it. */
    private static View row(Activity activity, int list, int index) {
        // Each attempt first advances the main looper by 20 ms so that layout and adapter updates
        // happen. It returns null while the list is absent or too short. For example, index 1
        // needs at least two children.
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView rv = activity.findViewById(list);
            return rv != null && rv.getChildCount() > index ? rv.getChildAt(index) : null;
        });
    }

    /** Picks the division with this name once the picker's first row shows it. */
    private static void pick(LocationAddressActivity location, String name) {
        // Waits until the first row shows this name, then taps that row. The wait keeps the tap
        // off the previous level's list.
        waitFor(() -> name.equals(text(row(location, R.id.recycle_location, 0), R.id.tv_loaction)));
        row(location, R.id.recycle_location, 0).performClick();
    }

    /** Hands the finished screen's own result back to the screen that opened it for a result. */
    private static void back(Activity opener, Activity finished) {
        // The result is only final once the screen is finishing.
        waitFor(finished::isFinishing);
        // Replays the finished screen's start intent with its result code and data, so the
        // opener's result handling runs.
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        // Lets the opener's result handling finish on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds title details (普通发票 with this header) from the manager; returns the screen showing them. */
    private static InvoiceInfoManagerActivity addTitle(InvoiceManagerActivity manager, String header) {
        click(manager, R.id.menu_invoice_info);
        // The title list's add item opens the form, and a confirmed form returns to a new title
        // list screen.
        menu(next(InvoiceInfoManagerActivity.class), R.id.action_add);
        AddChangeInvoiceActivity add = next(AddChangeInvoiceActivity.class);
        edit(add, R.id.edit_addchange_putong, header);
        // The taxpayer number is also required; without it the form is refused, as
        // titleDetailsWithAnEmptyOrWrongFieldAreRefused shows.
        edit(add, R.id.edit_addchange_people_radio_wechat, "91310000TAX");
        click(add, R.id.tv_confirm_submit);
        return next(InvoiceInfoManagerActivity.class);
    }

    /** Picks 北京市 北京市 朝阳区 for the form through the division lists. */
    private static void pickCity(NewModifiedActivity form) {
        // Opens the division picker, whose result is handed back to the form with back().
        click(form, R.id.mi_locationaddress);
        LocationAddressActivity location = next(LocationAddressActivity.class);
        pick(location, "北京市");
        // The title changes to the city level once the province is picked, so the second pick
        // reads the new list.
        waitFor(() -> "市".equals(text(location, R.id.tool_title)));
        pick(location, "北京市");
        pick(location, "朝阳区");
        back(form, location);
    }

    /** Adds an address through the form, sets it as default, and waits for the list to show it. */
    private static void addAddress(InvoiceAddressManagerActivity list) {
        menu(list, R.id.action_add);
        NewModifiedActivity form = next(NewModifiedActivity.class);
        pickCity(form);
        edit(form, R.id.edit_newmodifed_name, "张三");
        edit(form, R.id.edit_newmodifed_address, "建国路1号");
        edit(form, R.id.edit_newmodifed_zipcode, "100020");
        edit(form, R.id.edit_newmodifed_phone, "13800138000");
        // Toggles the switch that makes this address the default.
        click(form, R.id.switchbutton);
        // The form's toolbar add item saves the address and finishes the form.
        menu(form, R.id.action_add);
        back(list, form);
        // Waits until the list shows at least one row.
        row(list, R.id.rececle_invoiceaddress, 0);
    }

    /**
     * With two paid orders (600, 500) and title details: one order, then all are selected, an
     * address is added and picked on the confirmation, and the request is sent. Returns the manager.
     */
    private static InvoiceManagerActivity requestInvoice() {
        // Credits 600 then 500. Row 0 below holds 500, so the order list shows the later credit
        // first.
        InvoiceManagerActivity manager = manager("600", "500");
        addTitle(manager, "某某公司");
        click(manager, R.id.menu_invoice_get);
        GetInvoiceActivity get = next(GetInvoiceActivity.class);
        // Selecting the first order alone gives 500.00. The select-all control then adds 600, for
        // 1100.00.
        row(get, R.id.recyclerview, 0).performClick();
        assertEquals("￥500.00元", text(get, R.id.tv_all_money));
        click(get, R.id.linear_invoice_fapiao);
        assertEquals("￥1100.00元", text(get, R.id.tv_all_money));
        click(get, R.id.tv_invoice_get);
        ConfirmAddressActivity confirm = next(ConfirmAddressActivity.class);
        // The confirmation shows the title header, and no address yet.
        waitFor(() -> "某某公司".equals(text(confirm, R.id.tv_confirm_head)));
        waitFor(() -> text(confirm, R.id.tv_confirm_phone).startsWith("尚未添加地址"));

        // Adds a second, non-default address straight through the API with the stored token. This
        // gives the picker two rows, so the tap below has to choose the right one.
        post("invoice/invoice_address_add", "token", PrefUtils.getString(confirm, "token", null), "reciName", "李四",
                "phoneNo", "13900139000", "zipCode", "100010", "reciAddr", "北京市 北京市 朝阳区 中山路2号", "isDefault", "0");
        click(confirm, R.id.relayout_address);
        InvoiceAddressManagerActivity picker = next(InvoiceAddressManagerActivity.class);
        addAddress(picker);
        // One tap on 张三's row hands back that row's address.
        View row = row(picker, R.id.rececle_invoiceaddress, 1);
        // The order of the two rows is not fixed, so the test takes row 1 if it holds the name,
        // and otherwise row 0.
        if (!"张三".equals(text(row, R.id.tv_invoiceaddress_name))) row = row(picker, R.id.rececle_invoiceaddress, 0);
        row.performClick();
        // The picker's result fills in the confirmation's address.
        back(confirm, picker);
        assertEquals("地址：北京市 北京市 朝阳区 建国路1号", text(confirm, R.id.tv_confirminvoice_address));

        // Submits the request; success opens InvoiceSuccessActivity.
        click(confirm, R.id.tv_confirm_submit);
        toast("提交成功！");
        next(InvoiceSuccessActivity.class);
        return manager;
    }

    @Test
    public void titleDetailsAreAddedShownAndChanged() {
        InvoiceInfoManagerActivity info = addTitle(manager(), "某某公司");
        waitFor(() -> "某某公司".equals(text(info, R.id.tv_invoiceinfo_title)));
        menu(info, R.id.action_alter);
        AddChangeInvoiceActivity change = next(AddChangeInvoiceActivity.class);
        // The change form opens with the current header already filled in.
        assertEquals("某某公司", ((EditView) change.findViewById(R.id.edit_addchange_putong)).getText());
        edit(change, R.id.edit_addchange_putong, "另一公司");
        click(change, R.id.tv_confirm_submit);
        InvoiceInfoManagerActivity changed = next(InvoiceInfoManagerActivity.class);
        waitFor(() -> "另一公司".equals(text(changed, R.id.tv_invoiceinfo_title)));
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        click(manager(), R.id.menu_invoice_address);
        InvoiceAddressManagerActivity list = next(InvoiceAddressManagerActivity.class);
        addAddress(list);
        // The row's address ends in a space after the street.
        assertEquals("地址：北京市 北京市 朝阳区 建国路1号 ", text(row(list, R.id.rececle_invoiceaddress, 0), R.id.tv_invoice_address));

        row(list, R.id.rececle_invoiceaddress, 0).performClick();
        // In the row's dialog, item 0 opens the edit form and item 1 deletes.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        NewModifiedActivity change = next(NewModifiedActivity.class);
        // The city row of the edit form is prefilled from the saved address, with a trailing
        // space.
        assertEquals("北京市 北京市 朝阳区 ", ((MenuItem) change.findViewById(R.id.mi_locationaddress)).getCenterRightText().getText().toString());
        edit(change, R.id.edit_newmodifed_name, "李四");
        click(change, R.id.switchbutton);
        menu(change, R.id.action_add);
        back(list, change);
        // The edited name replaces the old one in the first row.
        waitFor(() -> "李四".equals(text(row(list, R.id.rececle_invoiceaddress, 0), R.id.tv_invoiceaddress_name)));

        row(list, R.id.rececle_invoiceaddress, 0).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        toast("删除成功！");
        // Once the only address is deleted, the list view is gone.
        waitFor(() -> list.findViewById(R.id.rececle_invoiceaddress) == null);
    }

    @Test
    public void invoiceIsRequestedAndItsOrdersAreNoLongerOffered() {
        InvoiceManagerActivity manager = requestInvoice();
        // The same button was tapped during requestInvoice, within its throttle window, so the tap
        // must wait.
        clickLater(manager, R.id.menu_invoice_get);
        GetInvoiceActivity get = next(GetInvoiceActivity.class);
        // With every order invoiced, no order list is shown.
        waitFor(() -> get.findViewById(R.id.recyclerview) == null);
    }

    @Test
    public void invoiceHistoryListsTheInvoiceAndShowsItsDetails() {
        click(requestInvoice(), R.id.menu_invoice_list);
        InvoiceListActivity list = next(InvoiceListActivity.class);
        // The history's first row is the invoice just requested.
        row(list, R.id.recyclerview, 0).performClick();
        InvoiceDetailActivity detail = next(InvoiceDetailActivity.class);
        waitFor(() -> "某某公司".equals(text(detail.findViewById(R.id.menu_detail_head), R.id.center_mid_text)));
        // The detail screen shows the recipient chosen on the confirmation.
        assertEquals("张三", text(detail.findViewById(R.id.menu_detail_people), R.id.center_mid_text));
    }

    /** Clicks a button whose clicks are throttled (in real time), after the throttle's window has passed. */
    private static void clickLater(Activity activity, int id) {
        try {
            // Waits three seconds of real time, because these throttles do not use the RxJava
            // hook. An interruption fails the test.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(activity, id);
    }

    /** Nothing was sent: the screen stays, opening nothing. */
    private static void stays(Activity activity) {
        // The screen must still be open, and no new screen may have been started.
        assertFalse(activity.isFinishing());
        nothingStarted();
    }

    @Test
    public void titleDetailsWithAnEmptyOrWrongFieldAreRefused() {
        click(manager(), R.id.menu_invoice_info);
        menu(next(InvoiceInfoManagerActivity.class), R.id.action_add);
        AddChangeInvoiceActivity add = next(AddChangeInvoiceActivity.class);
        // Each submit exposes the next empty field. Every tap after the first goes through
        // clickLater because of the throttle.
        click(add, R.id.tv_confirm_submit);
        toast("抬头信息不能为空");
        edit(add, R.id.edit_addchange_putong, "某某公司");
        clickLater(add, R.id.tv_confirm_submit);
        toast("纳税人识别号不能为空");

        // Switching to the other radio option brings in the company fields, starting with the
        // company name.
        click(add, R.id.radio_Alipay);
        clickLater(add, R.id.tv_confirm_submit);
        toast("公司名称不能为空");
        edit(add, R.id.edit_addchange_company, "某某公司");
        edit(add, R.id.edit_addchange_address, "北京市朝阳区建国路1号");
        // A five-digit company phone fails the format check, which is the last one reached.
        edit(add, R.id.edit_addchange_phone, "12345");
        edit(add, R.id.edit_addchange_bank, "某银行");
        edit(add, R.id.edit_addchange_bankid, "6222000011112222");
        edit(add, R.id.edit_addchange_people, "91310000TAX");
        clickLater(add, R.id.tv_confirm_submit);
        toast("请填写正确的公司电话格式");
        stays(add);
    }

    @Test
    public void addressesWithAMissingOrWrongFieldAreRefusedAndTheDefaultIsKept() {
        click(manager(), R.id.menu_invoice_address);
        InvoiceAddressManagerActivity list = next(InvoiceAddressManagerActivity.class);
        menu(list, R.id.action_add);
        NewModifiedActivity form = next(NewModifiedActivity.class);
        // Each press of the add item exposes the next missing field, in the form's order: name,
        // city, street, zip code, phone.
        menu(form, R.id.action_add);
        toast("请填写收件人姓名！");
        edit(form, R.id.edit_newmodifed_name, "张三");
        menu(form, R.id.action_add);
        toast("请选择所在城市！");
        pickCity(form);
        menu(form, R.id.action_add);
        toast("请填写有效街道地址！");
        edit(form, R.id.edit_newmodifed_address, "建国路1号");
        // A four-digit zip code is refused, then a seven-digit phone.
        edit(form, R.id.edit_newmodifed_zipcode, "1000");
        edit(form, R.id.edit_newmodifed_phone, "13800138000");
        menu(form, R.id.action_add);
        toast("请填写有效邮政编码！");
        edit(form, R.id.edit_newmodifed_zipcode, "100020");
        edit(form, R.id.edit_newmodifed_phone, "1380013");
        menu(form, R.id.action_add);
        toast("请填写有效手机号码！");
        stays(form);

        // A new form from the list saves a valid default address, while the refused form is left
        // open.
        addAddress(list);
        row(list, R.id.rececle_invoiceaddress, 0).performClick();
        // Deleting the default address is refused with its own message.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        toast("默认地址不能删除哦！");
    }

    @Test
    public void invoiceRequestNeedsSelectedOrdersOf1000AndAnAddress() {
        InvoiceManagerActivity manager = manager("500", "600");
        click(manager, R.id.menu_invoice_get);
        GetInvoiceActivity get = next(GetInvoiceActivity.class);
        // Waits until both orders are listed before submitting with none selected.
        row(get, R.id.recyclerview, 1);
        click(get, R.id.tv_invoice_get);
        toast("请选择至少一个发票订单");
        // One order alone is below the 1000 minimum. Adding the second (500 + 600 = 1100) passes
        // the check.
        row(get, R.id.recyclerview, 0).performClick();
        clickLater(get, R.id.tv_invoice_get);
        toast("满1000元才可申请开票");
        stays(get);

        row(get, R.id.recyclerview, 1).performClick();
        clickLater(get, R.id.tv_invoice_get);
        ConfirmAddressActivity confirm = next(ConfirmAddressActivity.class);
        // The user has no address, so the confirmation refuses to submit.
        click(confirm, R.id.tv_confirm_submit);
        toast("请获取地址信息!");
        stays(confirm);
    }
}
