/*
 * Robolectric tests of re-surveys against a stub server. They cover the list's tabs and paging,
 * which users see the delayed tab, redeploying and submitting from the details screen, the
 * property form, the picture screen and the map location. Most tests begin with logInAndOpen,
 * which replaces the server field and builds the details screen for one stored re-survey. stored
 * then reads that record from the resurveys table, so a test can assert on it or change it before
 * the next tap. The picture folder property is cleared after every test.
 */
package com.zallenix.szgcams.activity.survey;

import static com.zallenix.szgcams.activity.survey.SurveySteps.next;
import static com.zallenix.szgcams.TestServer.scrollToEnd;
import static com.zallenix.szgcams.activity.survey.SurveySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.function.EstimateDetailsActivity;
import com.zallenix.szgcams.activity.other.EstimateCircumActivity;
import com.zallenix.szgcams.activity.other.EstimateMapActivity;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Re-surveys from the home tile: the list, the details with redeploy and finish, the form, pictures and the point. */
@RunWith(RobolectricTestRunner.class)
public class ReSurveyTest {
    /**
     * A temporary folder for picked pictures; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Assigned by each test that reads the tables. stored and details depend on it, so calling
     * them before it is set throws a NullPointerException.
     */
    private StubServer server;

    @After
    public void noPictureFolder() {
        // Clearing the property after every test keeps a later test from seeing an earlier test's
        // temporary folder.
        System.clearProperty("szgcams.pictures"); // set by the picture picker
    }

