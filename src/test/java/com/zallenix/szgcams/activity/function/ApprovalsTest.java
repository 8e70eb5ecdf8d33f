package com.zallenix.szgcams.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.LoginActivity;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.fragment.HomeFragment1;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Official documents, pending estimates and pending reports, from the home tiles of user 1002 (李娜, 成都分公司). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = TestServer.fresh();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.zhanghao_edit)).setText("1002");
        ((EditText) login.findViewById(R.id.password_edit)).setText("654321");
        touch(login.findViewById(R.id.login_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestServer.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        main = home(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void documentsWaitingAtANodeArePassedTogether() throws Exception {
        TestServer.until(() -> "5".equals(text(main, R.id.item_tips)));
        ApprovalActivity list = open(R.id.img_Approval, ApprovalActivity.class);
        showDocuments(list, 1, 2); // 部门负责人审批

        accept(() -> touch(list.findViewById(R.id.but_order))); // 是否一键全过
        ShadowToast.reset();
        accept(() -> { }); // 提交成功: the list again
        TestServer.until(() -> "本用户没有相关数据信息！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(list).getAdapter().getItemCount());
        for (String id : new String[]{"701", "702"}) {
            assertEquals("1001", server.find("officialdocs", "Id", id).getString("HandlerJobNumber")); // 总经理审批's own
        }
        MainActivity again = home(main.getIntent());
        TestServer.until(() -> "3".equals(text(again, R.id.item_tips)));
    }

    @Test
    public void aBatchWithNothingToPassIsNotSent() throws Exception {
        ApprovalActivity list = open(R.id.img_Approval, ApprovalActivity.class);
        showDocuments(list, 2, 1); // 总经理审批
        server.find("officialdocs", "Id", "703").put("State", "1"); // passed meanwhile
        server.find("officialdocs", "Id", "706").put("State", "1");
        accept(() -> touch(list.findViewById(R.id.but_order)));
        TestServer.until(() -> "没有待审批的公文".equals(ShadowToast.getTextOfLatestToast()));

        showDocuments(list, 2, 0);
        ShadowDialog.reset();
        touch(list.findViewById(R.id.but_order));
        assertEquals("当前没有可操作的数据", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void oneDocumentIsPassedToTheChosenHandler() throws Exception {
        ApprovalActivity list = open(R.id.img_Approval, ApprovalActivity.class);
        showDocuments(list, 1, 2);
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        ApprovalDetailsActivity detail = Robolectric.buildActivity(ApprovalDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        TestServer.until(() -> "701".equals(text(detail, R.id.tv_Waternumber)));
        assertEquals("通过", text(detail, R.id.btu_save));
        assertEquals("关于购置办公设备的申请", text(detail, R.id.tv_title));

        detail.findViewById(R.id.btu_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestServer.until(() -> "总经理审批".equals(text(dialog.findViewById(R.id.et_next))));
        choose(dialog.findViewById(R.id.sp_hander), "张伟");
        accept(() -> dialog.findViewById(R.id.positiveButton).performClick()); // 通过成功
        assertTrue(detail.isFinishing());
        JSONObject doc = server.find("officialdocs", "Id", "701");
        assertEquals("3", doc.getString("NodeId"));
        assertEquals("1001", doc.getString("HandlerJobNumber"));

        showDocuments(list, 1, 1);
        assertEquals("关于员工培训费用的申请", text(rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.approval_subject)));
    }

    /** The documents of 成都分公司 at the node's place in the node spinner: count rows. */
    private void showDocuments(ApprovalActivity list, int node, int count) throws Exception {
        choose(list.findViewById(R.id.spinner_conpany), "成都分公司");
        Spinner nodes = list.findViewById(R.id.spinner_approve);
        TestServer.until(() -> nodes.getAdapter() != null);
        nodes.setSelection(node);
        settle();
        ShadowToast.reset();
        touch(list.findViewById(R.id.but_query));
        TestServer.until(() -> count == 0 ? ShadowToast.getTextOfLatestToast() != null : rows(list).getAdapter().getItemCount() == count + 1);
        settle();
    }

    private static void choose(Spinner spinner, String label) throws Exception {
        TestServer.until(() -> spinner.getAdapter() != null);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (label.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
            }
        }
        settle();
    }

    /** The home screen; its tab is one shared fragment, which an earlier test's home screen still holds. */
    private static MainActivity home(Intent intent) throws Exception {
        Field shared = HomeFragment1.class.getDeclaredField("mHomeFragment1");
        shared.setAccessible(true);
        shared.set(null, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        settle(); // the tiles' page
        return main;
    }

    private <T extends Activity> T open(int tile, Class<T> screen) throws Exception {
        main.findViewById(tile).performClick();
        T activity = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();
        return activity;
    }

    /** Does the action and accepts the alert that it brings up. */
    private static void accept(Action action) throws Exception {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        TestServer.until(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    interface Action {
        void run() throws Exception;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Lets layout and the spinners' selection callbacks run. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
