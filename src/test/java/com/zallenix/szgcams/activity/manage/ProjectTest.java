/*
 * Robolectric tests of assessment management, logged in before each test through the home screen.
 * They cover the project list, a new assessment built step by step in AssActivity, and stored
 * projects edited in AssessDetailsActivity, checking the records in the StubServer's "projects"
 * table. accept and send wrap an action with answering the alert or handler dialog it opens.
 * loaded and details hold a screen back until its option spinners have data. saveProject must run
 * loaded first, and savedProject leaves a new assessment on its estates step for the estate, date,
 * picture and submit tests.
 */
package com.zallenix.szgcams.activity.manage;

import static com.zallenix.szgcams.TestServer.settle;
import static com.zallenix.szgcams.TestServer.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.androidlib.utils.Setting;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.function.ImageRotationActivity;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

/** Assessment management from the home tile, as user 1001 (张伟, 深圳分公司). */
@RunWith(RobolectricTestRunner.class)
public class ProjectTest {
    /**
     * Gives pickPicture a directory for its picture file and removes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    /**
     * The home screen returned by logIn; openList starts the list from its management tile.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        // A fresh server per test, so added or edited projects do not carry over.
        server = TestServer.fresh();
        main = TestServer.logIn("1001", "123456");
        settle();
    }

    @Test
    public void theBranchsProjectsAreListedByPagesSearchedAndOpened() throws Exception {
        // Nine copies of project 1101 under Ids 1200 to 1208; with the two stored projects that
        // makes eleven.
        for (int i = 0; i < 9; i++) { // eleven projects, more than a page
            server.table("projects").put(new JSONObject(server.find("projects", "Id", "1101").toString()).put("Id", "120" + i));
        }
        AsessmanageActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestServer.until(() -> rows.getAdapter().getItemCount() == 10 + 1); // a page and the footer
        assertEquals("华润城抵押评估", TestServer.shown(rows, 0, R.id.tv_title));
        TestServer.scrollToEnd(rows);
        TestServer.until(() -> rows.getAdapter().getItemCount() == 11 + 1);
        // The eleventh project, at index 10, arrives only after scrolling loads the second page.
        assertEquals("宝安工业园咨询", TestServer.shown(rows, 10, R.id.tv_title));
        ((EditText) list.findViewById(R.id.edit_sousuo)).setText("华润");
        list.findViewById(R.id.btn_sousuo).performClick();
        // By the page-plus-footer count above, 2 is the one matching project and the footer.
        TestServer.until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("华润城抵押评估", TestServer.shown(rows, 0, R.id.tv_title));

        rows.getChildAt(0).performClick();
        // The tapped row starts the details screen, and details builds it from that started
        // intent.
        AssessDetailsActivity details = details(shadowOf(list).getNextStartedActivity());
        TestServer.until(() -> "华润城抵押评估".equals(text(details, R.id.et_Projectname)));
    }

    @Test
    public void aNewAssessmentIsSavedWithItsEstateAndPictureAndSentForAnEstimate() throws Exception {
        AsessmanageActivity list = openList();
        touch(list.findViewById(R.id.but_order));
        Intent order = shadowOf(list).getNextStartedActivity();
        AssActivity ass = loaded(Robolectric.buildActivity(AssActivity.class, order).setup().visible().get());
        AutoCompleteTextView source = ass.findViewById(R.id.et_Business_contacts);
        source.setText("招商");
        // Typing into the business-source box must bring exactly one suggestion, which is then
        // picked by position.
        TestServer.until(() -> source.getAdapter() != null && source.getAdapter().getCount() == 1);
        source.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ass.findViewById(R.id.layout_saveone).performClick();
        // Saving with no project name is stopped by a toast, and no project is added to the two
        // stored ones.
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast()); // the code's own check, nothing sent
        assertEquals(2, server.table("projects").length());

        ((EditText) ass.findViewById(R.id.et_Projectname)).setText("前海大厦抵押评估");
        accept("保存成功", () -> ass.findViewById(R.id.layout_saveone).performClick());
        JSONObject project = server.find("projects", "ProjectName", "前海大厦抵押评估");
        // The picked suggestion gives the new project CustomerId "1".
        assertEquals("1", project.getString("CustomerId"));
        assertEquals(View.VISIBLE, ass.findViewById(R.id.includetwo).getVisibility()); // 房产 next
        // the estate is stored under another project: the screen offers its fields
        accept("深圳分公司分公司已经存在该物业信息", () -> ((EditText) ass.findViewById(R.id.et_tenement_name)).setText("华润城1栋101"));
        // Accepting the offer fills the estate's fields from the stored one, here a covered area
        // of 89.5.
        assertEquals("89.5", text(ass, R.id.et_covered_area));
        accept("保存成功", () -> ass.findViewById(R.id.layout_savetable).performClick());
        // The offered area is saved as the first estate's Gfa.
        assertEquals("89.5", project.getJSONArray("DetailList").getJSONObject(0).getString("Gfa"));

        TestServer.pickPicture(ass, R.id.layout_selectimage, folder.getRoot());
        accept("上传图片完成", () -> ass.findViewById(R.id.layout_saveimage).performClick());
        // The upload adds one entry to the project's HouseFileList.
        assertEquals(1, project.getJSONArray("HouseFileList").length());

        send(ass, R.id.layout_estimate);
        // A confirmed send for an estimate closes the new-assessment screen.
        TestServer.until(ass::isFinishing);
        assertEquals("预估审核", project.getString("ForecastNodeName"));
        assertEquals("1", project.getString("ForecastState"));

        // Handing the list a RESULT_OK for the order intent makes it reload, and 4 is three
        // projects plus the footer.
        shadowOf(list).receiveResult(order, Activity.RESULT_OK, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestServer.until(() -> rows.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aStoredProjectIsEditedSentForAReportAndShownBack() throws Exception {
        Intent open = new Intent().putExtra("id", "1100"); // as the list's row passes it
        AssessDetailsActivity details = details(open);
        TestServer.until(() -> "华润城抵押评估".equals(text(details, R.id.et_Projectname)));
        ((EditText) details.findViewById(R.id.et_Projectname)).setText("华润城复评");
        accept("保存成功", () -> details.findViewById(R.id.layout_saveone).performClick());
        JSONObject project = server.find("projects", "Id", "1100");
        assertEquals("华润城复评", project.getString("ProjectName"));

        RecyclerView estates = details.findViewById(R.id.recyclerhouse);
        // Without a layout pass the RecyclerView creates no child views, so getChildAt(0) would
        // have nothing to return.
        estates.layout(0, 0, 480, 4000);
        ((EditText) estates.getChildAt(0).findViewById(R.id.et_covered_area)).setText("95");
        accept("保存成功", () -> details.findViewById(R.id.layout_savedata).performClick());
        assertEquals("95", project.getJSONArray("DetailList").getJSONObject(0).getString("Gfa"));

        send(details, R.id.layout_report);
        // The report send moves the project to the report node and changes the state text shown.
        TestServer.until(() -> "发送出报告(待处理)".equals(text(details, R.id.tv_pg)));
        assertEquals("报告撰写", project.getString("BillinfoNodeName"));

        // Reopening with the same intent shows what was stored: the new name and the area of 95.
        AssessDetailsActivity again = details(open);
        TestServer.until(() -> "华润城复评".equals(text(again, R.id.et_Projectname)));
        RecyclerView shown = again.findViewById(R.id.recyclerhouse);
        shown.layout(0, 0, 480, 4000);
        assertEquals("95", text(shown.getChildAt(0), R.id.et_covered_area));
    }

    @Test
    public void aStoredHouseStateIsKeptOnAnUnchangedSave() throws Exception {
        // HouseState "2" is set on the stored record before the screen loads it.
        JSONObject project = server.find("projects", "Id", "1100").put("HouseState", "2");
        AssessDetailsActivity details = details(new Intent().putExtra("id", "1100"));
        TestServer.until(() -> "华润城抵押评估".equals(text(details, R.id.et_Projectname)));
        // Settling lets the loaded values reach the spinners before the save, so the save sends
        // what the screen shows.
        settle();
        accept("保存成功", () -> details.findViewById(R.id.layout_saveone).performClick());
        // The save keeps HouseState "2" instead of replacing it with a spinner default.
        assertEquals("2", project.getString("HouseState"));
    }

    /** The next node and its handlers follow the branch and kind sent: a consultation goes to its own node's handler. */
    @Test
    public void theNextNodeAndItsHandlersFollowTheKindSent() throws Exception {
        AssessDetailsActivity details = details(new Intent().putExtra("id", "1100"));
        TestServer.until(() -> "华润城抵押评估".equals(text(details, R.id.et_Projectname)));
        Spinner kind = details.findViewById(R.id.sp_serial_type);
        // Finds the kind by its text rather than a fixed index, so the order of the options does
        // not matter.
        for (int i = 0; i < kind.getCount(); i++) {
            if ("咨询".equals(kind.getItemAtPosition(i))) {
                kind.setSelection(i);
            }
        }
        settle();
        Spinner handlers = send(details, R.id.layout_estimate).findViewById(R.id.sp_step_hander);
        // For this kind the next node has a single handler, and send picks that one.
        assertEquals(1, handlers.getCount());
        assertEquals("周凯", text(handlers.getSelectedView(), R.id.reportmanage_name));
        JSONObject project = server.find("projects", "Id", "1100");
        // The project is moved to that node and handler.
        TestServer.until(() -> "咨询审核".equals(project.getString("ForecastNodeName")));
        assertEquals("周凯", project.getString("ForecastHandler"));
    }

