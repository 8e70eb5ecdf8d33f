/*
 * Robolectric tests that drive the report screens against a StubServer and check both the widgets
 * and the records the server keeps. The screens covered are the report list, query, details,
 * charge, charge-list and search screens. Each test starts an activity and waits for its
 * asynchronous loads to reach a row count or a text. It then acts through clicks, typed text and
 * dialog buttons, and asserts on the server's "reports" and "charges" tables. The launching and
 * reading helpers come from EstimateActivityTest and TestServer. chargeScreen and choose bring the
 * charge screen to a picked report in the order its searches need.
 */
package com.zallenix.szgcams.activity.function;

import static com.zallenix.szgcams.activity.function.EstimateActivityTest.open;
import static com.zallenix.szgcams.activity.function.EstimateActivityTest.row;
import static com.zallenix.szgcams.activity.function.EstimateActivityTest.rows;
import static com.zallenix.szgcams.TestServer.scrollToEnd;
import static com.zallenix.szgcams.activity.function.EstimateActivityTest.start;
import static com.zallenix.szgcams.activity.function.EstimateActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.survey.ProspectHouActivity;
import com.zallenix.szgcams.entity.ReportChargeEntity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    /**
     * Replaced in setUp before every test, so records a test changes or adds do not reach the next
     * one; tests seed data by editing its tables directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
    }

    /**
     * Looks the row up by its "Id" column each time it is called, so assertions made after a
     * screen acts see what the server holds at that moment.
     */
    private JSONObject record(String table, String id) {
        return server.find(table, "Id", id);
    }

    @Test
    public void theListShowsTheBranchsOrOwnReportsByPages() throws Exception {
        ReportAvtivity list = start(ReportAvtivity.class);
        // One page is ten rows; scrolling to the end asks for the next page, which brings the
        // eleventh, and the personal button reloads from the first page with the user's own eight
        // reports.
        TestServer.until(() -> rows(list) == 10);
        scrollToEnd(list.findViewById(R.id.recycler_view));
        TestServer.until(() -> rows(list) == 11);
        list.findViewById(R.id.but_personal).performClick();
        TestServer.until(() -> rows(list) == 8);
        assertTrue(text(row(list, 0)).contains("BG20261201"));
    }

    @Test
    public void theQueryScreenShowsTheBranchsReportsOnceItsFiltersAreFolded() throws Exception {
        ReportQueryActivity query = start(ReportQueryActivity.class);
        TestServer.until(() -> rows(query) == 10);
        query.findViewById(R.id.but_retract).performClick(); // 收起: the filters make way for the list
        // The first row's title must equal the stored project name of report 230, so the first row
        // shown is report 230.
        assertEquals(record("reports", "230").getString("ProjectName"), TestServer.shown(query.findViewById(R.id.recycler_view), 0, R.id.loadmore_title));
    }

    @Test
    public void aBranchPickedOnTheQueryScreenListsItsFirstPageInTheChosenMode() throws Exception {
        // Copies record 241 through its string form, so the stored 241 is untouched, and adds the
        // copy under Id 299 with its Handler changed; the personal count of 1 after the branch is
        // picked below depends on this seeded row.
        server.table("reports").put(new JSONObject(record("reports", "241").toString()).put("Id", "299").put("Handler", "张伟"));
        ReportQueryActivity query = start(ReportQueryActivity.class);
        TestServer.until(() -> rows(query) == 10);
        query.findViewById(R.id.but_retract).performClick(); // the list gets the room to scroll
        scrollToEnd(query.findViewById(R.id.recycler_view));
        TestServer.until(() -> rows(query) == 11);
        Spinner branches = query.findViewById(R.id.spinner_number);
        // Picking another branch drops the scrolled second page: the count goes from 11 down to
        // that branch's first page of 5.
        branches.setSelection(2); // 成都分公司, from its first page
        TestServer.until(() -> rows(query) == 5);
        // Personal mode within the picked branch leaves one row.
        query.findViewById(R.id.but_personal).performClick();
        TestServer.until(() -> rows(query) == 1);
        branches.setSelection(0); // 深圳分公司: still the user's own reports
        // The mode survives the branch change: 8 is the same personal count the list screen shows.
        TestServer.until(() -> rows(query) == 8);
    }

    @Test
    public void detailsSendThePaymentMessageAndKeepARemarkAndAnAddedCharge() throws Exception {
        ReportAvtivity list = start(ReportAvtivity.class);
        TestServer.until(() -> rows(list) == 10);
        // Opening the first row, which the next wait shows is report 230.
        ReportDetailsActivity details = open(list, row(list, 0), ReportDetailsActivity.class);
        TestServer.until(() -> "230".equals(text(details, R.id.tv_serial_number)));
        assertEquals("待收", text(details, R.id.tv_paystate));

        details.findViewById(R.id.tv_sendmessage).performClick();
        // The positive button of the confirmation alert sends the payment message.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) details.findViewById(R.id.tv_Notes)).setText("已电话通知");
        details.findViewById(R.id.but_savenote).performClick();
        ((EditText) details.findViewById(R.id.et_addamount)).setText("150");
        details.findViewById(R.id.but_save).performClick();
        // Waits for the server to hold all three results together, the added amount, ChargeState
        // "1" and the remark, because each is saved by its own request.
        TestServer.until(() -> "150".equals(record("reports", "230").optString("AddAmount"))
                && "1".equals(record("reports", "230").optString("ChargeState"))
                && "已电话通知".equals(record("reports", "230").optString("Remark")));

        // A second details screen built from the same intent reads everything back from the server
        // rather than from the first screen's widgets.
        ReportDetailsActivity again = Robolectric.buildActivity(ReportDetailsActivity.class, details.getIntent()).setup().get();
        // The charge amount now includes the added 150.
        TestServer.until(() -> "1150".equals(text(again, R.id.tv_ChargeAmount)));
        // After the message and the save, the pay-state text is no longer the one shown on the
        // first visit.
        assertEquals("未付款", text(again, R.id.tv_paystate));
        assertEquals("150", text(again, R.id.et_addamount));
        assertEquals("已电话通知", text(again, R.id.tv_Notes));

        again.findViewById(R.id.but_card).performClick();
        // The card button must start the survey photo screen with SurveyType "2".
        Intent photos = shadowOf(again).getNextStartedActivity();
        assertEquals(ProspectHouActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals("2", photos.getStringExtra("SurveyType"));
    }

    /** Types into the charge screen's search and picks its first suggestion. */
    private static void choose(ReportChargeActivity charge, String search) throws Exception {
        AutoCompleteTextView box = charge.findViewById(R.id.auto_sousuo);
        box.setText(search);
        // Waits for exactly one suggestion whose project name contains the search, so position 0
        // is the intended report.
        TestServer.until(() -> box.getAdapter().getCount() == 1
                && ((ReportChargeEntity) box.getAdapter().getItem(0)).getProjectName().contains(search));
        // Calls the listener directly with null parent and view, so only the position is passed;
        // the test relies on the listener using that position alone.
        box.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Returns only once the picked report's number is filled in, so callers can assert on it
        // straight away.
        TestServer.until(() -> !text(charge, R.id.tv_reportno).isEmpty());
    }

    /** Opens the charge screen, which searches by project name and asks with no text yet. */
    private static ReportChargeActivity chargeScreen() throws Exception {
        ReportChargeActivity charge = start(ReportChargeActivity.class);
        // The search type starts on project name, which is why choose searches by project-name
        // fragments.
        assertEquals("项目名称", ((Spinner) charge.findViewById(R.id.sp_project)).getSelectedItem());
        TestServer.until(() -> ((AutoCompleteTextView) charge.findViewById(R.id.auto_sousuo)).getAdapter() != null);
        // Five rounds of 50 ms sleep and settle give the empty-text answer time to arrive before a
        // test types, so it cannot replace the typed search's suggestions.
        for (int i = 0; i < 5; i++) { // the spinner's own first pick asks with no text too: its answer first
            Thread.sleep(50);
            TestServer.settle();
        }
        return charge;
    }

    @Test
    public void aChargeGetsAnAddedAmountAndAWeChatCodeAndShowsPaidWhenTheServerSaysSo() throws Exception {
        ReportChargeActivity charge = chargeScreen();
        choose(charge, "宝安");
        assertEquals("BG20261204", text(charge, R.id.tv_reportno));
        // The report picked for this search is 233, with an amount of 1300.
        assertEquals("¥ 1300 元", text(charge, R.id.tv_amount));

        charge.findViewById(R.id.Layout_amount_payable).performClick();
        AlertDialog amount = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) amount.findViewById(R.id.et_prime)).setText("300");
        amount.findViewById(R.id.positiveButton).performClick();
        // Adding 300 raises the shown amount from 1300 to 1600, and the added amount is stored on
        // report 233.
        TestServer.until(() -> "¥ 1600 元".equals(text(charge, R.id.tv_amount)));
        assertEquals("300", record("reports", "233").getString("AddAmount"));

        charge.findViewById(R.id.radio_WeChat).performClick();
        charge.findViewById(R.id.tv_ScanLife).performClick();
        TestServer.until(() -> "待支付".equals(text(charge, R.id.tv_agency)));
        // Asking for a WeChat code adds a charge for report 233 with PayType "2", the full 1600 as
        // ChargeSum, and shows the code image.
        JSONObject code = server.find("charges", "OrderBillinfoId", "233");
        assertEquals("2", code.getString("PayType"));
        assertEquals("1600", code.getString("ChargeSum"));
        assertEquals(View.VISIBLE, charge.findViewById(R.id.image).getVisibility());

        // paid on the server: the screen's polling shows it
        code.put("DataState", "2").put("ChargeDate", "2026-12-16 10:30");
        // Advancing the main looper by three seconds lets the screen's delayed polling posts run
        // and read the changed record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.until(() -> "已支付".equals(text(charge, R.id.tv_agency)));
        // Once paid, the code image is hidden and the charge date's day is shown.
        assertEquals(View.GONE, charge.findViewById(R.id.image).getVisibility());
        assertTrue(text(charge, R.id.tv_time).startsWith("2026-12-16"));
    }

    @Test
    public void theNextReportChoosesItsOwnPaymentMethod() throws Exception {
        ReportChargeActivity charge = chargeScreen();
        choose(charge, "宝安");
        charge.findViewById(R.id.radio_WeChat).performClick();
        charge.findViewById(R.id.tv_ScanLife).performClick();
        TestServer.until(() -> "待支付".equals(text(charge, R.id.tv_agency)));
        // The first report's code is a WeChat one.
        assertEquals("2", server.find("charges", "OrderBillinfoId", "233").getString("PayType"));

        choose(charge, "福田");
        RadioButton alipay = charge.findViewById(R.id.radio_Alipay);
        // After another report is picked, the Alipay choice is enabled again, so the earlier
        // report's payment method does not carry over.
        assertTrue(alipay.isEnabled());
        alipay.performClick();
        charge.findViewById(R.id.tv_ScanLife).performClick();
        TestServer.until(() -> server.find("charges", "OrderBillinfoId", "230") != null);
        // The second report's charge is stored with PayType "1", its own choice.
        assertEquals("1", server.find("charges", "OrderBillinfoId", "230").getString("PayType"));
    }

    @Test
    public void anOpenChargeIsCancelledAndAPaidOneOnlyShowsPaid() throws Exception {
        ReportChargeActivity charge = chargeScreen();
        choose(charge, "罗湖");
        // No payment method is picked here; the screen shows 待支付 for this report's open charge.
        charge.findViewById(R.id.tv_ScanLife).performClick();
        TestServer.until(() -> "待支付".equals(text(charge, R.id.tv_agency)));
        charge.findViewById(R.id.line1_cancel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.until(() -> "取消收款成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The positive button of the cancel alert marks the open charge 281 with DataState "3".
        assertEquals("3", record("charges", "281").getString("DataState"));
        assertEquals("", text(charge, R.id.tv_agency));
        // After the cancel, the state text is cleared and the cancel control is hidden.
        assertEquals(View.GONE, charge.findViewById(R.id.line1_cancel).getVisibility());

        choose(charge, "南山");
        charge.findViewById(R.id.tv_ScanLife).performClick();
        // This report's charge is already paid, so asking for a code only shows it as paid and
        // hides the image.
        TestServer.until(() -> "已支付".equals(text(charge, R.id.tv_agency)));
        assertEquals(View.GONE, charge.findViewById(R.id.image).getVisibility());
        // The table still holds its two stored charges: neither the cancel nor the paid report
        // added one.
        assertEquals(2, server.table("charges").length());
    }

    @Test
    public void switchingTheSearchToReportNumbersSuggestsTheTypedReportOnly() throws Exception {
        ReportChargeActivity charge = chargeScreen();
        AutoCompleteTextView box = charge.findViewById(R.id.auto_sousuo);
        box.setText("BG20261204");
        // In project-name mode a report number matches nothing.
        TestServer.until(() -> box.getAdapter().getCount() == 0); // no project is named so
        ((Spinner) charge.findViewById(R.id.sp_project)).setSelection(0); // 报告号: the typed text is asked again
        // Switching the search type re-runs the same typed text as a report-number search.
        TestServer.until(() -> box.getAdapter().getCount() > 0);
        assertEquals(1, box.getAdapter().getCount());
        assertEquals("BG20261204", ((ReportChargeEntity) box.getAdapter().getItem(0)).getBillNo());
    }

    @Test
    public void noCodeIsMadeWithoutAReport() throws Exception {
        ReportChargeActivity charge = chargeScreen();
        charge.findViewById(R.id.tv_ScanLife).performClick();
        // Without a picked report, the code button only shows an alert asking for one.
        assertTrue(text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("请先选择项目名称或者报告号！"));
        // No charge row is added without a report.
        assertEquals(2, server.table("charges").length());
    }

    /** The search screen loads the branch's reports with its empty box, and the box filters them. */
    @Test
    public void theSearchScreenListsTheBranchsReportsAndFiltersThemAsTyped() throws Exception {
        ReportSearchViewActivity search = start(ReportSearchViewActivity.class);
        ListView rows = search.findViewById(R.id.yalistView);
        TestServer.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 11); // the stored reports of 10101
        ((EditText) search.findViewById(R.id.edit)).setText("BG20261204");
        TestServer.settle();
        // Filtering narrows the eleven rows to the one report with that number.
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getChildAt(0);
        // A positive height shows the remaining row was laid out, not only counted by the adapter.
        assertTrue(row.getHeight() > 0);
        assertEquals("BG20261204", text(row).trim());
    }

    /** The report-progress screen's node spinner lists the nodes of the flow of the data type (2, reports). */
    @Test
    public void theReportQueryScreensNodeSpinnerListsTheFlowsNodes() throws Exception {
        ReportQueryActivity query = start(ReportQueryActivity.class);
        // Passes data type "2" and "1" through reflection because the method is private.
        ReflectionHelpers.callInstanceMethod(query, "LoadNodeName", ClassParameter.from(String.class, "2"),
                ClassParameter.from(String.class, "1")); // no code of the screen calls it yet
        Spinner nodes = query.findViewById(R.id.spinner_noid);
        // The spinner must fill with the flow's four nodes before its selected view is read.
        TestServer.until(() -> nodes.getAdapter() != null && nodes.getAdapter().getCount() == 4);
        // Settling lets the spinner show its default first selection.
        TestServer.settle();
        assertEquals("报告下单", text(nodes.getSelectedView()));
    }

    @Test
    public void theChargeListShowsTheBranchsPaidChargesByPages() throws Exception {
        // Ten copies of charge 280 under new Ids and bill numbers; i = 9, for example, gives Id
        // "299" and BillNo "SF2026120099".
        for (int i = 0; i < 10; i++) { // eleven paid, more than a page
            server.table("charges").put(new JSONObject(record("charges", "280").toString()).put("Id", "29" + i).put("BillNo", "SF202612009" + i));
        }
        ReportChargeActivity charge = chargeScreen();
        // The charge list is opened from the third child of the charge screen's title bar.
        ReportChargeListActivity list = open(charge, ((ViewGroup) charge.findViewById(R.id.title_bar)).getChildAt(2),
                ReportChargeListActivity.class);
        TestServer.until(() -> rows(list) == 10);
        // The first page of ten starts with the stored charge's bill number.
        assertEquals("SF2026120001", TestServer.shown(list.findViewById(R.id.recycler_view), 0, R.id.tv_reportno));
        scrollToEnd(list.findViewById(R.id.recycler_view));
        TestServer.until(() -> rows(list) == 11);
        // The eleventh row, at index 10, comes from the second page and is the last copy.
        assertEquals("SF2026120099", TestServer.shown(list.findViewById(R.id.recycler_view), 10, R.id.tv_reportno));
    }
}
