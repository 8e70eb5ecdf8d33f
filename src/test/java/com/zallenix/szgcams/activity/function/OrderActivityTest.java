/*
 * Drives the order screens through Robolectric against a fresh local server in each test.
 * openOrders logs in, taps the home screen's order tile and waits for the list's rows. The static
 * helpers then read rows through the RecyclerView, whose last item is a paging footer, tap rows
 * with raw touch events, and build the details screen each tap started. Steps through the workflow
 * go through a dialog that confirmStep answers. The tests then read the stored order back from the
 * server and hand the screen's result to the list so it reloads. Anything the screens learn from
 * the server is awaited, which also lets the main looper's clock run.
 */
package com.zallenix.szgcams.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.androidlib.utils.Setting;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

/** 评估下单: the order list, opening an order, saving it and moving it along its workflow. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    /**
     * Created fresh for each test; tests change its "orders" rows before opening the list to set
     * up a case.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
    }

    /** Logs the user in and taps the home tab's 评估下单 tile: the order list, loaded. */
    static OrderActivity openOrders(String account, String password) throws Exception {
        MainActivity main = TestServer.logIn(account, password);
        main.findViewById(R.id.img_assess).performClick();
        // The list is built from the intent that the tile tap recorded.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // Returns only once a row has loaded, so callers can read row 0 straight away; a user with
        // no orders at the default node would never meet this wait.
        await(() -> rows(orders) > 0);
        return orders;
    }

    /** TestServer.until, letting the clock run too: spinners report their choice on the next frame. */
    static void await(Callable<Boolean> condition) throws Exception {
        TestServer.until(() -> {
            // Each poll lets 20 ms of main-looper time pass, so delayed posts run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    static RecyclerView list(OrderActivity orders) {
        return orders.findViewById(R.id.recycler_view);
    }

    /** Order rows shown (the adapter's last item is the paging footer). */
    static int rows(OrderActivity orders) {
        // The adapter counts the footer too, so one is taken off.
        return list(orders).getAdapter().getItemCount() - 1;
    }

    /** The row's text as the screen shows it. */
    static String rowText(OrderActivity orders, int row, int id) throws Exception {
        return TestServer.shown(list(orders), row, id);
    }

    /** Taps the row and answers the screen it starts. */
    static Intent tapRow(OrderActivity orders, int row) throws Exception {
        RecyclerView list = list(orders);
        // The result is discarded; the call is made for its effect on the list before the view
        // holder is looked up.
        rowText(orders, row, R.id.tv_title);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // 5 px inside the item's top-left corner, so the touch lands on the item itself.
        float x = item.getLeft() + 5, y = item.getTop() + 5;
        // A down and an up at the same point, 20 ms apart, make a tap that goes through the
        // RecyclerView's touch handling rather than through performClick.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
        // The intent the tap started, or null if the row started nothing.
        return shadowOf(orders).getNextStartedActivity();
    }

    static void selectNode(OrderActivity orders, int position) throws Exception {
        // (Robolectric's setSelection(int) would report the choice a second time)
        ((Spinner) orders.findViewById(R.id.spinner_number3)).setSelection(position, false);
        // Lets the reload for the chosen node start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsTheStoredOrdersOfTheChosenNodeAndSearchesByProjectName() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        // 深圳分公司 defaults to 报告 and 个贷, at the flow's first node 报告下单
        assertEquals(1, rows(orders));
        assertEquals("福田花园3栋1202", rowText(orders, 0, R.id.tv_title));
        assertEquals("报告下单", rowText(orders, 0, R.id.tv_regime));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.but_order).getVisibility());

        selectNode(orders, 1);
        // The second node lists a different order, and the reload comes from the server, hence the
        // wait.
        await(() -> rows(orders) == 1 && "南山公寓A座801".equals(rowText(orders, 0, R.id.tv_title)));
        // The row shows how many properties the order has; the read-only screen shows the same two
        // in recycler1.
        assertEquals("[2套]", rowText(orders, 0, R.id.tv_number));

        ((EditText) orders.findViewById(R.id.edit_sousuo)).setText("福田");
        orders.findViewById(R.id.btn_sousuo).performClick();
        // No order at this node has 福田 in its project name, so the list shows the no-data toast
        // and empties.
        await(() -> "本用户没有相关数据信息！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(orders));
    }

    @Test
    public void theListLoadsItsNextPageWhenScrolledToItsEnd() throws Exception {
        for (int i = 1; i <= 11; i++) {     // 12 orders at 报告下单 with the seed's 100
            server.table("orders").put(new JSONObject(server.find("orders", "Id", "100").toString())
                    .put("Id", "" + (120 + i)).put("ProjectName", "梅林新村" + i + "栋"));
        }
        OrderActivity orders = openOrders("1001", "123456");
        // The first page holds ten rows, and the copies come before the seeded order.
        assertEquals(10, rows(orders));
        assertTrue(rowText(orders, 0, R.id.tv_title).startsWith("梅林新村"));
        // Scrolling to the footer loads the second page, which adds the other two rows.
        TestServer.scrollToEnd(list(orders));
        await(() -> rows(orders) == 12);
        // The seeded order ends up last, at index 11.
        assertEquals("福田花园3栋1202", rowText(orders, 11, R.id.tv_title));
    }

    /** Taps the row and builds the details screen it starts, once the order has loaded. */
    static <T extends Activity> T openRow(OrderActivity orders, int row, Class<T> screen, int projectView, String project)
            throws Exception {
        Intent intent = tapRow(orders, row);
        // The order's node decides which screen a row opens: the editable one at the first node,
        // the read-only one at later nodes.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T details = Robolectric.buildActivity(screen, intent).setup().get();
        // The project view is filled from the server's answer, so matching text shows that the
        // order has loaded.
        await(() -> project.equals(text(details, projectView)));
        return details;
    }

    static String selected(Activity a, int spinner) {
        // String.valueOf turns a missing selection into "null", so comparisons fail instead of
        // throwing.
        return String.valueOf(((Spinner) a.findViewById(spinner)).getSelectedItem());
    }

    @Test
    public void aRowOpensTheEditableScreenAtTheFirstNodeAndTheReadOnlyOneLaterWithTheStoredOrder() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        OrderDetailsActivity edit = openRow(orders, 0, OrderDetailsActivity.class, R.id.et_Projectname, "福田花园3栋1202");
        // The spinners show the stored order's values only after their lists load, so the three
        // selections are awaited together.
        await(() -> "深圳".equals(selected(edit, R.id.sp_city)) && "住宅".equals(selected(edit, R.id.sp_Source_business))
                && "抵押".equals(selected(edit, R.id.sp_assess)));
        assertEquals("招商银行深圳分行", text(edit, R.id.et_Business_contacts));
        assertEquals("深圳中信担保", text(edit, R.id.auto_company_name));
        assertEquals("报告下单", selected(edit, R.id.sp_Estimate_order));
        // This order has one property; the order at the second node has two.
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.recycler1)).getAdapter().getItemCount());

        selectNode(orders, 1);
        await(() -> rows(orders) == 1);
        OrderDetailsEnterActivity view = openRow(orders, 0, OrderDetailsEnterActivity.class, R.id.tv_Projectname, "南山公寓A座801");
        assertEquals("招商银行深圳分行", text(view, R.id.tv_Business_contacts));
        // The read-only screen shows the order kind as text, where the editable screen uses a
        // spinner.
        assertEquals("报告", text(view, R.id.tv_Estimate_order));
        assertEquals("深圳", text(view, R.id.tv_city));
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.recycler1)).getAdapter().getItemCount());
    }

    @Test
    public void theStoredPurposeAndSubPurposeShowAndASaveKeepsThem() throws Exception {
        server.find("orders", "Id", "100").put("Purpose", "司法").put("PurposeSub", "拍卖"); // the last of their lists
        OrderActivity orders = openOrders("1001", "123456");
        OrderDetailsActivity edit = openRow(orders, 0, OrderDetailsActivity.class, R.id.et_Projectname, "福田花园3栋1202");
        Spinner purpose = edit.findViewById(R.id.sp_assess), sub = edit.findViewById(R.id.sp_goal);
        // Both lists must hold all three entries before the last entry can be the one selected.
        await(() -> purpose.getCount() == 3 && sub.getCount() == 3);
        assertEquals("司法", selected(edit, R.id.sp_assess));
        assertEquals("拍卖", selected(edit, R.id.sp_goal));
        // A save with no edits must write the same purpose and sub-purpose back.
        edit.findViewById(R.id.but_save).performClick();
        TestServer.confirm("保存成功");
        JSONObject order = server.find("orders", "Id", "100");
        assertEquals("司法", order.getString("Purpose"));
        assertEquals("拍卖", order.getString("PurposeSub"));
    }

    @Test
    public void aHouseAndLandOrderKeepsItsKindWhenSavedUnchanged() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        ((Spinner) orders.findViewById(R.id.spinner_number2)).setSelection(0, false); // 对公
        await(() -> rows(orders) == 1 && "宝安工业园2号厂房".equals(rowText(orders, 0, R.id.tv_title)));
        OrderDetailsActivity edit = openRow(orders, 0, OrderDetailsActivity.class, R.id.et_Projectname, "宝安工业园2号厂房");
        await(() -> "房产+土地".equals(selected(edit, R.id.sp_house))); // order 103's BillKind 3
        // A save with no changes must keep BillKind 3.
        edit.findViewById(R.id.but_save).performClick();
        TestServer.confirm("保存成功");
        assertEquals("3", server.find("orders", "Id", "103").getString("BillKind"));
    }

    /** Taps 确定 on the workflow dialog once it shows the next node, and on the 保存成功 notice after. */
    static void confirmStep(String nextNode) throws Exception {
        Dialog step = ShadowDialog.getLatestDialog();
        // The next node's name comes from the server, so the tap waits until the name is shown.
        await(() -> nextNode.equals(((TextView) step.findViewById(R.id.et_next)).getText().toString()));
        Thread.sleep(500); // the dialog's 确定 ignores a tap within half a second of the last one
        step.findViewById(R.id.positiveButton).performClick();
        // A success notice follows the workflow step, and it is confirmed too.
        TestServer.confirm("保存成功");
    }

    @Test
    public void anEditedOrderIsSavedThenPassedOnAndTheListShowsItAtItsNewNode() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        OrderDetailsActivity edit = openRow(orders, 0, OrderDetailsActivity.class, R.id.et_Projectname, "福田花园3栋1202");
        ((EditText) edit.findViewById(R.id.et_Projectname)).setText("福田花园3栋1203");
        ((EditText) edit.findViewById(R.id.et_contact_name)).setText("");
        edit.findViewById(R.id.but_save).performClick();
        // The missing manager name is caught before anything is sent, so the stored project name
        // is still the old one.
        assertEquals("请输入业务经理名字", ShadowToast.getTextOfLatestToast());
        assertEquals("福田花园3栋1202", server.find("orders", "Id", "100").getString("ProjectName"));

        ((EditText) edit.findViewById(R.id.et_contact_name)).setText("赵六");
        await(() -> ReflectionHelpers.getField(edit, "groupname") != null); // submit reads the branch that its list's answer picks
        // Submit saves the edits and passes the order on to 报告审核.
        edit.findViewById(R.id.btn_submit).performClick();
        confirmStep("报告审核");
        // The screen closes itself after the step.
        assertTrue(edit.isFinishing());
        JSONObject order = server.find("orders", "Id", "100");
        assertEquals("福田花园3栋1203", order.getString("ProjectName"));
        assertEquals("赵六", order.getString("SalesMan"));
        // The order moves to node id 5 together with the saved fields.
        assertEquals("5", order.getString("NodeId"));

        // Handing back RESULT_OK makes the list reload its current node, which is now empty.
        shadowOf(orders).receiveResult(edit.getIntent(), Activity.RESULT_OK, new Intent());
        await(() -> "本用户没有相关数据信息！".equals(ShadowToast.getTextOfLatestToast()) && rows(orders) == 0);
        selectNode(orders, 1);
        // The second node now also holds the order that was passed on, listed after the order
        // already there.
        await(() -> rows(orders) == 2);
        assertEquals("福田花园3栋1203", rowText(orders, 1, R.id.tv_title));
        assertEquals("报告审核", rowText(orders, 0, R.id.tv_regime));
    }

    @Test
    public void theListReloadsThoughThePassedOnOrderScreenGoesAwayBeforeTheAnswer() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        // The controller is kept so the screen can be torn down after its result is handed back.
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class, tapRow(orders, 0)).setup();
        OrderDetailsActivity edit = screen.get();
        await(() -> "福田花园3栋1202".equals(text(edit, R.id.et_Projectname)) && ReflectionHelpers.getField(edit, "groupname") != null);
        edit.findViewById(R.id.btn_submit).performClick();
        confirmStep("报告审核");
        shadowOf(orders).receiveResult(edit.getIntent(), Activity.RESULT_OK, new Intent());
        screen.pause().stop().destroy(); // what its finish() comes to, once the list shows again
        // The reload still finishes after the screen is gone, and the first node shows no rows.
        await(() -> "本用户没有相关数据信息！".equals(ShadowToast.getTextOfLatestToast()) && rows(orders) == 0);
    }

    @Test
    public void theReadOnlyScreenSendsTheOrderBackAndTheListShowsItReturned() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        selectNode(orders, 1);
        await(() -> rows(orders) == 1);
        OrderDetailsEnterActivity view = openRow(orders, 0, OrderDetailsEnterActivity.class, R.id.tv_Projectname, "南山公寓A座801");
        // The back button opens a dialog that takes an opinion before the order is returned.
        view.findViewById(R.id.but_back).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_opinion)).setText("补充产权证");
        // Returning sends the order to the first node; the stored order records the return flag
        // and the opinion.
        confirmStep("报告下单");
        JSONObject order = server.find("orders", "Id", "101");
        assertEquals("1", order.getString("NodeId"));
        assertEquals("1", order.getString("IsReturn"));
        assertEquals("补充产权证", order.getString("DealRemark"));

        shadowOf(orders).receiveResult(view.getIntent(), Activity.RESULT_OK, new Intent());
        // The second node is now empty.
        await(() -> rows(orders) == 0);
        selectNode(orders, 0);
        // The first node lists the returned order next to the one already there.
        await(() -> rows(orders) == 2);
        assertEquals("报告下单", rowText(orders, 0, R.id.tv_regime));
        // A returned order's title is drawn in opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, ((TextView) list(orders).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void aBeijingOrderPastItsFirstNodeOffersNoSkipWhenPassedOn() throws Exception {
        // Only the branch name is changed, so the hidden skip row follows from it.
        server.find("orders", "Id", "101").put("BranchName", "北京分公司");
        OrderActivity orders = openOrders("1001", "123456");
        selectNode(orders, 1);
        await(() -> rows(orders) == 1);
        OrderDetailsEnterActivity view = openRow(orders, 0, OrderDetailsEnterActivity.class, R.id.tv_Projectname, "南山公寓A座801");
        view.findViewById(R.id.btn_submit).performClick();
        // The skip option's row is hidden in the workflow dialog.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.linear_spik).getVisibility());
    }

    @Test
    public void theServerRefusesStepsOffTheFlowAndStepsFromANodeTheOrderHasLeft() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        OrderDetailsActivity first = openRow(orders, 0, OrderDetailsActivity.class, R.id.et_Projectname, "福田花园3栋1202");
        await(() -> ReflectionHelpers.getField(first, "groupname") != null);
        // At the first node the back step is refused with a toast.
        first.findViewById(R.id.but_back).performClick();
        await(() -> "当前节点不能退回".equals(ShadowToast.getTextOfLatestToast()));

        // Index 3 is the flow's last node.
        selectNode(orders, 3);
        await(() -> rows(orders) == 1);
        OrderDetailsEnterActivity last = openRow(orders, 0, OrderDetailsEnterActivity.class, R.id.tv_Projectname, "龙华新城7栋302");
        last.findViewById(R.id.btn_submit).performClick();
        // Passing an order on from the last node is refused.
        await(() -> "当前节点已是最后一个节点".equals(ShadowToast.getTextOfLatestToast()));

        selectNode(orders, 1);
        await(() -> rows(orders) == 1);
        OrderDetailsEnterActivity stale = openRow(orders, 0, OrderDetailsEnterActivity.class, R.id.tv_Projectname, "南山公寓A座801");
        server.find("orders", "Id", "101").put("NodeId", "10").put("NodeName", "报告复核");  // someone else passed it on
        // The dialog still opens and shows a next node; the refusal only comes after 确定 is tapped.
        stale.findViewById(R.id.btn_submit).performClick();
        Dialog step = ShadowDialog.getLatestDialog();
        await(() -> "报告签发".equals(((TextView) step.findViewById(R.id.et_next)).getText().toString()));
        // The same half-second guard as in confirmStep, which can't be used here because no 保存成功
        // follows.
        Thread.sleep(500);
        step.findViewById(R.id.positiveButton).performClick();
        await(() -> "订单已流转至报告复核，请刷新后再办理".equals(ShadowToast.getTextOfLatestToast()));
        // The refused step leaves the order at the node the other user moved it to.
        assertEquals("10", server.find("orders", "Id", "101").getString("NodeId"));
    }

    @Test
    public void aNewOrderIsStoredAndTheListShowsItWhenTheFormReturns() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        View button = orders.findViewById(R.id.but_order);
        // The order button is driven with raw touch events at its corner.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent intent = shadowOf(orders).getNextStartedActivity();
        OrdersActivity form = Robolectric.buildActivity(OrdersActivity.class, intent).setup().get();
        // The form opens set to the list's node.
        assertEquals("报告下单", text(form, R.id.tv_order_type));
        await(() -> "深圳分公司".equals(selected(form, R.id.sp_entrusting_company)) && "住宅".equals(selected(form, R.id.sp_Source_business))
                && "抵押".equals(selected(form, R.id.sp_assess)) && "新增抵押".equals(selected(form, R.id.sp_goal))
                && "福田区".equals(selected(form, R.id.spin_xzq1)));
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("王强");
        ((EditText) form.findViewById(R.id.et_Business_contacts)).setText("平安银行深圳分行");
        ((EditText) form.findViewById(R.id.et_Projectname)).setText("华侨城4栋101");
        ((EditText) form.findViewById(R.id.et_clientname)).setText("平安银行深圳分行");
        ((EditText) form.findViewById(R.id.et_tenement_name)).setText("华侨城");
        ((EditText) form.findViewById(R.id.et_gaf)).setText("88");
        form.findViewById(R.id.but_save).performClick();
        TestServer.confirm("保存成功");
        // The form finishes itself after saving.
        assertTrue(form.isFinishing());

        JSONObject order = server.find("orders", "ProjectName", "华侨城4栋101");
        // The new order is stored at node 1 with the form's defaults, and its one estate goes into
        // DetailList.
        assertEquals("2", order.getString("DataType"));
        assertEquals("10101", order.getString("BranchId"));
        assertEquals("1", order.getString("NodeId"));
        assertEquals("抵押", order.getString("Purpose"));
        JSONObject estate = order.getJSONArray("DetailList").getJSONObject(0);
        assertEquals("华侨城", estate.getString("EstateName"));
        assertEquals("福田区", estate.getString("DistrictName"));
        assertEquals("88", estate.getString("Gfa"));

        // The form's own result code and result intent are handed to the list.
        shadowOf(orders).receiveResult(intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The new order is listed first.
        await(() -> rows(orders) == 2 && "华侨城4栋101".equals(rowText(orders, 0, R.id.tv_title)));
    }

    @Test
    public void picturesChosenOnTheOrderAreKeptAndShownWhenItOpensAgain() throws Exception {
        OrderActivity orders = openOrders("1001", "123456");
        OrderDetailsActivity edit = openRow(orders, 0, OrderDetailsActivity.class, R.id.et_Projectname, "福田花园3栋1202");
        // The picture is chosen from a new temporary folder that pickPicture is given.
        TestServer.pickPicture(edit, R.id.btn__upload, Files.createTempDirectory("pictures").toFile());
        edit.findViewById(R.id.but_save).performClick();
        TestServer.confirm("保存成功");

        // The save records the uploaded file in HouseFileList.
        JSONObject file = server.find("orders", "Id", "100").getJSONArray("HouseFileList").getJSONObject(0);
        // Downloading the stored FilePath through the picture URL shows that the file's bytes
        // reached the server.
        try (InputStream served = new URL(Setting.PICTUREDOWNLOADURL + file.getString("FilePath")).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
        // A new screen built from the same intent shows the order as stored, not as the first
        // screen held it.
        OrderDetailsActivity again = Robolectric.buildActivity(OrderDetailsActivity.class, edit.getIntent()).setup().get();
        // The pictures are counted only after TV_mapname shows, a sign that the stored order has
        // loaded.
        await(() -> again.findViewById(R.id.TV_mapname).getVisibility() == View.VISIBLE);
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
