/*
 * Drives the used-car valuation screens against a stub server that is rebuilt before each test,
 * with user 1001 logged in through the home screen. openList clicks the home tile and builds the
 * list from the intent that click started. From there the tests open page one
 * (CarDetailsActivity), page two (CarOneActivity) and the picture page (CarTwoActivity) with the
 * extras a row or a save passes. Each check reads both what the screens show and what the server's
 * vehicles table now holds through vehicle(id), after a TestServer.until wait for the load it
 * depends on.
 */
package com.zallenix.szgcams.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/** Used-car valuations: the list, page one, page two, the pictures and the submit. */
@RunWith(RobolectricTestRunner.class)
public class CarValuationTest {
    /**
     * Holds the picture files picked in the upload test, and JUnit removes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Replaced for every test by setUp, so rows added in one test never reach another.
     */
    private StubServer server;
    private MainActivity main;

    /**
     * The server is reset before the login, so the login and every later load see only the seed
     * data.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        main = TestServer.logIn("1001", "123456");
    }

    @Test
    public void theListSearchesStoredValuationsAndOpensThem() throws Exception {
        CarvaluationActivity list = openList();
        // the first load asks for estimates (DataType 1) of the user's branch
        TestServer.until(() -> count(list) == 1);
        // row(list, 0) goes through TestServer.shown before it takes the view holder, so the
        // holder's text belongs to the loaded record.
        View row = row(list, 0);
        assertEquals("粤B12345", text(row, R.id.tv_carnumbers));
        assertEquals("下单", text(row, R.id.tv_regime));
        // A tapped row starts page one with the record's Id and bztype 2, the extras of a stored
        // record.
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
        assertEquals("2", open.getStringExtra("bztype"));

        // With the plate field empty the query stops at a toast, and the list is left as it was.
        list.findViewById(R.id.but_query).performClick();
        assertEquals("请输入你要查询的车牌号码", ShadowToast.getTextOfLatestToast());
        ((Spinner) list.findViewById(R.id.spinner_number)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) list.findViewById(R.id.edit_carnumber)).setText("B678");
        list.findViewById(R.id.but_query).performClick();
        // The search matches part of a plate, so B678 finds 粤B67890, and the result replaces the
        // list, which leaves one row.
        TestServer.until(() -> count(list) == 1 && "粤B67890".equals(text(row(list, 0), R.id.tv_carnumbers)));
        assertEquals("[报告]", text(row(list, 0), R.id.tv_Report));

        // The order button starts page one with an empty id, datatype 2 and bztype 1, which mark a
        // new record instead of a stored one.
        list.findViewById(R.id.but_order).performClick();
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals("", order.getStringExtra("id"));
        assertEquals("2", order.getStringExtra("datatype"));
        assertEquals("1", order.getStringExtra("bztype"));
    }

    @Test
    public void theListReachesItsLastPageAndASearchAfterItStartsFromPageOne() throws Exception {
        for (int i = 3; i <= 13; i++) { // 12 estimates of the branch: the seed's 粤B12345, the oldest, comes last
            // Each copy is parsed from vehicle 1's JSON text, so it is a separate object, and only
            // its Id and plate change while branch and data type stay the same.
            server.table("vehicles").put(new JSONObject(vehicle("1").toString()).put("Id", "" + i).put("VehicleNo", "粤A1000" + i));
        }
        CarvaluationActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The first load stops at a page of 10, and scrolling to the end asks for the next page,
        // which adds the remaining 2.
        TestServer.until(() -> count(list) == 10);
        TestServer.scrollToEnd(rows);
        TestServer.until(() -> count(list) == 12);
        assertEquals("粤B12345", TestServer.shown(rows, 11, R.id.tv_carnumbers));

        ((EditText) list.findViewById(R.id.edit_carnumber)).setText("B12345");
        // A count of 1 after the query shows that the search replaced both loaded pages instead of
        // appending a third.
        list.findViewById(R.id.but_query).performClick();
        TestServer.until(() -> count(list) == 1);
        assertEquals("粤B12345", TestServer.shown(rows, 0, R.id.tv_carnumbers));
    }

    @Test
    public void pageOneShowsTheStoredRecordSavesItAndGoesOn() throws Exception {
        // visible() attaches the window, so the spinner is laid out and getSelectedView has a view
        // to read.
        CarDetailsActivity one = Robolectric.buildActivity(CarDetailsActivity.class, opened("1")).setup().visible().get();
        EditText owner = one.findViewById(R.id.et_buyer);
        Spinner point = one.findViewById(R.id.sp_company);
        // The record and the list of two points load separately and may finish in either order, so
        // the wait covers both.
        TestServer.until(() -> "黄磊".equals(owner.getText().toString()) && point.getCount() == 2);
        TestServer.settle();
        assertEquals("南山定损点", ((TextView) point.getSelectedView()).getText().toString()); // the stored point, not the first
        assertEquals("粤B12345", ((EditText) one.findViewById(R.id.et_carnumber)).getText().toString());
        // The save button shows because record 1 is still at the first node, and the last test
        // checks that it is hidden past that node.
        assertEquals(View.VISIBLE, one.findViewById(R.id.but_query).getVisibility());

        owner.setText("何明");
        one.findViewById(R.id.but_query).performClick();
        TestServer.until(() -> shadowOf(one).peekNextStartedActivity() != null);
        // The save is checked on the server row itself: the edited holder name and the id 2 of the
        // selected point.
        assertEquals("何明", vehicle("1").getString("HolderName"));
        assertEquals("2", vehicle("1").getString("CarAppraisalOrgId"));
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(CarOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        // Page two opens with status 2, the same value that pageTwo() passes.
        assertEquals("2", next.getStringExtra("status"));
    }

    @Test
    public void aNewOrderIsStoredAtTheFirstNodeForThePickedCustomer() throws Exception {
        CarvaluationActivity list = openList();
        list.findViewById(R.id.but_order).performClick();
        // Page one is built from the intent the order button started, so it runs with the
        // new-record extras.
        CarDetailsActivity one = Robolectric.buildActivity(CarDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AutoCompleteTextView source = one.findViewById(R.id.et_Source);
        // The customer suggestions and the two appraisal points load separately, and both must be
        // ready before the test types.
        TestServer.until(() -> source.getAdapter() != null && ((Spinner) one.findViewById(R.id.sp_company)).getCount() == 2);
        source.setText("平安");
        // Typing 平安 narrows the suggestions to one, and clicking item 0 picks that customer, whose
        // id is saved as CustomerId 2.
        TestServer.until(() -> source.getAdapter().getCount() == 1);
        source.getOnItemClickListener().onItemClick(null, null, 0, 0);

        one.findViewById(R.id.but_query).performClick();
        // A new record without a plate is refused with a toast.
        assertEquals("请输入车牌号码", ShadowToast.getTextOfLatestToast());
        ((EditText) one.findViewById(R.id.et_carnumber)).setText("粤B55555");
        ((EditText) one.findViewById(R.id.et_buyer)).setText("马明");
        ((EditText) one.findViewById(R.id.et_customer)).setText("陈亮");
        ((EditText) one.findViewById(R.id.et_surveyor)).setText("张伟");
        // The survey date comes from a date picker whose month is zero-based, so updateDate(2026,
        // 11, 18) is stored as 2026-12-18.
        one.findViewById(R.id.et_Surveydata).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 18);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's callback write the date into its field before the save reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        one.findViewById(R.id.but_query).performClick();
        TestServer.until(() -> shadowOf(one).peekNextStartedActivity() != null);
        // The new record takes Id 3, the next after the two seed records, and it starts at NodeId
        // 1.
        JSONObject stored = vehicle("3");
        assertEquals("2", stored.getString("CustomerId"));
        assertEquals("2026-12-18", stored.getString("SurveyDate"));
        assertEquals("1", stored.getString("NodeId"));
        assertEquals("张伟", stored.getString("Handler"));
        assertEquals("3", shadowOf(one).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void pageTwoSavesTheVehicleAndShowsItBack() throws Exception {
        CarOneActivity two = pageTwo();
        // The stored record already holds a certificate that ticks this box when the page loads.
        assertTrue(((CheckBox) two.findViewById(R.id.checkbox_Ccie)).isChecked());
        ((EditText) two.findViewById(R.id.et_Enginenumber)).setText("EA211-778899");
        // Ticking the bill box adds 原始发票, and the ticked certificates are saved as one
        // comma-joined VehicleCert string.
        two.findViewById(R.id.checkbox_bill).performClick();
        two.findViewById(R.id.but_query).performClick();
        TestServer.until(() -> shadowOf(two).peekNextStartedActivity() != null);
        assertEquals("EA211-778899", vehicle("1").getString("EngineNo"));
        assertEquals("原始发票,机动车登记证书,机动车行驶证", vehicle("1").getString("VehicleCert"));
        assertEquals(CarTwoActivity.class.getName(), shadowOf(two).getNextStartedActivity().getComponent().getClassName());

        // A second page-two screen loads again from the server and shows the saved engine number
        // with the bill box ticked.
        CarOneActivity again = pageTwo();
        assertEquals("EA211-778899", ((EditText) again.findViewById(R.id.et_Enginenumber)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_bill)).isChecked());
    }

    @Test
    public void picturesAreUploadedAndSubmitMovesTheRecordToTheNextNode() throws Exception {
        // datatype 1 and bztype 2 are the extras of stored record 1.
        Intent intent = new Intent().putExtra("id", "1").putExtra("datatype", "1").putExtra("bztype", "2");
        CarTwoActivity three = Robolectric.buildActivity(CarTwoActivity.class, intent).setup().visible().get();
        TestServer.pickPicture(three, R.id.but_twotable, folder.getRoot());

        three.findViewById(R.id.but_uplodemap).performClick();
        // The upload reports success in a dialog, and once that dialog is confirmed the server row
        // holds one image.
        TestServer.confirm("上传图片成功");
        assertEquals(1, vehicle("1").getJSONArray("ImageList").length());
        RecyclerView shown = three.findViewById(R.id.recycler1);
        TestServer.until(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        String path = vehicle("1").getJSONArray("ImageList").getJSONObject(0).getString("FilePath");
        // The stored FilePath, added to the picture download base, must serve at least one byte.
        try (InputStream in = new URL(Setting.PICTUREDOWNLOADURL + path).openStream()) {
            assertTrue(in.read() >= 0);
        }

        // Submit opens a dialog with the current and next node, and because the next node comes
        // from the server the test waits for 查勘 before choosing a handler.
        three.findViewById(R.id.but_finish).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView next = dialog.findViewById(R.id.et_next);
        TestServer.until(() -> "查勘".equals(next.getText().toString()));
        assertEquals("下单", ((TextView) dialog.findViewById(R.id.et_current)).getText().toString());
        ((Spinner) dialog.findViewById(R.id.sp_hander)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.positiveButton).performClick();
        // Confirming moves the record from NodeId 1 to NodeId 2.
        TestServer.until(() -> "2".equals(vehicle("1").getString("NodeId")));
        assertEquals("张伟", vehicle("1").getString("Handler"));
        TestServer.until(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A list opened afterwards shows the record's new node in its status column.
        CarvaluationActivity list = openList();
        TestServer.until(() -> count(list) == 1 && "查勘".equals(text(row(list, 0), R.id.tv_regime)));
    }

    @Test
    public void pastTheFirstNodeTheRecordIsShownButNotSaved() throws Exception {
        // Record 2 is past the first node, so both pages fill in its fields but hide their save
        // buttons.
        CarDetailsActivity one = Robolectric.buildActivity(CarDetailsActivity.class, opened("2")).setup().get();
        EditText owner = one.findViewById(R.id.et_buyer);
        TestServer.until(() -> "吴刚".equals(owner.getText().toString()));
        assertEquals(View.GONE, one.findViewById(R.id.but_query).getVisibility());
        CarOneActivity two = Robolectric.buildActivity(CarOneActivity.class,
                new Intent().putExtra("id", "2").putExtra("datatype", "2").putExtra("status", "2")).setup().get();
        TestServer.until(() -> "吴刚".equals(((EditText) two.findViewById(R.id.et_Owners)).getText().toString()));
        assertEquals("公", ((EditText) two.findViewById(R.id.et_Ownership)).getText().toString());
        assertEquals(View.GONE, two.findViewById(R.id.but_query).getVisibility());
    }

    /** The list, from the home tab's tile. */
    private CarvaluationActivity openList() {
        main.findViewById(R.id.img_qxdc).performClick();
        return Robolectric.buildActivity(CarvaluationActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    /** The extras a list row passes for the stored record. */
    private static Intent opened(String id) throws Exception {
        // The record id also serves as the datatype extra, so opened("1") passes datatype 1 and
        // opened("2") passes datatype 2.
        return new Intent().putExtra("id", id).putExtra("datatype", id).putExtra("bztype", "2");
    }

    /** Page two of the first record, as page one's save opens it, once loaded. */
    private CarOneActivity pageTwo() throws Exception {
        // The method returns only after the load has filled the model field, so callers read or
        // edit loaded values.
        CarOneActivity two = Robolectric.buildActivity(CarOneActivity.class,
                new Intent().putExtra("id", "1").putExtra("datatype", "1").putExtra("status", "2")).setup().get();
        TestServer.until(() -> "大众朗逸1.6L".equals(((EditText) two.findViewById(R.id.et_carnumber)).getText().toString()));
        return two;
    }

    /**
     * The row is looked up again on each call, so assertions see the server's latest state.
     */
    private JSONObject vehicle(String id) {
        return server.find("vehicles", "Id", id);
    }

    /**
     * Counts only record rows, so an empty list gives 0.
     */
    private static int count(CarvaluationActivity list) {
        // the adapter adds a footer row
        return ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount() - 1;
    }

    /** The list's row at the position, as the screen shows it. */
    private static View row(CarvaluationActivity list, int position) throws Exception {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Waiting here on the row's plate text means the holder at this position exists when it is
        // taken, since findViewHolderForAdapterPosition gives null for a position that is not laid
        // out.
        TestServer.shown(rv, position, R.id.tv_carnumbers);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id must name a TextView inside the row, or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
