/*
 * Robolectric jobs built on JobTest's helpers: each logs in, clicks views by id, takes each newly
 * started screen with next, waits for asynchronous results with waitFor and checks toasts with
 * toast, while server.credit adds money to an account. WeChat's answers are imitated by launching
 * WXPayEntryActivity with a result bundle, and the helpers at the end read texts, rows and menu
 * values. Shared state is put back: PaidPayTask.payingTo and the EventBus subscriber in finally
 * blocks, the active network before its test ends.
 */
package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.app.errorhandle.MessageFailPayEvent;
import com.rentenix.turingdata.jzweishi.app.errorhandle.MessageSuccessPayEvent;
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
import com.rentenix.turingdata.zichazheng.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import net.sourceforge.simcpux.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The personal centre, balance and recharge, consumption records and transactions. */
public class AccountCentreJobsTest extends JobTest {

    /** Job 1: the account read and refreshed, the gift prompt once, to certification, the rows' screens. */
    @Test
    public void personalCentreShowsTheAccountAndOpensItsScreens() {
        MainActivity main = loggedIn();
        click(main, R.id.rb_me);
        // The gift prompt opens on the first visit to the tab, and its button leads to
        // certification.
        click(next(GifiActivity.class), R.id.go_certification);
        next(CertificationActivity.class);
        String phone = text(main, R.id.tv_my_phone);
        // A new account is uncertified and holds nothing.
        assertEquals("去认证", text(main, R.id.tv_my_company));
        assertEquals("去认证", right(main, R.id.menu_current_realname));
        assertEquals("￥0.00", right(main, R.id.menu_current_accountmoney));
        server.credit(phone, "100");
        // After a credit of 100, the pull refresh reads the account again, and the balance shows
        // with two decimals.
        pull(me(main).findViewById(R.id.swipe_layout));
        assertEquals("￥100.00", right(main, R.id.menu_current_accountmoney));
        // After the refresh the message icon uses the nav_newinformations image.
        assertEquals(R.mipmap.nav_newinformations, shadowOf(((ImageView) main.findViewById(R.id.iv_me_message)).getDrawable()).getCreatedFromResId());
        // The refresh does not bring the gift prompt back.
        assertNull(started(GifiActivity.class));
        // Each opens call consumes one started intent, so any screen started in between would
        // break the next check.
        opens(main, R.id.menu_current_accountmoney, AccountBalanceActivity.class);
        opens(main, R.id.mi_rechargelist, ConsumeInfoActivity.class);
        opens(main, R.id.menu_current_realname, PersonalAuthActivity.class);
        opens(main, R.id.mi_inviocimanager, InvoiceManagerActivity.class);
        opens(main, R.id.rv_mecenter, MessageActivity.class);
        opens(main, R.id.mi_setting, SettingActivity.class);
        opens(main, R.id.tv_my_company, CertificationActivity.class);
    }

    /** Job 2: balance, offers, an Alipay recharge the user pays (test shadow); the balance rises. */
    @Test
    public void rechargePaidByAlipayRaisesTheBalance() {
        MainActivity main = me();
        click(main, R.id.menu_current_accountmoney);
        AccountBalanceActivity balance = next(AccountBalanceActivity.class);
        // The balance screen loads its figure asynchronously.
        waitFor(() -> "￥0.00".equals(text(balance, R.id.tv_money)));
        click(balance, R.id.btn_recharge);
        WXEntryActivity recharge = next(WXEntryActivity.class);
        // The first offer is chosen as soon as the list arrives.
        waitFor(() -> "充100元".equals(text(recharge, R.id.tv_selected)));
        RecyclerView offers = recharge.findViewById(R.id.rv_recharge_list);
        offers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the second offer selects it at once.
        assertEquals("充500元", text(recharge, R.id.tv_selected));
        // A static switch read by PaidPayTask; resetting it in finally keeps later Alipay attempts
        // unpaid, which unpaidRechargesChangeNothing relies on.
        PaidPayTask.payingTo = server;
        try {
            click(recharge, R.id.btn_recharge);
            toast("充值成功");
        } finally {
            PaidPayTask.payingTo = null;
        }
        // A paid recharge closes the screen, and the centre's broadcast refresh shows 500.
        waitFor(recharge::isFinishing);
        waitFor(() -> "￥500.00".equals(right(main, R.id.menu_current_accountmoney)));
    }

