/*
 * These tests open each survey form from the details screen of a seed survey, wait for the stored
 * answers to load, change some, save, and read the saved row from the StubServer by table and
 * SurveyId. Most tests then reopen the form to see the saved values shown again, and the last
 * tests check the ordering rules, the city picker, blank forms and refusals. The server field
 * holds the logged-in stub and is replaced when a test logs in as a survey's surveyor. open and
 * stored read that field. save waits for the confirmation dialog and fails with the latest toast
 * if none appears.
 */
package com.zallenix.szgcams.activity.survey;

import static com.zallenix.szgcams.activity.survey.SurveySteps.details;
import static com.zallenix.szgcams.activity.survey.SurveySteps.next;
import static com.zallenix.szgcams.activity.survey.SurveySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each survey form, started from the details screen of a seed survey of its branch, shows the
 * stored answers, saves what is changed and shows it again; then the rules the forms rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormsTest {
    /**
     * Per table-one form: details screen, survey, form, answers table, a radio and a box the stored
     * answers tick, the box (or other radio) ticked, the field it goes into with the summary sent,
     * a text box and its field, the survey's surveyor (of its branch).
     */
    private static final Object[][] TABLE_ONE = {
            {ProspectSZDetailsActivity.class, "401", ProspectTableOneActivity.class, "surveymain", R.id.radio_wqqz, R.id.checkbox_tel,
                    R.id.checkbox_depot, "Equipment", "电话,停车场", R.id.et_propertyname, "PropertyCorp", "1001"},
            {ProspectSZDetailsActivity.class, "402", ProspectChenguOneActivity.class, "surveymain", R.id.radio_wqqz, R.id.checkbox_ktthrjq,
                    R.id.checkbox_ktthqz, "ParlourCeiling", "乳胶漆,墙纸", R.id.et_area, "Gfa", "1303"},
            {ProspectSZDetailsActivity.class, "403", ProspectChongqinoneActivity.class, "surveymain", R.id.radio_wqqz, R.id.checkbox_ktthrjq,
                    R.id.checkbox_ktthqz, "ParlourCeiling", "乳胶漆,墙纸", R.id.et_propertyname, "PropertyCorp", "1304"},
            {ProspectSZDetailsActivity.class, "404", ProspectFuZhouActivity.class, "surveymain", R.id.radio_wqqz, R.id.checkbox_tel,
                    R.id.checkbox_cableTV, "Equipment", "电话,有限电视", R.id.et_propertyname, "PropertyCorp", "1305"},
            {ProspectCdDuDetailsActivity.class, "405", ProspectChenduActivity.class, "surveymain", R.id.radio_syxzzy, R.id.checkbox_Water,
                    R.id.checkbox_electricity, "Equipment", "水,电", R.id.et_propertyname, "PropertyCorp", "1307"},
            {ProspectSZDetailsActivity.class, "406", ProspectGzActivity.class, "surveyfsmain", R.id.radio_outwallfb, R.id.checkbox_parkoutdoor,
                    R.id.checkbox_parkndoor, "ParkingLot", "露天,室内", R.id.et_east, "East", "1301"},
            {ProspectSZDetailsActivity.class, "407", ProspectZhonShanActivity.class, "surveyfsmain", R.id.radio_outwallfb, R.id.checkbox_t,
                    R.id.radio_sffb, "Bustling", "方便", R.id.et_east, "East", "1302"},
            {ProspectBJDetailsActivity.class, "408", ProspectBJActivity.class, "surveymain", R.id.radio_enclosed, R.id.checkbox_pcrjq,
                    R.id.checkbox_pcsg, "ParlourCeiling", "乳胶漆,石膏吊角线", R.id.et_EstateAddress, "EstateLocation", "1300"}};

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = SurveySteps.logIn("1001");
    }

    /** The form the survey's details screen starts from the row (table one or two). */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Object details, String survey, int row, Object form) throws Exception {
        Activity screen = details((Class<Activity>) details, server, survey);
        screen.findViewById(row).performClick();
        return next(screen, (Class<T>) form);
    }

    /** Taps the form's button and waits for the "submitted" dialog. */
    private AlertDialog save(Activity form, int button) throws Exception {
        // Clearing the recorded dialogs stops a dialog left over from an earlier save, or from the
        // details screen, from satisfying the wait.
        ShadowDialog.reset();
        form.findViewById(button).performClick();
        try {
            TestServer.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        } catch (AssertionError e) {
            throw new AssertionError("not saved: " + ShadowToast.getTextOfLatestToast());
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean checked(Activity a, int id) {
        // This works for both check boxes and radio buttons, since both are CompoundButtons.
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    private static void tick(Activity a, int id, boolean on) {
        ((CompoundButton) a.findViewById(id)).setChecked(on);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private JSONObject stored(String table, String survey) {
        // It returns null when the table has no row for the survey, which the refusal test relies
        // on.
        return server.find(table, "SurveyId", survey);
    }

    @Test
    public void eachTableOneFormShowsItsAnswersSavesAndShowsThemAgain() throws Exception {
        // The row indexes are: 0 details screen, 1 survey, 2 form, 3 table, 4 and 5 ticked by the
        // stored answers, 6 to tick, 7 and 8 summary field and value, 9 and 10 text box and field,
        // 11 surveyor.
        for (Object[] f : TABLE_ONE) {
            String survey = (String) f[1], name = ((Class<?>) f[2]).getSimpleName();
            // The row's surveyor logs in because the last test shows that other users are refused.
            server = SurveySteps.logIn((String) f[11]);
            Activity form = open(f[0], survey, R.id.linere_prospect1, f[2]);
            // Box f[5] is ticked only once the stored answers have loaded. After that, radio f[4]
            // must already be ticked too.
            TestServer.until(() -> checked(form, (int) f[5]));
            assertTrue(name, checked(form, (int) f[4]));
            tick(form, (int) f[6], true);
            // The text written is "改过的" plus the field name, e.g. "改过的PropertyCorp" for survey
            // "401", so each row's value is distinct.
            type(form, (int) f[9], "改过的" + f[10]);
            save(form, R.id.but_finish);
            // The summary joins the ticked labels with commas. For "401" the stored 电话 plus the
            // newly ticked 停车场 gives "电话,停车场". For "407" f[6] is a radio, and the summary is just
            // "方便".
            assertEquals(name, f[8], stored((String) f[3], survey).getString((String) f[7]));
            assertEquals(name, "改过的" + f[10], stored((String) f[3], survey).getString((String) f[10]));

            Activity again = open(f[0], survey, R.id.linere_prospect1, f[2]);
            // The reopened form reloads from the server. After the new tick appears, the earlier
            // radio and box must still be ticked.
            TestServer.until(() -> checked(again, (int) f[6]));
            assertTrue(name, checked(again, (int) f[5]) && checked(again, (int) f[4]));
            assertEquals(name, "改过的" + f[10], text(again, (int) f[9]));
        }
    }

    /** The room ceiling's typed text, and the lift count typed in the box that shows it, are saved. */
    @Test
    public void typedRoomCeilingAndLiftCountAreSaved() throws Exception {
        // Each row is a survey, its form, its surveyor, and the id of that form's lift-count box.
        Object[][] forms = {{"407", ProspectZhonShanActivity.class, "1302", R.id.et_stairs},
                {"406", ProspectGzActivity.class, "1301", R.id.ed_family}};
        for (Object[] f : forms) {
            String name = ((Class<?>) f[1]).getSimpleName();
            server = SurveySteps.logIn((String) f[2]); // the survey's surveyor
            Activity form = open(ProspectSZDetailsActivity.class, (String) f[0], R.id.linere_prospect1, f[1]);
            // The stored answers tick the 立体吊顶 box; waiting for it shows the load is done.
            TestServer.until(() -> checked(form, R.id.checkbox_roomltdd));
            tick(form, R.id.checkbox_roomthw, true);
            type(form, R.id.et_roomthshuru, "防水石膏板");
            type(form, (int) f[3], "2");
            save(form, R.id.but_finish);
            // The typed text of the "other" ceiling box goes into the summary after the ticked
            // label: 立体吊顶 plus 防水石膏板.
            assertEquals(name, "立体吊顶,防水石膏板", stored("surveyfsmain", (String) f[0]).getString("RoomCeiling"));
            assertEquals(name, "2", stored("surveyfsmain", (String) f[0]).getString("LiftCount"));
        }
    }

    /** FuZhou's outer wall typed under "other" is shown again, and kept by the next save. */
    @Test
    public void fuzhousTypedOtherOuterWallIsShownAgainAndKept() throws Exception {
        server = SurveySteps.logIn("1305"); // the surveyor of 404
        Activity form = open(ProspectSZDetailsActivity.class, "404", R.id.linere_prospect1, ProspectFuZhouActivity.class);
        TestServer.until(() -> checked(form, R.id.radio_wqqz));
        tick(form, R.id.radio_wqw, true);
        type(form, R.id.et_wyshuru, "石材幕墙");
        save(form, R.id.but_finish);
        // Choosing the "other" radio stores OutWall as "NO".
        assertEquals("NO", stored("surveymain", "404").getString("OutWall"));

        Activity again = open(ProspectSZDetailsActivity.class, "404", R.id.linere_prospect1, ProspectFuZhouActivity.class);
        TestServer.until(() -> checked(again, R.id.radio_wqw));
        assertEquals("石材幕墙", text(again, R.id.et_wyshuru));
        save(again, R.id.but_finish);
        // The typed text is saved in OutWallOther, and it survives a save of the reopened form
        // that changed nothing.
        assertEquals("石材幕墙", stored("surveymain", "404").getString("OutWallOther"));
    }

    @Test
    public void eachTableTwoFormShowsItsAnswersSavesAndShowsThemAgain() throws Exception {
        // Each row is a survey, its second form, its table and its surveyor. Survey "409" reaches
        // SurveytableTwoActivity through the same Shenzhen-style details screen.
        Object[][] forms = {{"401", ProspectTableTwoActivity.class, "surveytwo", "1001"}, {"406", ProspectFsTwoActivity.class,
                "surveyfstwo", "1301"}, {"409", SurveytableTwoActivity.class, "surveyspecialtwo", "1001"}};
        for (Object[] f : forms) {
            server = SurveySteps.logIn((String) f[3]); // the survey's surveyor
            Activity form = open(ProspectSZDetailsActivity.class, (String) f[0], R.id.linear_prospect2, f[1]);
            // Every seeded second table holds East "人民路". Waiting for it makes sure typing happens
            // after the load, not before it.
            TestServer.until(() -> "人民路".equals(text(form, R.id.et_east)));
            type(form, R.id.et_east, "滨河路");
            type(form, R.id.et_remark, "临街");
            save(form, R.id.but_save);
            assertEquals("滨河路", stored((String) f[2], (String) f[0]).getString("East"));

            Activity again = open(ProspectSZDetailsActivity.class, (String) f[0], R.id.linear_prospect2, f[1]);
            // Remark is the last field typed; waiting for it on the reopened form shows its
            // answers have loaded.
            TestServer.until(() -> "临街".equals(text(again, R.id.et_remark)));
            assertEquals("滨河路", text(again, R.id.et_east));
        }
    }

    /** Boxes join in the form's order, not the order ticked; two directions at most, 南西 sent as 西南. */
    @Test
    public void summariesFollowTheBoxOrderAndTheDirectionRule() throws Exception {
        ProspectTableOneActivity form = open(ProspectSZDetailsActivity.class, "401", R.id.linere_prospect1, ProspectTableOneActivity.class);
        // Survey "401"'s stored answers tick 东. Unticking it leaves room for two new directions.
        TestServer.until(() -> checked(form, R.id.checkbox_dong));
        tick(form, R.id.checkbox_dong, false);
        tick(form, R.id.checkbox_nan, true);
        tick(form, R.id.checkbox_xi, true);
        // With 南 and 西 ticked, 北 is disabled because at most two directions can be chosen.
        assertFalse(form.findViewById(R.id.checkbox_bei).isEnabled());
        tick(form, R.id.checkbox_tel, false);
        tick(form, R.id.checkbox_depot, true);
        tick(form, R.id.checkbox_cableTV, true);
        save(form, R.id.but_finish);
        // The stored value is 西南, though 南 was ticked first.
        assertEquals("西南", stored("surveymain", "401").getString("Toward"));
        // Ticked 停车场 then 有限电视, the labels are stored in the form's box order.
        assertEquals("有限电视,停车场", stored("surveymain", "401").getString("Equipment"));
    }

    /** Chengdu's "continue" saves and keeps the form open; its sanitary ware travels as the ticked labels. */
    @Test
    public void chengduContinuesOrFinishes() throws Exception {
        SurveySteps.logIn("1307"); // the surveyor of 405
        ProspectChenduActivity form = open(ProspectCdDuDetailsActivity.class, "405", R.id.linere_prospect1, ProspectChenduActivity.class);
        TestServer.until(() -> checked(form, R.id.checkbox_batheroom));
        tick(form, R.id.checkbox_seatingtoilet, true);
        // save returns the confirmation dialog; its positive button is pressed, and the looper is
        // idled so the posted work runs before isFinishing is read.
        save(form, R.id.but_continue).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        // The stored 沐浴房 plus the newly ticked 坐厕 is saved as "沐浴房,坐厕" after "continue", which
        // leaves the form open.
        assertEquals("沐浴房,坐厕", stored("surveymain", "405").getString("ToiletSanitaryWare"));

        save(form, R.id.but_finish).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same confirmation after "finish" closes the form.
        assertTrue(form.isFinishing());
    }

    /** The city and district pickers list Home/GetCityList; the picked pair is saved and shown again. */
    @Test
    public void cityAndDistrictArePickedFromTheCityList() throws Exception {
        SurveySteps.logIn("1307"); // the surveyor of 405
        ProspectChenduActivity form = open(ProspectCdDuDetailsActivity.class, "405", R.id.linere_prospect1, ProspectChenduActivity.class);
        // The stored district 锦江区 appearing shows the answers have loaded before anything is
        // picked.
        TestServer.until(() -> "锦江区".equals(text(form, R.id.tv_district)));
        pick(form, R.id.tv_city, "北京");
        // Picking a new city replaces the district with 东城区 before any district is chosen.
        assertEquals("东城区", text(form, R.id.tv_district));
        pick(form, R.id.tv_district, "朝阳区");
        save(form, R.id.but_finish);
        assertEquals("北京", stored("surveymain", "405").getString("CityName"));
        assertEquals("朝阳区", stored("surveymain", "405").getString("DistrictName"));

        Activity again = open(ProspectCdDuDetailsActivity.class, "405", R.id.linere_prospect1, ProspectChenduActivity.class);
        TestServer.until(() -> "朝阳区".equals(text(again, R.id.tv_district)));
        assertEquals("北京", text(again, R.id.tv_city));
    }

    /** A table-one survey without answers opens blank: the city, district and counts, which the form shows as they come. */
    @Test
    public void aTableOneSurveyWithoutAnswersOpensBlank() throws Exception {
        SurveySteps.logIn("1002");
        ProspectChenduActivity form = open(ProspectCdDuDetailsActivity.class, "305", R.id.linere_prospect1, ProspectChenduActivity.class);
        // The serial number shows that the survey itself has loaded, even though survey "305" has
        // no table-one answers to fill the other fields.
        TestServer.until(() -> "天府新城5栋1802".equals(text(form, R.id.tv_serial_number)));
        assertEquals("", text(form, R.id.tv_city));
        assertEquals("", text(form, R.id.tv_district));
        assertEquals("", text(form, R.id.et_room1));
    }

    /** Taps the picker and the row of its popup list that reads the text. */
    private static void pick(Activity form, int picker, String row) {
        form.findViewById(picker).performClick();
        // The picker's list is the latest popup window the application opened.
        PopupWindow popup = shadowOf(form.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter, with no convertView, and its tv text
            // is compared with the wanted row.
            android.view.View item = list.getAdapter().getView(i, null, list);
            if (row.equals(((android.widget.TextView) item.findViewById(R.id.tv)).getText().toString())) {
                item.findViewById(R.id.ll_all).performClick();
                return;
            }
        }
        // This is reached only when no row of the popup list reads the text.
        throw new AssertionError("no row " + row);
    }

    /** A required answer left empty gets the form's message; only the surveyor may save. */
    @Test
    public void emptyAnswersAndOtherSurveyorsAreRefused() throws Exception {
        ProspectTableOneActivity blank = open(ProspectSZDetailsActivity.class, "410", R.id.linere_prospect1, ProspectTableOneActivity.class);
        // Survey "410" has no answers. Waiting for its serial number shows the form has loaded
        // before finish is pressed.
        TestServer.until(() -> "华强花园".equals(text(blank, R.id.tv_serial_number)));
        blank.findViewById(R.id.but_finish).performClick();
        // The empty outer wall is the answer that gets reported.
        assertEquals("外墙不能为空！", ShadowToast.getTextOfLatestToast());

        ProspectTableTwoActivity other = open(ProspectSZDetailsActivity.class, "411", R.id.linear_prospect2, ProspectTableTwoActivity.class);
        // Survey "411" belongs to another surveyor, and the form is opened while logged in as
        // "1001".
        TestServer.until(() -> "梅林小区".equals(text(other, R.id.tv_serial_number)));
        type(other, R.id.et_east, "滨河路");
        other.findViewById(R.id.but_save).performClick();
        assertEquals("您不是查勘人不允许对查勘表进行修改操作！", ShadowToast.getTextOfLatestToast());
        // The looper is idled so that any request a refused save had posted would run before the
        // tables are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored("surveymain", "410"));
        // Neither refusal left a row in its table.
        assertNull(stored("surveytwo", "411"));
    }
}
