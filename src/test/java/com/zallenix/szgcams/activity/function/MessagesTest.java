/*
 * Checks the message screens reached from the home tab's message row. User 1001 gets a ListView
 * with a header, and user 1004 gets a RecyclerView. Pull-down and swipe refresh, paging and
 * mark-all-read are covered, along with the home badge count. Each test builds its own fresh
 * server and adds messages by copying message 1's JSON with a new Id, and where needed a new
 * JobNumber or title. The badge is read after the main looper is run ahead, because the home tab
 * updates its count by polling.
 */
package com.zallenix.szgcams.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Test
    public void theUsersMessagesOpenRefreshAndAreMarkedRead() throws Exception {
        StubServer server = TestServer.fresh();
        MainActivity main = TestServer.logIn("1001", "123456");
        TextView badge = main.findViewById(R.id.tv_message);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the home tab polls its message count
        TestServer.until(() -> badge.getText().toString().contains("1"));
        Activity messages = open(main, MessageActivity.class);
        ListView list = messages.findViewById(android.R.id.list);
        TestServer.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4); // header, 2 messages, footer
        assertEquals("报告已审批", TestServer.shown(list, 1, R.id.message_title));

        // Position 2 is the second message, Id 1, and its Content is passed to the web screen as
        // the web extra.
        list.performItemClick(null, 2, 0);
        Intent web = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.find("messages", "Id", "1").getString("Content"), web.getStringExtra("web"));
        Robolectric.buildActivity(MessageWebActivity.class, web).setup();

        // a new message shows after a pull down
        server.table("messages").put(new JSONObject(server.find("messages", "Id", "1").toString()).put("Id", "9").put("Title", "新公文"));
        // A real touch sequence must be handled by the refresh view: a down, then a move and an up
        // 600 pixels lower.
        pullDown(messages.findViewById(R.id.pull_refresh_list));
        TestServer.until(() -> list.getAdapter().getCount() == 5);

        // mark all read: the server keeps it, and the home badge polls it down to 0
        ViewGroup bar = messages.findViewById(R.id.title_bar);
        // The last child of the title bar is the mark-all-read button, and a confirm dialog
        // follows it.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.until(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.find("messages", "Id", "9").getString("IsRead"));
        // Running the looper three more seconds lets the next poll bring the badge down to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.until(() -> badge.getText().toString().contains("0"));
    }

    @Test
    public void theValuersMessagesAreMarkedReadAndTheHomeCountDropsToZero() throws Exception {
        StubServer server = TestServer.fresh();
        // Copying message 1 with JobNumber 1004 gives user 1004 one message.
        server.table("messages").put(new JSONObject(server.find("messages", "Id", "1").toString()).put("Id", "9").put("JobNumber", "1004"));
        MainActivity main = TestServer.logIn("1004", "123456");
        TestServer.until(() -> ((TextView) main.findViewById(R.id.tv_message)).getText().toString().contains("1"));
        Activity messages = open(main, Message1Activity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        TestServer.until(() -> list.getAdapter().getItemCount() == 2); // the message and the footer

        ViewGroup bar = messages.findViewById(R.id.title_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        TestServer.confirm("设置为已读");
        // The count stays at 2 after marking read, so the reload shows the message once instead of
        // appending it again.
        OrderActivityTest.await(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 2);
        assertTrue(TestServer.shown(list, 0, R.id.tv_count).contains("福田花园3栋1202")); // shown once, not twice
        assertEquals("1", server.find("messages", "Id", "9").getString("IsRead"));

        // The home activity is destroyed and a new one is built from its intent, so the badge must
        // come from the server and not from a count held in memory.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performDestroy"); // the app anew
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().visible().get();
        TestServer.until(() -> ((TextView) again.findViewById(R.id.tv_message)).getText().toString().contains("0"));
    }

    @Test
    public void aUserWithoutMessagesGetsAnEmptyListAndANewOneAfterARefresh() throws Exception {
        StubServer server = TestServer.fresh();
        MainActivity main = TestServer.logIn("1004", "123456");
        Activity messages = open(main, Message1Activity.class);
        // With no messages the screen shows a toast and the list holds only its footer.
        TestServer.until(() -> "本用户没有相关数据信息！".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount()); // the footer

        server.table("messages").put(new JSONObject(server.find("messages", "Id", "1").toString()).put("Id", "9").put("JobNumber", "1004"));
        // The refresh listener is read from the swipe layout's mListener field and called
        // directly, in place of a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(messages.findViewById(R.id.swipe_container), "mListener").onRefresh();
        TestServer.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(server.find("messages", "Id", "9").getString("Content"), TestServer.shown(list, 0, R.id.tv_count));
    }

    @Test
    public void theNextPageOfMessagesLoadsAtTheEndOfAFullPage() throws Exception {
        StubServer server = TestServer.fresh();
        // The new Ids are "2" followed by i, which gives 20 to 29 and 210, eleven messages in all.
        for (int i = 0; i < 11; i++) { // more than a page
            server.table("messages").put(new JSONObject(server.find("messages", "Id", "1").toString()).put("Id", "2" + i).put("JobNumber", "1004"));
        }
        Activity messages = open(TestServer.logIn("1004", "123456"), Message1Activity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        TestServer.until(() -> list.getAdapter().getItemCount() == 10 + 1); // a page and the footer
        TestServer.scrollToEnd(list);
        TestServer.until(() -> list.getAdapter().getItemCount() == 11 + 1);
        // After the second load, position 10 holds message 20.
        assertEquals(server.find("messages", "Id", "20").getString("Content"), TestServer.shown(list, 10, R.id.tv_count));
        // a pull down lists them from the first page again
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(messages.findViewById(R.id.swipe_container), "mListener").onRefresh();
        // The refresh drops the second page, which leaves one page and the footer.
        TestServer.until(() -> list.getAdapter().getItemCount() == 10 + 1);
    }

    /** Taps the home tab's message row and opens the screen it starts. */
    private static Activity open(MainActivity main, Class<? extends Activity> screen) {
        // The first fragment is the home tab, and its message row starts the screen under test.
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.linear_mytask).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static void pullDown(View view) {
        // All three events share one down time and move only vertically, and each must be consumed
        // by the view for the assertion to pass.
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 10, 10 + step[1], 0)));
        }
    }
}
