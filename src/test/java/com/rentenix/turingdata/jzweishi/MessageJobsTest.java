package com.rentenix.turingdata.jzweishi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.utils.PrefUtils;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageDetailActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The message centre: types, the messages of a type and their deletion, from the app's start. */
public class MessageJobsTest extends JobTest {


    @Test
    public void messageTypesWithUnreadStateAndNewestDate() {
        // A new user's list has one type only, which is why the list waits for exactly one row
        // before checking its title.
        String phone = signUp("abc12345");
        MainActivity main = centre(phone);
        RecyclerView list = types(main);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("系统消息", text(row(list, 0), R.id.tv_msgtype_title));
        // The credit adds a message of a second type, but the open list shows nothing new until
        // the downward drag on the next line makes it reload.
        server.credit(phone, "100");
        swipe(list, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View recharge = row(list, 0);
        assertEquals("充值消息", text(recharge, R.id.tv_msgtype_title));
        // The date is today's date in the same yyyy-MM-dd pattern as the row, since the credit was
        // made during this test.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(recharge, R.id.tv_msgtypedate));
        // icon() compares the resource id the drawable was created from, not its pixels.
        assertEquals(R.mipmap.icon_chongpoint, icon(recharge, R.id.image_msgtype));
    }

    @Test
    public void messagesOfATypeLoadMoreAndDeleteSomeThenAll() {
        String phone = signUp("abc12345");
        MainActivity main = centre(phone);
        // Eleven credits give eleven messages of one type: one more than the first page of 10
        // checked by messages(types, 0, 10), so the drag up must load an eleventh.
        for (int i = 0; i < 11; i++) {
            server.credit(phone, "1");
        }
        RecyclerView types = types(main);
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        // Row 1 is now the type that was there first, holding one message; the test opens it and
        // goes back by the home item before working on row 0.
        shadowOf(messages(types, 1, 1)).clickMenuItem(android.R.id.home);
        MessageDetailActivity detail = messages(types, 0, 10);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        // Dragging up by 2000 pixels goes past the end of the list, which loads the next page,
        // taking the count from 10 to 11.
        swipe(list, -2000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        // The action_add menu item switches the list into selection mode, where tapping a row
        // selects it instead of opening it.
        shadowOf(detail).clickMenuItem(R.id.action_add);
        row(list, 0).performClick();
        row(list, 1).performClick();
        click(detail, R.id.linear_bottom);
        // Two of eleven messages are deleted, so the list settles at 9.
        waitFor(() -> list.getAdapter().getItemCount() == 9);

        shadowOf(detail).clickMenuItem(R.id.action_add);
        for (int i = 0; i < 9; i++) {
            row(list, i).performClick();
        }
        click(detail, R.id.linear_bottom);
        // Deleting every remaining row makes the screen show its empty-list message in place of
        // the list.
        waitFor(() -> "暂无消息记录".equals(state(detail)));
        // The menu title returns to its first text, so selection mode has ended along with the
        // list.
        assertEquals("选择", ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_add).getTitle().toString());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        // Back in the personal centre, the message icon is no longer the new-message icon that
        // centre() found at the start.
        waitFor(() -> icon(main.findViewById(R.id.rv_mecenter), R.id.iv_me_message) == R.mipmap.nav_informations);
    }

    @Test
    public void deleteWithNothingSelectedShowsItsMessageAndSendsNothing() {
        MainActivity main = centre(signUp("abc12345"));
        RecyclerView types = types(main);
        waitFor(() -> types.getAdapter().getItemCount() == 1);
        MessageDetailActivity detail = messages(types, 0, 1);
        shadowOf(detail).clickMenuItem(R.id.action_add);
        click(detail, R.id.linear_bottom);
        toast("请选择需要删除的消息");
        // waitFor idles the main looper while it waits, so for about one second any late answer or
        // toast would be processed before the next assertions.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        // toast() has just reset the count, so zero means no second toast appeared during that
        // second.
        assertEquals(0, ShadowToast.shownToastCount());
        // The bottom bar is still visible, so the screen stays in selection mode after the refused
        // delete.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_bottom).getVisibility());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void typesShowTheEmptyPageWithoutMessagesAndItsRetryTheNetworkErrorPageOffline() {
        String phone = signUp("abc12345");
        MainActivity main = centre(phone);
        RecyclerView types = types(main);
        waitFor(() -> types.getAdapter().getItemCount() == 1);
        MessageActivity page = (MessageActivity) types.getContext();
        // Deleting the new user's only message leaves no messages of any type.
        MessageDetailActivity detail = messages(types, 0, 1);
        shadowOf(detail).clickMenuItem(R.id.action_add);
        row(detail.findViewById(R.id.recyclerview), 0).performClick();
        click(detail, R.id.linear_bottom);
        waitFor(() -> "暂无消息记录".equals(state(detail)));
        shadowOf(detail).clickMenuItem(android.R.id.home);
        swipe(types, 400);
        // After a pull the types list is empty, so the page shows its empty message in place of
        // the list.
        waitFor(() -> "暂无消息".equals(state(page)));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept here so it can be restored after the offline taps.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network, the retry button shows the network error page; pressing it a
        // second time keeps that page.
        click(page, R.id.state_button);
        assertEquals("网络连接失败，请检查网络设置", state(page));
        click(page, R.id.state_button);
        assertEquals("网络连接失败，请检查网络设置", state(page));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The credit comes before the retry, so the reload made while online finds one message of
        // the second type.
        server.credit(phone, "100");
        click(page, R.id.state_button);
        waitFor(() -> {
            // Each round also advances the looper clock by 100 ms, and the list counts as shown
            // again only once it is back in the window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return types.isAttachedToWindow() && types.getAdapter().getItemCount() == 1
                    && "充值消息".equals(text(row(types, 0), R.id.tv_msgtype_title));
        });
    }

    /**
     * Logs the user in through the login screen, as loggedIn() does, and opens the personal centre
     * once it shows this user's account (until then it shows the one stored before).
     */
    private static MainActivity centre(String phone) {
        // Clearing the first-start flag takes the launcher past the guide and straight to the
        // login screen.
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirst", false);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.rb_me);
        // The phone is read from the whole window, because the personal centre's views are found
        // there rather than in a known parent.
        waitFor(() -> phone.equals(text(main.getWindow().getDecorView(), R.id.tv_my_phone)));
        // A freshly signed-up user has one unread message, so the new-message icon must be showing
        // here.
        assertEquals(R.mipmap.nav_newinformations, icon(main.findViewById(R.id.rv_mecenter), R.id.iv_me_message));
        return main;
    }

    /** Opens the message centre from the personal centre; returns its list of types. */
    private static RecyclerView types(MainActivity main) {
        // Tapping the rv_mecenter view as a whole opens the message centre.
        click(main, R.id.rv_mecenter);
        return next(MessageActivity.class).findViewById(R.id.recycle_msgty);
    }

    /** Taps the type in this row and waits for its first page of messages. */
    private static MessageDetailActivity messages(RecyclerView types, int position, int count) {
        row(types, position).performClick();
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        // Waiting for the exact count, rather than for any rows, makes sure the first page has
        // loaded and not some part of it.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return detail;
    }

    /** The laid-out view of a row. */
    private static View row(RecyclerView list, int position) {
        // A scrolled-to row is only laid out after the main looper runs, so each round idles the
        // looper for 20 ms and returns null until the row has a view holder.
        list.scrollToPosition(position);
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** Drags a finger down (pull to refresh) or up (on to the end of the list) by dy pixels. */
    private static void swipe(View view, int dy) {
        long start = SystemClock.uptimeMillis();
        // The finger starts at y = 10 for a drag down; for a drag up it starts lower and ends at
        // 10. For dy = -2000 it starts at 2010 and ends at 10.
        float y = dy > 0 ? 10 : 10 - dy;
        touch(view, start, start, MotionEvent.ACTION_DOWN, y);
        // The move events at 500 ms and 1000 ms, halfway and then at the full distance, give the
        // drag a speed and a path; the ACTION_UP comes at 1500 ms.
        touch(view, start, start + 500, MotionEvent.ACTION_MOVE, y + dy / 2);
        touch(view, start, start + 1000, MotionEvent.ACTION_MOVE, y + dy);
        touch(view, start, start + 1500, MotionEvent.ACTION_UP, y + dy);
        // Two seconds of looper time let the refresh or load-more animation and its request run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void touch(View view, long down, long time, int action, float y) {
        // Every event is at x = 50 with no meta state; the shared down time ties the events into
        // one gesture.
        MotionEvent event = MotionEvent.obtain(down, time, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A missing view gives null rather than an exception, so waitFor conditions keep polling
        // until the view is inflated.
        return view == null ? null : view.getText().toString();
    }

    /** The message of the state page shown in place of the list. */
    private static String state(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.state_message);
    }

    private static int icon(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
