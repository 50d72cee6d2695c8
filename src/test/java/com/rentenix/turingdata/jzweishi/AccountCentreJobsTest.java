package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AccountBalanceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.CertificationActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConsumeInfoActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GifiActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.PersonalAuthActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SettingActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.TransactionActivity;

import net.sourceforge.simcpux.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** Issue 9: the personal centre, balance and recharge, consumption records and transactions. */
public class AccountCentreJobsTest extends JobTest {

    @Test
    public void personalCentreShowsTheAccountAndOpensItsScreens() {
        MainActivity main = loggedIn();
        click(main, R.id.rb_me);
        click(next(GifiActivity.class), R.id.go_certification);
        next(CertificationActivity.class);
        String phone = text(main, R.id.tv_my_phone);
        assertEquals("￥0.00", right(main, R.id.menu_current_accountmoney));
        server.credit(phone, "100");
        ((TwinklingRefreshLayout) me(main).findViewById(R.id.swipe_layout)).startRefresh();
        waitFor(() -> "￥100.00".equals(right(main, R.id.menu_current_accountmoney)));
        assertEquals(R.mipmap.nav_newinformations, shadowOf(((ImageView) main.findViewById(R.id.iv_me_message)).getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        opens(main, R.id.menu_current_accountmoney, AccountBalanceActivity.class);
        opens(main, R.id.mi_rechargelist, ConsumeInfoActivity.class);
        opens(main, R.id.menu_current_realname, PersonalAuthActivity.class);
        opens(main, R.id.mi_inviocimanager, InvoiceManagerActivity.class);
        opens(main, R.id.rv_mecenter, MessageActivity.class);
        opens(main, R.id.mi_setting, SettingActivity.class);
        opens(main, R.id.tv_my_company, CertificationActivity.class);
    }

    @Test
    public void rechargePaidByAlipayRaisesTheBalance() {
        MainActivity main = me();
        click(main, R.id.menu_current_accountmoney);
        AccountBalanceActivity balance = next(AccountBalanceActivity.class);
        waitFor(() -> "￥0.00".equals(text(balance, R.id.tv_money)));
        click(balance, R.id.btn_recharge);
        WXEntryActivity recharge = next(WXEntryActivity.class);
        waitFor(() -> "充100元".equals(text(recharge, R.id.tv_selected)));
        RecyclerView offers = recharge.findViewById(R.id.rv_recharge_list);
        offers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("充500元", text(recharge, R.id.tv_selected));
        PaidPayTask.payingTo = server;
        try {
            click(recharge, R.id.btn_recharge);
            toast("充值成功");
        } finally {
            PaidPayTask.payingTo = null;
        }
        waitFor(recharge::isFinishing);
        waitFor(() -> "￥500.00".equals(right(main, R.id.menu_current_accountmoney)));
    }

    @Test
    public void consumptionAndTransactionListsPageThroughTheRecords() {
        MainActivity main = me();
        String phone = text(main, R.id.tv_my_phone);
        for (int i = 1; i <= 12; i++) {
            server.credit(phone, String.valueOf(i));
        }
        click(main, R.id.mi_rechargelist);
        ConsumeInfoActivity consume = next(ConsumeInfoActivity.class);
        XRecyclerView list = consume.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        TextView money = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_records_money);
        assertEquals("+￥ 12.00", money.getText().toString());
        loadMore(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        click(main, R.id.menu_current_accountmoney);
        click(next(AccountBalanceActivity.class), R.id.tv_recharge_records);
        TransactionActivity transactions = next(TransactionActivity.class);
        XRecyclerView trans = transactions.findViewById(R.id.recyclerview);
        waitFor(() -> trans.getAdapter().getItemCount() == 10);
        loadMore(trans);
        waitFor(() -> trans.getAdapter().getItemCount() == 12);
    }

    /** Logged in on the personal centre tab, past the gift prompt it opens once. */
    private static MainActivity me() {
        MainActivity main = loggedIn();
        click(main, R.id.rb_me);
        next(GifiActivity.class);
        return main;
    }

    /** The personal centre's view (other tabs use some of its ids too). */
    private static View me(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    private static void opens(Activity activity, int id, Class<? extends Activity> cls) {
        click(activity, id);
        Intent intent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    private static void loadMore(XRecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String right(Activity activity, int id) {
        return ((MenuItem) activity.findViewById(id)).getCenterRightText().getText().toString();
    }
}
