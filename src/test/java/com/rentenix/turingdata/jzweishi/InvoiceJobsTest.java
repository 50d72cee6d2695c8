package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AddChangeInvoiceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceInfoManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;

import org.junit.Test;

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
        return ((TextView) activity.findViewById(id)).getText().toString();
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