    /** Job 3: both lists, their rows as the holders format them, and the next page. */
    @Test
    public void consumptionAndTransactionListsPageThroughTheRecords() {
        MainActivity main = me();
        String phone = text(main, R.id.tv_my_phone);
        // Twelve credits of 1 to 12; the newest comes first, so row 0 holds 12.
        for (int i = 1; i <= 12; i++) {
            server.credit(phone, String.valueOf(i));
        }
        click(main, R.id.mi_rechargelist);
        ConsumeInfoActivity consume = next(ConsumeInfoActivity.class);
        XRecyclerView list = consume.findViewById(R.id.recyclerview);
        // Pages hold 10 rows: the first shows 10 and loading more brings the other 2.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("+￥ 12.00", row(list, 0, R.id.tv_records_money));
        assertEquals("交易成功", row(list, 0, R.id.records_type));
        // Dates read like yyyy-MM-dd HH:mm.
        assertTrue(row(list, 0, R.id.tv_records_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        loadMore(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        click(main, R.id.menu_current_accountmoney);
        click(next(AccountBalanceActivity.class), R.id.tv_recharge_records);
        TransactionActivity transactions = next(TransactionActivity.class);
        XRecyclerView trans = transactions.findViewById(R.id.recyclerview);
        waitFor(() -> trans.getAdapter().getItemCount() == 10);
        assertEquals("充值", row(trans, 0, R.id.tv_transationstatus));
        // The transaction list shows the same credit as a recharge, without the plus sign.
        assertEquals("￥ 12.00", row(trans, 0, R.id.tv_transation_money));
        assertEquals("交易成功", row(trans, 0, R.id.tv_transation_type));
        assertTrue(row(trans, 0, R.id.tv_transation_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        loadMore(trans);
        waitFor(() -> trans.getAdapter().getItemCount() == 12);
    }

    /** Unpaid ways: Alipay's stand-in, no WeChat app, a failed or cancelled WeChat answer; nothing is recorded. */
    @Test
    public void unpaidRechargesChangeNothing() throws InterruptedException {
        MainActivity main = me();
        click(main, R.id.menu_current_accountmoney);
        AccountBalanceActivity balance = next(AccountBalanceActivity.class);
        click(balance, R.id.btn_recharge);
        WXEntryActivity recharge = next(WXEntryActivity.class);
        waitFor(() -> "充100元".equals(text(recharge, R.id.tv_selected)));
        // With payingTo null, the Alipay attempt fails.
        click(recharge, R.id.btn_recharge);
        toast("支付失败");
        click(recharge, R.id.rb_wxpay);
        // Longer than the button's two-second throttle, which would otherwise drop the next click.
        Thread.sleep(2100);
        click(recharge, R.id.btn_recharge);
        toast("无法打开微信支付，请确认已安装微信");
        // Clearing toasts lets the next check see only the new one.
        ShadowToast.reset();
        // -2 and -1 come back as failure events, which the recharge screen shows without closing.
        weChat(new PayResp(), -2);
        toast("支付失败");
        ShadowToast.reset();
        weChat(new PayResp(), -1);
        toast("支付失败");
        assertFalse(recharge.isFinishing());
        click(balance, R.id.tv_recharge_records);
        TransactionActivity transactions = next(TransactionActivity.class);
        // None of the attempts recorded a transaction.
        waitFor(() -> "暂无充值记录".equals(text(transactions, R.id.state_message)));
    }

    /** WXPayEntryActivity: 0 is paid, -1 and -2 failed, each closing it; an answer not about paying leaves it open. */
    @Test
    public void weChatAnswersBecomePayEvents() {
        List<Object> events = new ArrayList<>();
        // Subscribes with the recharge screen's tag to catch what WXPayEntryActivity posts.
        Object screen = new Object() {
            @Subscriber(tag = "REPORT_DETAIL")
            void paid(MessageSuccessPayEvent event) {
                events.add(event);
            }

            @Subscriber(tag = "REPORT_DETAIL")
            void failed(MessageFailPayEvent event) {
                events.add(event);
            }
        };
        EventBus.getDefault().register(screen);
        try {
            assertTrue(weChat(new PayResp(), 0).isFinishing());
            // Events may arrive after the activity finishes, hence the waits.
            waitFor(() -> events.size() == 1);
            assertTrue(events.get(0) instanceof MessageSuccessPayEvent);
            assertTrue(weChat(new PayResp(), -1).isFinishing());
            assertTrue(weChat(new PayResp(), -2).isFinishing());
            waitFor(() -> events.size() == 3);
            assertTrue(events.get(1) instanceof MessageFailPayEvent && events.get(2) instanceof MessageFailPayEvent);
            assertFalse(weChat(new SendAuth.Resp(), 0).isFinishing());
        } finally {
            // Unregistering in finally keeps this subscriber out of later tests.
            EventBus.getDefault().unregister(screen);
        }
    }

    /** The lists: empty pages, no more after the last page, the network page and their retries. */
    @Test
    public void listsShowTheEmptyAndNetworkPagesAndRetry() {
        MainActivity main = me();
        click(main, R.id.mi_rechargelist);
        ConsumeInfoActivity consume = next(ConsumeInfoActivity.class);
        // A fresh account shows each list's empty page.
        waitFor(() -> "暂无消费记录".equals(text(consume, R.id.state_message)));
        click(main, R.id.menu_current_accountmoney);
        click(next(AccountBalanceActivity.class), R.id.tv_recharge_records);
        TransactionActivity transactions = next(TransactionActivity.class);
        waitFor(() -> "暂无充值记录".equals(text(transactions, R.id.state_message)));
        server.credit(text(main, R.id.tv_my_phone), "100");
        // After a credit, retrying from the empty page shows a one-row list.
        retry(transactions);
        XRecyclerView list = waitFor(() -> shownList(transactions, 1));
        loadMore(list);
        // A single row fits on one page, so loading more finds nothing.
        toast("没有更多数据了");

        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network, a refresh swaps the list for the network page.
        shadowOf(net).setActiveNetworkInfo(null);
        list.setRefreshing(true);
        assertFalse(list.isShown());
        // The network is restored before retrying so the list returns and later tests run online.
        shadowOf(net).setActiveNetworkInfo(online);
        retry(transactions);
        waitFor(() -> shownList(transactions, 1));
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
        // Fragment tag 3 is the personal centre tab.
        return main.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    private static void opens(Activity activity, int id, Class<? extends Activity> cls) {
        click(activity, id);
        // Waits for the next started activity's intent, then compares its class.
        Intent intent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** Opens WXPayEntryActivity as WeChat does with its answer to this app. */
    private static Activity weChat(BaseResp resp, int errCode) {
        // errCode is set before toBundle so it travels in the extras.
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // The answer's fields go into the extras as the SDK writes them; the other extras copy
        // what WeChat adds to its answer, and the command type comes from the answer itself.
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "weixin://")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("weixin://", Build.SDK_INT, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
        // setup runs the lifecycle through resume; idling the main looper then delivers what the
        // activity posted.
        Activity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The state page's button, then the wait it makes before asking again. */
    private static void retry(Activity activity) {
        click(activity, R.id.state_button);
        // 500 ms of main-looper time is let pass so the delayed request runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The list when it is shown (not a state page) and holds this many rows, else null. */
    private static XRecyclerView shownList(Activity activity, int rows) {
        XRecyclerView list = activity.findViewById(R.id.recyclerview);
        // Returning null while not ready lets waitFor keep polling until the list is shown with
        // that count.
        return list != null && list.isShown() && list.getAdapter().getItemCount() == rows ? list : null;
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void loadMore(XRecyclerView list) {
        // Scrolls to the last row and lays it out; the idle scroll state then makes XRecyclerView
        // check whether to load more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null when the screen has no such view.
        return view == null ? null : view.getText().toString();
    }

    private static String right(Activity activity, int id) {
        // The value shown on the right of a menu row.
        return ((MenuItem) activity.findViewById(id)).getCenterRightText().getText().toString();
    }
}
