/*
 * Runs each approval flow as user 1002 against a freshly reset stub server. Every test opens a
 * list screen from a home tile and filters it by branch, and for documents also by node. It then
 * queries, acts on a row or on the whole batch through dialogs, and checks both the records stored
 * on the server and the reloaded list. The helpers hide the waiting: showDocuments and showPending
 * let the loads started by the spinners finish before querying, and accept confirms the alert an
 * action brings up.
 */
package com.zallenix.szgcams.activity.function;

import static com.zallenix.szgcams.TestServer.settle;
import static com.zallenix.szgcams.TestServer.touch;
import static com.zallenix.szgcams.activity.function.OrderActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Official documents, pending estimates and pending reports, from the home tiles of user 1002 (李娜, 成都分公司). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {
    /**
     * The server's tables are reset to seed data by TestServer.fresh before each test, so changes
     * made here do not carry into other tests.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        // fresh must run before logIn because it publishes the server address the app reads.
        server = TestServer.fresh();
        main = TestServer.logIn("1002", "654321");
        settle(); // the tiles' page
    }

    @Test
    public void documentsWaitingAtANodeArePassedTogether() throws Exception {
        // Waits for the tile badge to show the seed's count before opening the list.
        await(() -> "5".equals(text(main, R.id.item_tips)));
        ApprovalActivity list = open(R.id.img_Approval, ApprovalActivity.class);
        showDocuments(list, 1, 2); // 部门负责人审批

        accept("是否一键全过", () -> touch(list.findViewById(R.id.but_order)));
        // Clears old toasts so the next wait sees only the toast from the reload after the submit.
        ShadowToast.reset();
        accept("提交成功", () -> { }); // then the list again
        await(() -> "本用户没有相关数据信息！".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter holds one item beyond the data rows (see count + 1 in the helpers), so 1
        // means the node is now empty.
        assertEquals(1, rows(list).getAdapter().getItemCount());
        for (String id : new String[]{"701", "702"}) {
            assertEquals("1001", server.find("officialdocs", "Id", id).getString("HandlerJobNumber")); // 总经理审批's own
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performDestroy"); // the app anew
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().visible().get();
        // A restarted MainActivity reads the badge again from the server: 5 minus the two
        // documents passed.
        await(() -> "3".equals(text(again, R.id.item_tips)));
    }

    @Test
    public void theDocumentsReachTheirLastPage() throws Exception {
        // Each copy is a new JSONObject parsed from 701's text, so changing its Id and subject
        // leaves 701 unchanged; the new ids run from 711 to 721.
        for (int i = 1; i <= 11; i++) { // 13 at 部门负责人审批 with the seed's 701 and 702
            server.table("officialdocs").put(new JSONObject(server.find("officialdocs", "Id", "701").toString())
                    .put("Id", "" + (710 + i)).put("ApplySubject", "用印申请" + i));
        }
        ApprovalActivity list = open(R.id.img_Approval, ApprovalActivity.class);
        // The first page shows 10 of the 13 rows.
        showDocuments(list, 1, 10);
        TestServer.scrollToEnd(list.findViewById(R.id.recycler_view));
        // The second page brings the rows to 13, plus the extra item.
        await(() -> rows(list).getAdapter().getItemCount() == 13 + 1);
        // Position 12 is the thirteenth and last row.
        assertEquals("用印申请11", TestServer.shown(rows(list), 12, R.id.approval_subject));
    }

    @Test
    public void aBatchWithNothingToPassIsNotSent() throws Exception {
        ApprovalActivity list = open(R.id.img_Approval, ApprovalActivity.class);
        showDocuments(list, 2, 1); // 总经理审批
        // The list was loaded before these states changed, so the screen still offers 703 and 706
        // while the server has nothing left to pass.
        server.find("officialdocs", "Id", "703").put("State", "1"); // passed meanwhile
        server.find("officialdocs", "Id", "706").put("State", "1");
        accept("是否一键全过", () -> touch(list.findViewById(R.id.but_order)));
        await(() -> "没有待审批的公文".equals(ShadowToast.getTextOfLatestToast()));

        // A count of 0 makes showDocuments wait for the empty-result toast instead of for rows.
        showDocuments(list, 2, 0);
        // Resetting first means the assertNull below proves the tap opened no dialog.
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
        // The serial number appears only after the details load, so the detail screen is ready
        // once it matches.
        await(() -> "701".equals(text(detail, R.id.tv_Waternumber)));
        assertEquals("通过", text(detail, R.id.btu_save));
        assertEquals("关于购置办公设备的申请", text(detail, R.id.tv_title));

        detail.findViewById(R.id.btu_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The next node is filled in from the server, so the handler spinner is used only after it
        // shows.
        await(() -> "总经理审批".equals(text(dialog.findViewById(R.id.et_next))));
        choose(dialog.findViewById(R.id.sp_hander), "张伟");
        accept("通过成功", () -> dialog.findViewById(R.id.positiveButton).performClick());
        assertTrue(detail.isFinishing());
        JSONObject doc = server.find("officialdocs", "Id", "701");
        // The document moved to node 3 and is held by the handler chosen as 张伟.
        assertEquals("3", doc.getString("NodeId"));
        assertEquals("1001", doc.getString("HandlerJobNumber"));

        showDocuments(list, 1, 1);
        assertEquals("关于员工培训费用的申请", text(rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.approval_subject)));
    }

    @Test
    public void aPendingEstimateIsPassedOnWithAnOpinion() throws Exception {
        ApprovalProspectActivity list = open(R.id.img_forecast, ApprovalProspectActivity.class);
        showPending(list, 2); // 房产预估 of 成都分公司 waiting for 李娜
        APProvalygDetailsActivity detail = decide(list, R.id.btu_pass, "预估复核", "请复核单价");
        assertTrue(detail.isFinishing());
        JSONObject bill = server.find("forecasts", "Id", "701");
        assertEquals("13", bill.getString("NodeId"));
        assertEquals("1001", bill.getString("HandlerJobNumber"));
        JSONArray steps = bill.getJSONArray("StepList");
        // The second-to-last step records this decision: NodeState 1 and the opinion typed in.
        assertEquals("1", steps.getJSONObject(steps.length() - 2).getString("NodeState"));
        assertEquals("请复核单价", steps.getJSONObject(steps.length() - 2).getString("DealOpinion"));
        showPending(list, 1);
        ShadowToast.reset();
        choose(list.findViewById(R.id.spinner_penging), "预估审核"); // that node's rows only: none now
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // One item means the node filter left no data rows.
        assertEquals(1, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void aPendingReportIsSentBackToTheNodeBefore() throws Exception {
        ApprovalReportActivity list = open(R.id.img_pendingreport, ApprovalReportActivity.class);
        showPending(list, 2); // 房产报告
        decide(list, R.id.btu_back, "提交报告", "附件不全");
        JSONObject bill = server.find("reports", "Id", "701");
        assertEquals("21", bill.getString("NodeId"));
        assertEquals("0", bill.getString("ApprovalState"));
        JSONArray steps = bill.getJSONArray("StepList");
        // NodeState 3 on the decided step marks the send-back, with the bill back at node 21 and
        // ApprovalState 0.
        assertEquals("3", steps.getJSONObject(steps.length() - 2).getString("NodeState"));
        showPending(list, 1);
    }

    @Test
    public void aSendBackAtTheFirstNodeIsRefused() throws Exception {
        // Puts the bill at the first node so that the back button has no earlier node to return
        // to.
        server.find("forecasts", "Id", "701").put("NodeId", "11").put("NodeName", "提交预估");
        ApprovalProspectActivity list = open(R.id.img_forecast, ApprovalProspectActivity.class);
        showPending(list, 2);
        APProvalygDetailsActivity detail = detail(list);
        detail.findViewById(R.id.btu_back).performClick();
        await(() -> "已是第一个环节，不能退回".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // Confirming despite the toast must produce the same refusal and leave the bill unchanged,
        // as the asserts below check.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.positiveButton).performClick(); // the dialog's 确定 all the same
        await(() -> "已是第一个环节，不能退回".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject bill = server.find("forecasts", "Id", "701");
        assertEquals("0", bill.getString("ApprovalState"));
        assertEquals("11", bill.getString("NodeId"));
    }

    /** Opens the first pending row's details, once they show. */
    private static APProvalygDetailsActivity detail(Activity list) throws Exception {
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        String id = intent.getStringExtra("id");
        APProvalygDetailsActivity detail = (APProvalygDetailsActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().visible().get();
        // The id extra matches the serial number once the details have loaded.
        await(() -> id.equals(text(detail, R.id.tv_serial_number)));
        return detail;
    }

    /** Opens the first pending row and passes or sends it back (the button) to 张伟 at the node, with the opinion. */
    private static APProvalygDetailsActivity decide(Activity list, int button, String node, String opinion) throws Exception {
        APProvalygDetailsActivity detail = detail(list);
        detail.findViewById(button).performClick();
        // These detail screens use an AlertDialog, so it is found through ShadowAlertDialog rather
        // than ShadowDialog.
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        await(() -> node.equals(text(dialog.findViewById(R.id.et_next))));
        choose(dialog.findViewById(R.id.sp_hander), "张伟");
        ((EditText) dialog.findViewById(R.id.et_opinion)).setText(opinion);
        accept("提交成功", () -> dialog.findViewById(R.id.positiveButton).performClick());
        return detail;
    }

    /** The pending list of 成都分公司 for the first type, all nodes: count rows. */
    private static void showPending(Activity list, int count) throws Exception {
        choose(list.findViewById(R.id.spinner_conpany), "成都分公司");
        // The sleeps give real time to Volley's network thread and settle lets its replies be
        // delivered on the looper, about a second in all.
        for (int i = 0; i < 10; i++) { // the loads the spinners start answer first: each adds its rows
            Thread.sleep(100);
            settle();
        }
        list.findViewById(R.id.but_query).performClick();
        // count + 1 because the adapter holds one item beyond the data rows.
        await(() -> rows(list).getAdapter().getItemCount() == count + 1);
    }

    /** The documents of 成都分公司 at the node's place in the node spinner: count rows. */
    private void showDocuments(ApprovalActivity list, int node, int count) throws Exception {
        Spinner nodes = list.findViewById(R.id.spinner_approve);
        choose(list.findViewById(R.id.spinner_conpany), "成都分公司");
        await(() -> nodes.getAdapter() != null);
        // The node list is filled only after a branch is chosen, hence the wait above; the index
        // selects a node by its position.
        nodes.setSelection(node);
        for (int i = 0; i < 10; i++) { // the loads a branch starts answer first: each adds its rows
            Thread.sleep(100);
            settle();
        }
        ShadowToast.reset();
        touch(list.findViewById(R.id.but_query));
        // An empty result shows a toast and no rows, so a count of 0 waits on the toast.
        await(() -> count == 0 ? ShadowToast.getTextOfLatestToast() != null : rows(list).getAdapter().getItemCount() == count + 1);
        settle();
    }

    private static void choose(Spinner spinner, String label) throws Exception {
        await(() -> spinner.getAdapter() != null);
        // Compares each adapter item with the label; with no match the selection stays as it was,
        // and with duplicates the last match wins.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (label.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
            }
        }
        settle();
    }

    private <T extends Activity> T open(int tile, Class<T> screen) throws Exception {
        main.findViewById(tile).performClick();
        // Builds the screen from the intent the tile click started, since Robolectric does not
        // launch it by itself.
        T activity = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();
        return activity;
    }

    /** Does the action and accepts the alert that it brings up, which says the message. */
    private static void accept(String message, Action action) throws Exception {
        // The action runs before confirm, which then polls until an alert with the message
        // appears.
        action.run();
        TestServer.confirm(message);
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
        // Returns null for a missing view so await conditions can poll before the view exists.
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
