/*
 * Drives the oral valuation screens through Robolectric against a local server whose tables the
 * tests seed and read directly. setUp logs in user 1001, taps the home screen's valuation tile and
 * builds the list screen from the intent that tap started, then waits for its three rows. Screens
 * the list starts are built from the intents it recorded. Their results go back to the list
 * through receiveResult, so the list reloads as it would when the user returns. The private
 * helpers read list rows through the adapter, where position 0 is the pull-to-refresh header, and
 * idle the main looper so posted work has run before each check.
 */
package com.zallenix.szgcams.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.adapter.ChoiceAdapter;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Oral valuations: the list and its search, asking, replying and the totals of checked rows. */
@RunWith(RobolectricTestRunner.class)
public class OralValuationTest {
    /**
     * Gives the picture picker a folder of its own in each test, which JUnit removes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The server the screens talk to; tests look up rows of its "orals" table by id and add rows
     * to it.
     */
    private StubServer server;
    /**
     * The list screen built in setUp, shared by every test and by the row helpers.
     */
    private Verbal1Activity list;

    @Before
    public void setUp() throws Exception {
        // A fresh server in each test, so valuations stored by one test never show up in another.
        server = TestServer.fresh();
        MainActivity main = TestServer.logIn("1001", "123456");
        main.findViewById(R.id.img_verbal).performClick();
        // Built from the intent the tile tap recorded rather than from a bare intent, so the list
        // gets whatever extras the home screen passes.
        list = Robolectric.buildActivity(Verbal1Activity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // rows() is -1 until the adapter is set, so this waits for the three rows of this branch
        // to arrive from the server.
        TestServer.until(() -> rows() == 3);
    }

    @Test
    public void theListShowsTheBranchsPropertiesAndTheSearchFiltersThem() throws Exception {
        // newest request first, one row a property; the other branch's request is left out
        assertEquals("海岸城2座805", text(1, R.id.tv_title));
        // Row 1 is the newest request and already replied. Its value 4625000 is 5000000 less the
        // 375000 of taxes that the totals test lists for this property.
        assertEquals("[已处理]", text(1, R.id.tv_entrust));
        assertEquals("4625000", text(1, R.id.tv_value));
        // Row 3 is the oldest request and still waits for a reply; the reply test opens it.
        assertEquals("[接收委托]", text(3, R.id.tv_entrust));

        // search: unreplied ones from December 1st to 5th
        ((ViewGroup) list.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        // The search icon opens a PopupWindow rather than an activity, so its view comes from the
        // application's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        // Both dates come from date picker dialogs; pick chooses days 1 and 5 of December.
        pick(pop, R.id.et_start_date, 1);
        pick(pop, R.id.et_end_date, 5);
        assertEquals("2026-12-01", ((TextView) pop.findViewById(R.id.et_start_date)).getText().toString());
        ((Spinner) pop.findViewById(R.id.sp_peply)).setSelection(1);
        // Lets the spinner's selection reach its listener before the query reads it.
        idle();
        pop.findViewById(R.id.but_query).performClick();
        // Only one request in that range is unreplied, so the list shrinks from three rows to one.
        TestServer.until(() -> rows() == 1);
        assertEquals("福田花园3栋1202", text(1, R.id.tv_title));
    }

    @Test
    public void anAskedValuationIsStoredWithItsPictureAndListed() throws Exception {
        // The recorded intent is kept so the ask screen's result can be handed back to the list
        // later.
        list.findViewById(R.id.but_inquiry).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        VerbaladdActivity ask = Robolectric.buildActivity(VerbaladdActivity.class, open).setup().visible().get();
        Spinner area = ask.findViewById(R.id.area);
        // Waits until each spinner holds its loaded entries, so the selections below land on real
        // items.
        TestServer.until(() -> area.getCount() == 4 && ((Spinner) ask.findViewById(R.id.sp_assess)).getCount() == 3
                && ((Spinner) ask.findViewById(R.id.sp_assess_sub)).getCount() == 3
                && ((Spinner) ask.findViewById(R.id.sp_variety)).getCount() == 3
                && ((Spinner) ask.findViewById(R.id.sp_hyname)).getCount() == 2);
        ((Spinner) ask.findViewById(R.id.sp_hyname)).setSelection(1);
        // Index 2 of the district spinner is the 南山区 that is later stored as the property's
        // DistrictName.
        area.setSelection(2);
        idle();

        // a property without its name is not sent, and the server asks for one
        ask.findViewById(R.id.btu_save).performClick();
        // The server sends this refusal back, so the test waits for the toast; the table count
        // after it shows that nothing was stored.
        TestServer.until(() -> "请填写物业信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, server.table("orals").length());

        ((EditText) ask.findViewById(R.id.et_wyname)).setText("东海花园5栋1801");
        ((EditText) ask.findViewById(R.id.room_number)).setText("120.5");
        ((EditText) ask.findViewById(R.id.price)).setText("3000000");
        ((EditText) ask.findViewById(R.id.holder_name)).setText("林峰");
        ((EditText) ask.findViewById(R.id.property_address)).setText("福田区香梅路1号");
        // The date fields sit in the activity's own layout, so pick looks them up from the decor
        // view; day 20 becomes the property's BuyDate.
        pick(ask.getWindow().getDecorView(), R.id.et_date, 20);
        // Day 5 of the entrust date becomes the request's BillDate.
        pick(ask.getWindow().getDecorView(), R.id.tv_data, 5); // 委托日期
        assertEquals("2026-12-05", ((TextView) ask.findViewById(R.id.tv_data)).getText().toString());
        // The one picture picked here ends up as the single entry of the stored Pictures array.
        TestServer.pickPicture(ask, R.id.btu_add, folder.getRoot());
        ask.findViewById(R.id.btu_save).performClick();
        TestServer.until(() -> server.table("orals").length() == 4);
        // The seeded rows hold ids 1 to 3, so the new request is stored as id 4.
        JSONObject stored = server.find("orals", "Id", "4");
        assertEquals("建设银行南山支行", stored.getString("SubTypeName"));
        assertEquals("抵押", stored.getString("Purpose"));
        assertEquals("2026-12-05", stored.getString("BillDate"));
        assertEquals(1, stored.getJSONArray("Pictures").length());
        JSONObject property = stored.getJSONArray("Detail").getJSONObject(0);
        assertEquals("南山区", property.getString("DistrictName"));
        assertEquals("120.5", property.getString("Gfa"));
        assertEquals("2026-12-20", property.getString("BuyDate"));

        // Dismisses the success notice, then hands the ask screen's result code to the list as if
        // the screen had returned.
        TestServer.confirm("保存成功");
        shadowOf(list).receiveResult(open, shadowOf(ask).getResultCode(), new Intent());
        // The list reloads to four rows, newest first, so the new property sits in row 1, still
        // awaiting its reply.
        TestServer.until(() -> rows() == 4 && "东海花园5栋1801".equals(text(1, R.id.tv_title)));
        assertEquals("[接收委托]", text(1, R.id.tv_entrust));
    }

    @Test
    public void aPropertyFilledInPartStopsTheSaveOfAllOfThem() throws Exception {
        list.findViewById(R.id.but_inquiry).performClick();
        VerbaladdActivity ask = Robolectric.buildActivity(VerbaladdActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        TestServer.until(() -> ((Spinner) ask.findViewById(R.id.sp_assess)).getCount() == 3
                && ((Spinner) ask.findViewById(R.id.sp_assess_sub)).getCount() == 3
                && ((Spinner) ask.findViewById(R.id.sp_variety)).getCount() == 3
                && ((Spinner) ask.findViewById(R.id.sp_hyname)).getCount() == 2);
        // The added block becomes a second child of ll_dongtai_main and has the same fields as the
        // first.
        ask.findViewById(R.id.btu_add_info).performClick(); // 添加: a second property
        LinearLayout properties = ask.findViewById(R.id.ll_dongtai_main);
        for (int i = 0; i < 2; i++) {
            View property = properties.getChildAt(i);
            ((EditText) property.findViewById(R.id.et_wyname)).setText("东海花园5栋180" + (i + 1));
            ((EditText) property.findViewById(R.id.room_number)).setText("120.5");
            ((EditText) property.findViewById(R.id.price)).setText("3000000");
            ((EditText) property.findViewById(R.id.property_address)).setText("福田区香梅路1号");
            // pick searches for the date field inside each property block, so each block gets its
            // own date.
            pick(property, R.id.et_date, 20);
        }
        ((EditText) properties.getChildAt(0).findViewById(R.id.holder_name)).setText("林峰");

        // the second property lacks its holder: nothing is sent, rather than the first one alone
        ask.findViewById(R.id.btu_save).performClick();
        // No wait here: the form is refused on the device before any request goes out, and the
        // table still has three rows.
        assertEquals("请填写完整的产权信息", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.table("orals").length());
        ((EditText) properties.getChildAt(1).findViewById(R.id.holder_name)).setText("林峰");
        ask.findViewById(R.id.btu_save).performClick();
        TestServer.until(() -> server.table("orals").length() == 4);
        // Once both holders are filled, the single request carries both properties in its Detail
        // array.
        assertEquals(2, server.find("orals", "Id", "4").getJSONArray("Detail").length());
    }

    @Test
    public void anUnrepliedRowIsRepliedAndThenShowsItsReply() throws Exception {
        // Row 3 is the unreplied request with id 1, and an unreplied row starts
        // VerbalorderActivity.
        Intent open = click(3);
        assertEquals(VerbalorderActivity.class.getName(), open.getComponent().getClassName());
        VerbalorderActivity order = Robolectric.buildActivity(VerbalorderActivity.class, open).setup().get();
        LinearLayout rows = order.findViewById(R.id.ll_detail);
        // The screen builds one detail row for each property of the request, and the unit price is
        // typed into that row.
        TestServer.until(() -> rows.getChildCount() == 1);
        assertEquals("福田花园3栋1202", ((TextView) order.findViewById(R.id.tv_project)).getText().toString());

        // an empty unit price is refused before anything is sent
        order.findViewById(R.id.btu_reply).performClick();
        // The check runs before anything is sent, so the toast needs no wait and IsReplied stays
        // "0".
        assertEquals("请输入评估单价！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.find("orals", "Id", "1").getString("IsReplied"));

        ((EditText) rows.getChildAt(0).findViewById(R.id.et_unitprice)).setText("30000");
        order.findViewById(R.id.btu_reply).performClick();
        // The reply has reached the server once IsReplied turns to "1".
        TestServer.until(() -> "1".equals(server.find("orals", "Id", "1").getString("IsReplied")));
        // 89.5 m2 at 30000: taxes at 5% + 1% + 1.5% of the total
        JSONObject stored = server.find("orals", "Id", "1").getJSONArray("Detail").getJSONObject(0);
        // 89.5 × 30000 = 2685000. The taxes are 134250 + 26850 + 40275 = 201375, which is 7.5% of
        // the total, and 2685000 − 201375 = 2483625 is the net sum.
        assertEquals("2685000", stored.getString("EvaluateTotalSum"));
        assertEquals("2483625", stored.getString("EvaluateNetSum"));
        TestServer.confirm("回复成功");
        shadowOf(list).receiveResult(open, shadowOf(order).getResultCode(), new Intent());
        // The row count stays the same after the reload, but row 3 now shows as handled.
        TestServer.until(() -> rows() == 3 && "[已处理]".equals(text(3, R.id.tv_entrust)));

        // a replied row opens the details with the reply
        Intent details = click(3);
        // A replied row starts the details screen instead of the reply form.
        assertEquals(VerbalDetailsActivity.class.getName(), details.getComponent().getClassName());
        VerbalDetailsActivity shown = Robolectric.buildActivity(VerbalDetailsActivity.class, details).setup().get();
        LinearLayout detail = shown.findViewById(R.id.ll_detail);
        TestServer.until(() -> detail.getChildCount() == 1);
        assertEquals("2685000", ((TextView) detail.getChildAt(0).findViewById(R.id.tv_totalvalue)).getText().toString());
        // 40275 is the 1.5% share: 2685000 × 0.015.
        assertTrue(((TextView) detail.getChildAt(0).findViewById(R.id.tv_taxes)).getText().toString().contains("契税：40275"));
    }

    @Test
    public void theTotalsAddUpTheCheckedRowsOnTheServer() throws Exception {
        // none checked: nothing opens
        list.findViewById(R.id.but_total).performClick();
        // With no row checked the screen refuses at once, and no activity is started.
        assertEquals("至少选中一条记录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Positions 1 and 2 are the two newest requests. Their checkboxes are clicked on views the
        // adapter builds, and the ids sent below show that both choices were kept.
        row(1).findViewById(R.id.checkbox_person).performClick();
        row(2).findViewById(R.id.checkbox_person).performClick();
        list.findViewById(R.id.but_total).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The checked ids go out as a string list extra under "ID", here 2 then 3.
        assertEquals(Arrays.asList("2", "3"), open.getStringArrayListExtra("ID"));
        VerbaltotalActivity total = Robolectric.buildActivity(VerbaltotalActivity.class, open).setup().visible().get();
        TextView sum = total.findViewById(R.id.tv_totalprice);
        TestServer.until(() -> "8171000".equals(sum.getText().toString())); // the layout's label until the answer
        // 175.5 is the areas of the two checked properties added together.
        assertEquals("175.5", ((TextView) total.findViewById(R.id.tv_totalarea)).getText().toString());
        // 612825 is 7.5% of 8171000 and equals the six taxes listed below added up; 8171000 −
        // 612825 = 7558175 is the equity.
        assertEquals("612825", ((TextView) total.findViewById(R.id.tv_Expectedtax)).getText().toString());
        assertEquals("7558175", ((TextView) total.findViewById(R.id.tv_equity)).getText().toString());

        // each property's row lists its own taxes
        RecyclerView rows = total.findViewById(R.id.recycler);
        assertEquals("海岸城2座805", TestServer.shown(rows, 0, R.id.tv_property_name));
        // 5%, 1% and 1.5% of 5000000, the first property's value.
        assertEquals(Arrays.asList("250000", "50000", "75000"), taxes(rows, 0));
        assertEquals("科技园商铺A12", TestServer.shown(rows, 1, R.id.tv_property_name));
        // 5%, 1% and 1.5% of 3171000; 5000000 + 3171000 = 8171000, the total above.
        assertEquals(Arrays.asList("158550", "31710", "47565"), taxes(rows, 1));
    }

    @Test
    public void eachQueryOfTheQueryScreenShowsOnlyItsOwnRows() throws Exception {
        // The copy goes through toString, so editing its Detail leaves request 1 untouched. The
        // copy gets id 9 and another estate name so the queries can tell the two apart.
        JSONObject other = new JSONObject(server.find("orals", "Id", "1").toString()).put("Id", "9").put("ProjectName", "东海花园2栋601");
        other.getJSONArray("Detail").getJSONObject(0).put("DetailId", "9").put("EstateName", "东海花园2栋601");
        server.table("orals").put(other);
        VerbalActivity verbal = Robolectric.buildActivity(VerbalActivity.class).setup().visible().get();
        ListView verbals = verbal.findViewById(R.id.listview_forecast);
        // VerbalActivity shows four rows: the three seeded requests plus the copy.
        TestServer.until(() -> rows(verbals) == 4);
        // 口头预估 reloads page 1 in place of the shown rows: the list empties, then holds them once
        verbal.findViewById(R.id.but_condition).performClick();
        // Checked right after the tap: the rows are cleared before the reload, and the refill
        // brings back four rows, not eight.
        assertEquals(0, rows(verbals));
        TestServer.until(() -> rows(verbals) == 4);
        // Position 4 is the last data row, because position 0 is the refresh header.
        assertEquals("福田花园3栋1202", TestServer.shown(verbals, 4, R.id.tv_title));
        ViewGroup bar = verbal.findViewById(R.id.title_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick(); // its search image
        VerBalQueryActivity query = Robolectric.buildActivity(VerBalQueryActivity.class, shadowOf(verbal).getNextStartedActivity())
                .setup().visible().get();
        ListView results = query.findViewById(R.id.listview_forecast);
        // Queries are sent only after the branch spinner has entries.
        TestServer.until(() -> ((Spinner) query.findViewById(R.id.SP_branchname)).getCount() > 0);
        // one estate, a name that matches nothing (no row, and the screen's toast), another estate
        for (String name : new String[] {"福田花园", "无此楼盘", "东海花园"}) {
            ((EditText) query.findViewById(R.id.et_backname)).setText(name);
            // Clears the previous round's toast, so the wait for the no-data toast can only pass
            // on this round's answer.
            ShadowToast.reset();
            query.findViewById(R.id.but_query).performClick();
            if (name.equals("无此楼盘")) {
                TestServer.until(() -> "本用户没有相关数据信息！".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(0, rows(results));
            } else {
                TestServer.until(() -> rows(results) == 1);
                // Titles carry the building after the estate name, so a prefix match is enough.
                assertTrue(TestServer.shown(results, 1, R.id.tv_title).startsWith(name));
            }
        }
        // 公有 reloads page 1 in place of the shown rows too: the last query's one row stays the only one
        query.findViewById(R.id.but_public).performClick();
        // The same empty-then-refill check as on VerbalActivity: after the reload there is still
        // one row, not two.
        assertEquals(0, rows(results));
        TestServer.until(() -> rows(results) == 1);
        assertTrue(TestServer.shown(results, 1, R.id.tv_title).startsWith("东海花园"));
    }

    /** Picks a day of December 2026 in the date picker that the view opens. */
    private static void pick(View popup, int view, int day) {
        // Clicking the field opens a DatePickerDialog, which is then fetched as the latest dialog.
        popup.findViewById(view).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is December, because DatePicker months count from zero.
        date.updateDate(2026, 11, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the chosen date reach the field before the caller reads it.
        idle();
    }

    /** The tax amounts that the totals screen's row lists. */
    private static List<String> taxes(RecyclerView rows, int position) {
        // Each totals row holds its own ListView of taxes. Its view holder must already be bound,
        // which is why the totals screen is built visible.
        ListView taxes = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.listview1);
        List<String> sums = new ArrayList<>();
        for (int i = 0; i < taxes.getAdapter().getCount(); i++) {
            // Builds each tax item's view straight from the adapter instead of reading the
            // ListView's children, so the items need not be on screen.
            sums.add(((TextView) taxes.getAdapter().getView(i, null, taxes).findViewById(R.id.tv_sfvalue)).getText().toString());
        }
        return sums;
    }

    private int rows() {
        // The list screen's own list, as opposed to the lists of the other screens.
        return rows(list.findViewById(R.id.listview_custom));
    }

    /** The rows of a list with a pull-to-refresh header, -1 before its adapter is set. */
    private static int rows(ListView lv) {
        // Returning -1 while no adapter is set keeps waits false instead of failing; the wrapped
        // adapter's count leaves out the header.
        return lv.getAdapter() == null ? -1 : ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The list's row at the position (0 is the pull-to-refresh header), as its adapter shows it. */
    private View row(int position) {
        // Runs pending work first, so the adapter reflects the latest load.
        idle();
        ListView lv = list.findViewById(R.id.listview_custom);
        // A new view for the position, built by the adapter rather than taken from the shown
        // children.
        return lv.getAdapter().getView(position, null, lv);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Taps the row and answers the screen it starts. */
    private Intent click(int position) {
        ListView lv = list.findViewById(R.id.listview_custom);
        // Passes the position as both the position and the id, then returns the intent the tap
        // started, or null if it started none.
        lv.performItemClick(row(position), position, position);
        return shadowOf(list).getNextStartedActivity();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