    @Test
    public void theListsTabsSearchRefreshPagingAndTheLeadersTab() throws Exception {
        server = TestServer.fresh();
        // Nine copies of record 602, ids 690 to 698, each rebuilt from toString as a separate
        // object, bring the branch tab to the counts 10 + 1 and 12 + 1 expected below.
        for (int i = 0; i < 9; i++) { // the branch's: twelve, more than a page
            server.table("resurveys").put(new JSONObject(stored("602").toString()).put("Id", "69" + i));
        }
        EstimateProspectActivity list = open("1001");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestServer.until(() -> rows.getAdapter().getItemCount() == 10 + 1); // a page and the footer
        // Rows 0 and 11 are read so the first and last rows of the loaded pages are shown; their
        // values are not compared.
        row(rows, 0, R.id.tv_title);
        scrollToEnd(rows);
        TestServer.until(() -> rows.getAdapter().getItemCount() == 12 + 1);
        row(rows, 11, R.id.tv_title);

        list.findViewById(R.id.but_personal).performClick(); // the user's own
        // The own tab holds two records; the search text narrows it to one, whose title, report
        // type and state labels are then checked.
        TestServer.until(() -> rows.getAdapter().getItemCount() == 2 + 1);
        ((EditText) list.findViewById(R.id.edit_sousuo)).setText("南山");
        list.findViewById(R.id.btn_sousuo).performClick();
        TestServer.until(() -> rows.getAdapter().getItemCount() == 1 + 1);
        assertEquals("南山雅苑", row(rows, 0, R.id.tv_title));
        assertEquals("个贷报告", row(rows, 0, R.id.tv_report));
        assertEquals("[已查勘]", row(rows, 0, R.id.tv_explore));
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_container);
        // The private listener is called directly in place of a swipe. The refresh brings back
        // both of the user's records, and the first row then opens
        // EstimateProspectBJDetailsActivity.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        TestServer.until(() -> rows.getAdapter().getItemCount() == 2 + 1);
        assertEquals("福田花园", row(rows, 0, R.id.tv_title));
        rows.getChildAt(0).performClick();
        next(list, EstimateProspectBJDetailsActivity.class);

    }

    @Test
    public void onlyAGroupLeaderHasTheDelayedTabWhoseRowOpensTheEstimate() throws Exception {
        TestServer.fresh();
        EstimateProspectActivity other = open("1002");
        // For user 1002 the delayed tab is hidden, and the list shows only the branch's one
        // record.
        assertEquals(View.GONE, other.findViewById(R.id.but_delay).getVisibility());
        RecyclerView branch = other.findViewById(R.id.recycler_view);
        TestServer.until(() -> branch.getAdapter().getItemCount() == 1 + 1); // the Chengdu branch's one
        assertEquals("锦江花园", row(branch, 0, R.id.tv_title));

        TestServer.fresh();
        EstimateProspectActivity list = open("1600");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waiting for the private loading dialog to close lets the branch tab's load end before
        // the delayed tab is tapped, so the single row counted below is the delayed tab's.
        TestServer.until(() -> !ReflectionHelpers.<Dialog>getField(list, "loddialog").isShowing()); // the branch's tab first
        list.findViewById(R.id.but_delay).performClick(); // the group leader's surveys to hand out
        TestServer.until(() -> rows.getAdapter().getItemCount() == 1 + 1);
        assertEquals("宝安中心区", row(rows, 0, R.id.tv_title));
        rows.getChildAt(0).performClick();
        // A delayed row opens EstimateDetailsActivity, and the test passes once its project name
        // shows the expected text.
        EstimateDetailsActivity estimate = next(list, EstimateDetailsActivity.class);
        TestServer.until(() -> "宝安中心区复估延期".equals(text(estimate, R.id.tv_Project_name)));
    }

    @Test
    public void theDetailsRedeployAndFinish() throws Exception {
        EstimateProspectBJDetailsActivity details = logInAndOpen("601");
        // Record 601 is already surveyed and located, and assigned to user 1001.
        assertEquals("已查勘", text(details, R.id.tv_report_state));
        assertEquals("已定位", text(details, R.id.tv_positioning));
        assertEquals("张伟", text(details, R.id.tv_surveyor_name));

        redeploy(details, "李娜"); // already surveyed: refused
        TestServer.until(() -> "已查勘的复估不能转派".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves ToUserName at 1001.
        assertEquals("1001", stored("601").optString("ToUserName"));

        // Record 600 is still open, so it is the one used for finishing, submitting and a redeploy
        // that succeeds.
        EstimateProspectBJDetailsActivity open = details("600");
        open.findViewById(R.id.but_completed).performClick(); // form and pictures still to do: refused
        // The prompt is accepted, and the refusal toast follows because the form and picture
        // states are not yet done.
        TestServer.confirm("是否提交");
        TestServer.until(() -> "请先完成物业环节和图片信息".equals(ShadowToast.getTextOfLatestToast()));
        // Setting SurveyState1 and SurveyState2 to 1 in the stored record meets that condition
        // without going through the form and picture screens.
        stored("600").put("SurveyState1", "1").put("SurveyState2", "1");
        open.findViewById(R.id.but_submit_tijiao).performClick(); // to the next node of the flow
        Dialog submit = ShadowDialog.getLatestDialog();
        // The submit dialog's et_next fills from the server; tapping its positive button moves the
        // record to SurveyState 2 and CurrentNodeId 62.
        TestServer.until(() -> "复估审核".equals(((TextView) submit.findViewById(R.id.et_next)).getText().toString()));
        submit.findViewById(R.id.positiveButton).performClick();
        TestServer.confirm("提交成功");
        assertEquals("2", stored("600").optString("SurveyState"));
        assertEquals("62", stored("600").optString("CurrentNodeId"));

        // Setting SurveyState back to 1 makes record 600 redeployable. Choosing the second person
        // changes ToUserName from 1001 to 1002, and the screen reloads the surveyor name.
        stored("600").put("SurveyState", "1");
        redeploy(open, "李娜");
        TestServer.until(() -> "李娜".equals(text(open, R.id.tv_surveyor_name))); // reloaded
        assertEquals("1002", stored("600").optString("ToUserName"));
    }

    @Test
    public void theFormSavesFinishesAndShowsItsAnswersBack() throws Exception {
        EstimateProspectBJDetailsActivity details = logInAndOpen("600");
        details.findViewById(R.id.linere_prospect1).performClick();
        EstimateSurveyoneActivity form = next(details, EstimateSurveyoneActivity.class);
        // The inputs are set after the stored address shows.
        TestServer.until(() -> "深圳市福田区福华路8号".equals(text(form, R.id.et_property_address)));
        ((RadioButton) form.findViewById(R.id.radio_office)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radio_reinforced)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radio_underground_parking)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.checkbox_packds)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.checkbox_packdsyd)).setChecked(true);
        ((Spinner) form.findViewById(R.id.sp_orientation)).setSelection(1);
        ((EditText) form.findViewById(R.id.et_area)).setText("96.5");
        // Idling the main looper runs work posted by the checked buttons and the spinner selection
        // before save reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.but_save).performClick();
        TestServer.confirm("提交成功");
        JSONObject r = stored("600");
        assertEquals("办公", r.optString("HouseType"));
        // Both parking check boxes are saved as one comma-joined value, and spinner position 1 is
        // saved as the Toward text.
        assertEquals("地上,甬道", r.optString("ParkingSpace"));
        assertEquals("南", r.optString("Toward"));
        assertEquals("2", r.optString("SurveyState1")); // saved, not finished

        EstimateSurveyoneActivity again;
        synchronized (server) { // the answers arrive after the form's first frame, as over a network
            // Building and settling the form inside synchronized (server) holds that object's
            // monitor, so any server code synchronizing on it waits until the block ends.
            again = Robolectric.buildActivity(EstimateSurveyoneActivity.class, new Intent().putExtra("ckid", "600")).setup().get();
            TestServer.settle();
        }
        TestServer.until(() -> "96.5".equals(text(again, R.id.et_area)));
        assertTrue(((RadioButton) again.findViewById(R.id.radio_office)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_reinforced)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_underground_parking)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_packdsyd)).isChecked());
        assertEquals("南", ((Spinner) again.findViewById(R.id.sp_orientation)).getSelectedItem());
        // Finishing without touching the spinner still sends the loaded orientation, and
        // SurveyState1 becomes 1 rather than the 2 a plain save stored.
        again.findViewById(R.id.but_finish).performClick();
        TestServer.until(() -> "1".equals(stored("600").optString("SurveyState1")));
        assertEquals("地上,甬道", stored("600").optString("ParkingSpace"));
        assertEquals("南", stored("600").optString("Toward")); // the loaded orientation, the spinner untouched
    }

    @Test
    public void picturesAreUploadedListedNamedDeletedAndFinished() throws Exception {
        EstimateProspectBJDetailsActivity details = logInAndOpen("600");
        details.findViewById(R.id.linear_prospect3).performClick();
        EstimateProspectPhotoActivity photos = next(details, EstimateProspectPhotoActivity.class);
        Spinner names = photos.findViewById(R.id.sp_loaddown);
        RecyclerView uploaded = photos.findViewById(R.id.recycler1);
        // the names and the survey's own id come in two answers: finishing needs both
        TestServer.until(() -> names.getAdapter() != null && uploaded.getAdapter() != null);
        // With both adapters set but nothing uploaded, finishing is refused with a toast.
        photos.findViewById(R.id.layout_Picture_upload).performClick(); // nothing uploaded: refused
        TestServer.until(() -> "请先上传图片".equals(ShadowToast.getTextOfLatestToast()));

        // A picture is picked from the temporary folder and uploaded, and the upload prompt is
        // accepted before the list is checked for one item.
        TestServer.pickPicture(photos, R.id.layout_selec_timage, folder.getRoot());
        photos.findViewById(R.id.layout_upload_pictures).performClick();
        TestServer.confirm("上传图片完成");
        TestServer.until(() -> uploaded.getAdapter() != null && uploaded.getAdapter().getItemCount() == 1);
        // kept holds the table's first record object, stored under the ImgName shown; the later
        // assertion on Other reads this same object again.
        JSONObject kept = server.table("resurveyimages").getJSONObject(0);
        assertEquals("其它", kept.optString("ImgName"));

        // The recycler is measured and laid out to 480 by 2000, so its first row exists as child 0
        // before its name field is typed into.
        uploaded.measure(0, 0);
        uploaded.layout(0, 0, 480, 2000);
        ((EditText) uploaded.getChildAt(0).findViewById(R.id.et_qita)).setText("厨房");
        // Saving the image names writes the typed text to the record's Other field.
        photos.findViewById(R.id.layout_Save_imagename).performClick();
        TestServer.confirm("提交成功");
        assertEquals("厨房", kept.optString("Other"));

        // With one picture uploaded, finishing now succeeds: the toast names the estate and
        // SurveyState2 becomes 1.
        photos.findViewById(R.id.layout_Picture_upload).performClick();
        TestServer.until(() -> "福田花园上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", stored("600").optString("SurveyState2"));

        // The list is laid out again so that child 0 is present for the image tap. Once the delete
        // prompt is accepted, the image table empties.
        uploaded.measure(0, 0);
        uploaded.layout(0, 0, 480, 2000);
        uploaded.getChildAt(0).findViewById(R.id.image).performClick(); // still to survey: may delete
        TestServer.confirm("是否删除该照片");
        TestServer.until(() -> server.table("resurveyimages").length() == 0);
    }

    @Test
    public void thePointIsLocatedSavedAndShownWithItsSurroundings() throws Exception {
        EstimateProspectBJDetailsActivity details = logInAndOpen("600");
        // Record 600 starts unlocated. The map screen's shown address is saved as Locationaddress,
        // and the latitude is checked to within 1e-6.
        assertEquals("未定位", text(details, R.id.tv_positioning));
        details.findViewById(R.id.tv_positioning).performClick();
        EstimateMapActivity locate = next(details, EstimateMapActivity.class);
        // Idling lets the map screen fill its address before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        String here = text(locate, R.id.map_address);
        locate.findViewById(R.id.but_saveaddress).performClick();
        TestServer.until(() -> here.equals(stored("600").optString("Locationaddress")));
        assertEquals(22.543099, stored("600").optDouble("Latitude"), 1e-6);

        // A new details screen reads the saved point, and the surroundings screen opens on the
        // same address.
        EstimateProspectBJDetailsActivity again = details("600");
        assertEquals("已定位", text(again, R.id.tv_positioning));
        again.findViewById(R.id.tv_addpostion).performClick();
        EstimateCircumActivity around = next(again, EstimateCircumActivity.class);
        TestServer.until(() -> here.equals(text(around, R.id.map_address)));
    }

    /** Logs the user in and taps the home tab's re-survey tile. */
    private static EstimateProspectActivity open(String user) throws Exception {
        // User 1002 logs in with its own password; every other user in these tests uses the shared
        // one.
        MainActivity main = TestServer.logIn(user, "1002".equals(user) ? "654321" : "123456");
        main.findViewById(R.id.img_reappraisal).performClick();
        return Robolectric.buildActivity(EstimateProspectActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    /** The details screen as a list row opens it, once the stored record has arrived. */
    private EstimateProspectBJDetailsActivity details(String id) throws Exception {
        // The intent carries the record's id and its BusinessType read from storage. details
        // returns only after tv_Estimate_name shows the stored EstateName.
        EstimateProspectBJDetailsActivity details = Robolectric.buildActivity(EstimateProspectBJDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("BusinessType", stored(id).optString("BusinessType"))).setup().get();
        TestServer.until(() -> stored(id).optString("EstateName").equals(text(details, R.id.tv_Estimate_name)));
        return details;
    }

    private JSONObject stored(String id) {
        // Returns the record in the resurveys table whose Id matches; tests change its fields to
        // set up later steps.
        return server.find("resurveys", "Id", id);
    }

    private static String row(RecyclerView rows, int row, int view) throws Exception {
        // Reads the text of one view in a recycler row as shown.
        return TestServer.shown(rows, row, view);
    }

    /** Taps redeploy on the details and hands the re-survey to the person offered under that name. */
    private static void redeploy(EstimateProspectBJDetailsActivity details, String name) throws Exception {
        details.findViewById(R.id.tv_redeploy).performClick();
        // The person spinner is found in the latest alert dialog and fills after the dialog opens,
        // hence the wait for its adapter.
        Spinner people = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sp_new);
        TestServer.until(() -> people.getAdapter() != null);
        // Every entry equal to the name is selected, so the last match wins. If none matches, the
        // spinner keeps its current selection and the confirm still goes through.
        for (int i = 0; i < people.getAdapter().getCount(); i++) {
            if (name.equals(people.getAdapter().getItem(i))) {
                people.setSelection(i);
            }
        }
        // Idling runs the spinner's selection callbacks before the positive button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.positiveButton).performClick();
    }

    /** A fresh server, user 1001 logged in, and the re-survey's details. */
    private EstimateProspectBJDetailsActivity logInAndOpen(String id) throws Exception {
        // Replaces the server field, so stored and details read this test's records.
        server = TestServer.fresh();
        TestServer.logIn("1001", "123456");
        return details(id);
    }
}
