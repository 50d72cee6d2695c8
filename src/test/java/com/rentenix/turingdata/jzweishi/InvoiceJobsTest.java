package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AddChangeInvoiceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceAddressManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceInfoManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LocationAddressActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.NewModifiedActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The invoice jobs, each from the personal centre's invoice manager. */
public class InvoiceJobsTest extends JobTest {

    /** Logged in, the personal centre's invoice row opens the invoice manager. */
    private static InvoiceManagerActivity manager() {
        MainActivity main = loggedIn();
        click(main, R.id.rb_me);
        click(main, R.id.mi_inviocimanager);
        return next(InvoiceManagerActivity.class);
    }

    private static void edit(Activity activity, int id, String text) {
        ((EditView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row at this index once the list shows it. */
    private static View row(Activity activity, int list, int index) {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView rv = activity.findViewById(list);
            return rv != null && rv.getChildCount() > index ? rv.getChildAt(index) : null;
        });
    }

    /** Picks the division with this name once the picker's first row shows it. */
    private static void pick(LocationAddressActivity location, String name) {
        waitFor(() -> name.equals(text(row(location, R.id.recycle_location, 0), R.id.tv_loaction)));
        row(location, R.id.recycle_location, 0).performClick();
    }

    /** Hands the finished screen's own result back to the screen that opened it for a result. */
    private static void back(Activity opener, Activity finished) {
        waitFor(finished::isFinishing);
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the address form, picking 北京市 北京市 朝阳区 through the division lists. */
    private static void fillAddress(NewModifiedActivity form, String name) {
        click(form, R.id.mi_locationaddress);
        LocationAddressActivity location = next(LocationAddressActivity.class);
        pick(location, "北京市");
        waitFor(() -> "市".equals(text(location, R.id.tool_title)));
        pick(location, "北京市");
        pick(location, "朝阳区");
        back(form, location);
        edit(form, R.id.edit_newmodifed_name, name);
        edit(form, R.id.edit_newmodifed_address, "建国路1号");
        edit(form, R.id.edit_newmodifed_zipcode, "100020");
        edit(form, R.id.edit_newmodifed_phone, "13800138000");
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        click(manager(), R.id.menu_invoice_address);
        InvoiceAddressManagerActivity list = next(InvoiceAddressManagerActivity.class);
        shadowOf(list).clickMenuItem(R.id.action_add);
        NewModifiedActivity form = next(NewModifiedActivity.class);
        fillAddress(form, "张三");
        click(form, R.id.switchbutton);
        shadowOf(form).clickMenuItem(R.id.action_add);
        back(list, form);
        assertEquals("地址：北京市 北京市 朝阳区 建国路1号 ", text(row(list, R.id.rececle_invoiceaddress, 0), R.id.tv_invoice_address));

        row(list, R.id.rececle_invoiceaddress, 0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(0);
        NewModifiedActivity change = next(NewModifiedActivity.class);
        assertEquals("北京市 北京市 朝阳区 ", ((MenuItem) change.findViewById(R.id.mi_locationaddress)).getCenterRightText().getText().toString());
        edit(change, R.id.edit_newmodifed_name, "李四");
        click(change, R.id.switchbutton);
        shadowOf(change).clickMenuItem(R.id.action_add);
        back(list, change);
        waitFor(() -> "李四".equals(text(row(list, R.id.rececle_invoiceaddress, 0), R.id.tv_invoiceaddress_name)));

        row(list, R.id.rececle_invoiceaddress, 0).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        toast("删除成功！");
        waitFor(() -> list.findViewById(R.id.rececle_invoiceaddress) == null || list.findViewById(R.id.rececle_invoiceaddress).getVisibility() != View.VISIBLE);
    }

    @Test
    public void titleDetailsAreAddedShownAndChanged() {
        click(manager(), R.id.menu_invoice_info);
        InvoiceInfoManagerActivity info = next(InvoiceInfoManagerActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(info).clickMenuItem(R.id.action_add);
        AddChangeInvoiceActivity add = next(AddChangeInvoiceActivity.class);
        edit(add, R.id.edit_addchange_putong, "某某公司");
        edit(add, R.id.edit_addchange_people_radio_wechat, "91310000TAX");
        click(add, R.id.tv_confirm_submit);
        info = next(InvoiceInfoManagerActivity.class);
        InvoiceInfoManagerActivity shown = info;
        waitFor(() -> "某某公司".equals(text(shown, R.id.tv_invoiceinfo_title)));
        shadowOf(info).clickMenuItem(R.id.action_alter);
        AddChangeInvoiceActivity change = next(AddChangeInvoiceActivity.class);
        assertEquals("某某公司", ((EditView) change.findViewById(R.id.edit_addchange_putong)).getText());
        edit(change, R.id.edit_addchange_putong, "另一公司");
        click(change, R.id.tv_confirm_submit);
        InvoiceInfoManagerActivity changed = next(InvoiceInfoManagerActivity.class);
        waitFor(() -> "另一公司".equals(text(changed, R.id.tv_invoiceinfo_title)));
    }
}