    @Test
    public void anEstateStoredNowhereIsNotOfferedAndSavesAsTyped() throws Exception {
        AssActivity ass = savedProject();
        // Cleared so that any dialog found later can only come from the estate name typed next.
        ShadowDialog.reset();
        ((EditText) ass.findViewById(R.id.et_tenement_name)).setText("前海大厦A座");
        Thread.sleep(300); // the check's empty answer
        settle();
        // No stored estate has this name, so nothing is offered.
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) ass.findViewById(R.id.et_covered_area)).setText("120");
        accept("保存成功", () -> ass.findViewById(R.id.layout_savetable).performClick());
        JSONObject estate = server.find("projects", "ProjectName", "前海大厦抵押评估").getJSONArray("DetailList").getJSONObject(0);
        assertEquals("前海大厦A座", estate.getString("EstateName"));
        assertEquals("福田区", estate.getString("DistrictName")); // the city's first district, as the row showed it
    }

    @Test
    public void eachEstateRowsDatePickersWriteIntoThatRow() throws Exception {
        AssActivity ass = savedProject();
        ass.findViewById(R.id.layout_addView).performClick();
        ViewGroup rows = ass.findViewById(R.id.ll_dongtai_layout);
        View first = rows.getChildAt(1), added = rows.getChildAt(0); // a new row goes on top
        // The new row's completion year defaults to the current year.
        String thisYear = text(added, R.id.tv_completion_year);
        // DatePicker months count from zero: month 0 shows as January and month 4 as "05", so the
        // picks read "2008" and "2019-05-20".
        pickDate(first, R.id.tv_completion_year, 2008, 0, 1);
        pickDate(first, R.id.tv_recorddate, 2019, 4, 20);
        assertEquals("2008", text(first, R.id.tv_completion_year));
        assertEquals("2019-05-20", text(first, R.id.tv_recorddate));
        // The added row's year is untouched, so each row's pickers write into their own row only.
        assertEquals(thisYear, text(added, R.id.tv_completion_year));
        accept("保存成功", () -> ass.findViewById(R.id.layout_savetable).performClick());
        JSONArray stored = server.find("projects", "ProjectName", "前海大厦抵押评估").getJSONArray("DetailList");
        // The stored order is the reverse of the shown order: the first row, shown at index 1, is
        // stored at index 0, and the added row at index 1.
        assertEquals("2008", stored.getJSONObject(0).getString("FinishedYear"));
        assertEquals("2019-05-20", stored.getJSONObject(0).getString("BuyDate"));
        assertEquals(thisYear, stored.getJSONObject(1).getString("FinishedYear"));
    }

    @Test
    public void aPictureTurnedBeforeTheUploadIsStoredTurned() throws Exception {
        AssActivity ass = savedProject();
        TestServer.pickPicture(ass, R.id.layout_selectimage, folder.getRoot()); // 8 x 6
        RecyclerView pictures = ass.findViewById(R.id.recycler);
        // A layout pass so the picture list has a child to tap.
        pictures.layout(0, 0, 480, 4000);
        pictures.getChildAt(0).performClick();
        Intent open = shadowOf(ass).getNextStartedActivity();
        ImageRotationActivity turn = Robolectric.buildActivity(ImageRotationActivity.class, open).setup().visible().get();
        ImageView shown = turn.findViewById(R.id.photo_view);
        // Waits for the picture to load at its original width of 8.
        TestServer.until(() -> shown.getDrawable() != null && shown.getDrawable().getIntrinsicWidth() == 8);
        turn.findViewById(R.id.round).performClick();
        // Turning it swaps width and height, so the width becomes 6.
        assertEquals(6, shown.getDrawable().getIntrinsicWidth());
        turn.findViewById(R.id.save).performClick();
        // The two activities are built separately, so the turn screen's result is handed back to
        // the new-assessment screen by hand.
        shadowOf(ass).receiveResult(open, shadowOf(turn).getResultCode(), shadowOf(turn).getResultIntent());
        accept("上传图片完成", () -> ass.findViewById(R.id.layout_saveimage).performClick());
        JSONArray kept = server.find("projects", "ProjectName", "前海大厦抵押评估").getJSONArray("HouseFileList");
        assertEquals(1, kept.length());
        // The picture is downloaded back from the server through the picture download address and
        // the stored file path.
        BufferedImage stored = ImageIO.read(new URL(Setting.PICTUREDOWNLOADURL + kept.getJSONObject(0).getString("FilePath")));
        assertEquals(6, stored.getWidth());
        // Stored at 6 by 8, so the turn was kept through the upload.
        assertEquals(8, stored.getHeight());
    }

    @Test
    public void aSubmitIsRefusedUntilTheProjectAndItsEstatesAreSaved() throws Exception {
        AssActivity ass = Robolectric.buildActivity(AssActivity.class).setup().visible().get();
        // A screen whose project was never saved refuses the estimate send locally with a toast.
        ass.findViewById(R.id.layout_estimate).performClick();
        assertEquals("请先保存项目资料！", ShadowToast.getTextOfLatestToast());

        AssActivity saved = savedProject();
        send(saved, R.id.layout_estimate);
        // With the project saved but no estate, the send is refused after the dialog, with a
        // toast.
        TestServer.until(() -> "请先保存房产或土地资料".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.find("projects", "ProjectName", "前海大厦抵押评估").getString("ForecastState"));
        // ForecastState stays "0" and the screen stays open.
        assertFalse(saved.isFinishing());
    }

    @Test
    public void aLandProjectKeepsItsLandAndTheDetailsShowIt() throws Exception {
        AssActivity ass = loaded(Robolectric.buildActivity(AssActivity.class).setup().visible().get());
        ((Spinner) ass.findViewById(R.id.sp_house)).setSelection(1); // 土地
        saveProject(ass);
        // The land step is shown instead of the estates step.
        assertEquals(View.VISIBLE, ass.findViewById(R.id.includethree).getVisibility());
        ((EditText) ass.findViewById(R.id.et_groundposition)).setText("前海二单元");
        ((EditText) ass.findViewById(R.id.et_Parcelnumber)).setText("T201-0078");
        accept("保存成功", () -> ass.findViewById(R.id.layout_savedata).performClick());
        JSONObject project = server.find("projects", "ProjectName", "前海大厦抵押评估");
        JSONObject land = project.getJSONArray("DetailList").getJSONObject(0);
        // The land is stored as a DetailList entry with BillKind "2" and its parcel number.
        assertEquals("2", land.getString("BillKind"));
        assertEquals("T201-0078", land.getString("LandNo"));

        AssessDetailsActivity details = details(new Intent().putExtra("id", project.getString("Id")));
        // The details screen lists the one land entry.
        TestServer.until(() -> ((RecyclerView) details.findViewById(R.id.recyclerland)).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, details.findViewById(R.id.liner_two).getVisibility()); // no estates step
    }

    /** A new assessment whose project is saved, on its estates step. */
    private static AssActivity savedProject() throws Exception {
        return saveProject(Robolectric.buildActivity(AssActivity.class).setup().visible().get());
    }

    private static AssActivity saveProject(AssActivity ass) throws Exception {
        // Waits for the option lists first, so the saved project takes their first choices.
        loaded(ass);
        ((EditText) ass.findViewById(R.id.et_Business_contacts)).setText("招商银行深圳分行");
        ((EditText) ass.findViewById(R.id.et_Projectname)).setText("前海大厦抵押评估");
        accept("保存成功", () -> ass.findViewById(R.id.layout_saveone).performClick());
        return ass;
    }

    /** Taps the row's date field and sets the date in the picker that it opens. */
    private static void pickDate(View row, int field, int year, int month, int day) {
        row.findViewById(field).performClick();
        // The field's tap opens a date picker, which becomes the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the picked date reach the row before the caller reads it.
        settle();
    }

    private AsessmanageActivity openList() throws Exception {
        main.findViewById(R.id.img_management).performClick();
        // Builds the list from the intent the tile started, so it gets the same extras the home
        // screen sends.
        AsessmanageActivity list = Robolectric.buildActivity(AsessmanageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();
        return list;
    }

    /** Taps the send button and, in the dialog that it opens (answered), sends to the next node's first handler. */
    private static Dialog send(Activity screen, int button) throws Exception {
        // Cleared so that the latest dialog is the one this button opens.
        ShadowDialog.reset();
        screen.findViewById(button).performClick();
        Dialog next = ShadowDialog.getLatestDialog();
        // The handler spinner fills from a server answer, so it is waited for before confirming.
        TestServer.until(() -> ((Spinner) next.findViewById(R.id.sp_step_hander)).getCount() > 0);
        // Settling lets the spinner take its first handler as the selection.
        settle();
        next.findViewById(R.id.positiveButton).performClick();
        return next;
    }

    /** Does the action and taps the positive button of the alert that it brings, which says the message. */
    private static void accept(String message, Runnable action) throws Exception {
        // Cleared so that an earlier alert cannot stand in for the one this action brings.
        ShadowDialog.reset();
        action.run();
        TestServer.confirm(message);
    }

    /** The new assessment once its option lists have come and their first choices are taken, as a user finds it. */
    private static AssActivity loaded(AssActivity ass) throws Exception {
        // Waits until all six option spinners have entries.
        TestServer.until(() -> IntStream.of(R.id.sp_entrusting_company, R.id.sp_city, R.id.sp_Source_business, R.id.sp_assess,
                R.id.sp_goal, R.id.spin_xzq1).allMatch(id -> ((Spinner) ass.findViewById(id)).getCount() > 0));
        settle();
        return ass;
    }

    /**
     * Opens the details once the option lists that its detail answer reorders have come (the
     * code counts on them answering first, as a slower detail query does on the firm's server).
     */
    private static AssessDetailsActivity details(Intent open) throws Exception {
        // Only created at first, so the option lists can answer before the later lifecycle steps
        // run.
        ActivityController<AssessDetailsActivity> controller = Robolectric.buildActivity(AssessDetailsActivity.class, open).create();
        AssessDetailsActivity details = controller.get();
        TestServer.until(() -> IntStream.of(R.id.sp_assess, R.id.sp_goal, R.id.sp_Source_business, R.id.sp_entrusting_company,
                R.id.sp_city).allMatch(id -> ((Spinner) details.findViewById(id)).getAdapter() != null));
        // Finishes the lifecycle once the spinners have adapters; postCreate gets no saved state.
        controller.start().postCreate(null).resume().visible();
        return details;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
