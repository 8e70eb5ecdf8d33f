/*
 * Robolectric tests that open each special form from a details screen tile as user 1001. Each test
 * checks that the stored answers fill the form, changes some answers and submits. It then compares
 * the server's saved fields and reopens the form to see the changes. start captures the intent a
 * tile starts, open builds that intent's form and waits for a chosen field to fill, and submit
 * taps a button and waits for the success alert. roundTrip chains these for the four 10101 forms.
 * The bank table tests use the helpers directly and also cover an empty section, the year and date
 * pickers, and the bank check before HPIcbcActivity opens.
 */
package com.zallenix.szgcams.activity.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.Consumer;

/**
 * The special forms: branch 10101's office, factory, shop and land forms, opened by the survey's
 * form type from its details screen, and the bank tables that the Chengdu details screen opens by
 * the loan bank (CcbActivity, HPIcbcActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialFormsTest {
    /**
     * Set by setUp before each test; the helpers read and compare its tables.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SurveySteps.logIn("1001");
        // Consuming the home screen's started intent keeps it from being returned by a later
        // getNextStartedActivity call.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the home screen
    }

    /** What the survey's details screen starts on a tap of the tile. */
    private Intent start(Class<? extends Activity> details, String survey, int tile) throws Exception {
        // The details screen is built through SurveySteps and the tile is tapped. The started
        // intent is returned without starting its activity, so the same intent can open the form
        // twice.
        Activity screen = SurveySteps.details(details, server, survey);
        screen.findViewById(tile).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The form started by the intent, once its stored answers have filled it down to the given field. */
    private <T extends Activity> T open(Class<T> form, Intent start, int lastField, String last) throws Exception {
        // The intent must name the expected class, which checks the tile's choice of form.
        assertEquals(form.getName(), start.getComponent().getClassName());
        T activity = Robolectric.buildActivity(form, start).setup().visible().get();
        // The field is compared after trim, so padding in the loaded text does not keep the wait
        // from ending.
        TestServer.until(() -> last.equals(SurveySteps.text(activity, lastField).trim()));
        return activity;
    }

    private void submit(Activity form, int button) throws Exception {
        form.findViewById(button).performClick();
        // Waits for an alert whose message contains the success text; String.valueOf turns a null
        // message into the text null instead of throwing.
        TestServer.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("提交成功"));
    }

    /**
     * True only when every given id is checked; an empty list of ids gives true.
     */
    private static boolean checked(Activity form, int... ids) {
        for (int id : ids) {
            // Each id must belong to a CompoundButton such as a CheckBox or RadioButton, or the
            // cast throws.
            if (!((CompoundButton) form.findViewById(id)).isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets each listed button to the same state, in the order given.
     */
    private static void tick(Activity form, boolean on, int... ids) {
        for (int id : ids) {
            ((CompoundButton) form.findViewById(id)).setChecked(on);
        }
    }

    /**
     * A 10101 form from its survey's details: the stored answers show, the change is saved as the
     * stored fields (name, value, ...), and reopening shows the changed answers, not the replaced one.
     */
    private <T extends Activity> T roundTrip(Class<T> form, String survey, int lastField, String last, int[] stored,
                                             Consumer<T> change, int[] changed, int replaced, String... fields) throws Exception {
        // Every 10101 form is reached through the linere_prospect1 tile of
        // ProspectSZDetailsActivity; the captured intent is reused for the reopen.
        Intent start = start(ProspectSZDetailsActivity.class, survey, R.id.linere_prospect1);
        T activity = open(form, start, lastField, last);
        assertTrue(checked(activity, stored));
        change.accept(activity);
        submit(activity, R.id.but_finish);
        // fields holds name and value pairs, so for the office form BuildingStruct is compared
        // with element 1, UseState with element 3, and so on. An odd count throws on the last
        // name.
        for (int i = 0; i < fields.length; i += 2) {
            // Each value is read from the survey's surveymain record; getString throws if the
            // field is missing.
            assertEquals(fields[i + 1], server.find("surveymain", "SurveyId", survey).getString(fields[i]));
        }
        activity = open(form, start, lastField, last);
        assertTrue(checked(activity, changed));
        // replaced is a single id, so checked reports that one button, which must now be off.
        assertFalse(checked(activity, replaced));
        return activity;
    }

    @Test
    public void officeForm() throws Exception {
        // Survey 501 starts with its framework box checked. Adding checkbox_shear saves
        // BuildingStruct as two comma-joined values, and radio_kz replaces radio_cz.
        roundTrip(SurveyOfficeActivity.class, "501", R.id.et_vehicle, "公交12路",
                new int[]{R.id.checkbox_framework, R.id.radio_cz, R.id.checkbox_blmq, R.id.radio_Ocean},
                form -> tick(form, true, R.id.checkbox_shear, R.id.radio_kz),
                new int[]{R.id.checkbox_framework, R.id.checkbox_shear, R.id.radio_kz}, R.id.radio_cz,
                "BuildingStruct", "框架,框剪", "UseState", "空置", "Scenery", "海景");
    }

    @Test
    public void factoryForm() throws Exception {
        // radio_steelwork replaces radio_frame, while checkbox_noise joins the stored greening
        // box, so EnvironmentHygieneRent lists two values.
        roundTrip(SurveyWorkShopActivity.class, "502", R.id.et_district, "12",
                new int[]{R.id.radio_frame, R.id.radio_standardplant, R.id.checkbox_blmq, R.id.checkbox_Plantgreen},
                form -> tick(form, true, R.id.radio_steelwork, R.id.checkbox_noise),
                new int[]{R.id.radio_steelwork, R.id.checkbox_Plantgreen, R.id.checkbox_noise}, R.id.radio_frame,
                "BuildingStruct", "钢结构", "EnvironmentHygieneRent", "厂区绿化,噪声", "HouseType", "非标准厂房");
    }

    @Test
    public void shopFormOfItsShopType() throws Exception {
        // The frontage text 6.5 is sent as ShopOpening, and InterLayer is expected as 1 from the
        // stored interlayer choice.
        SurveyBusinessActivity form = roundTrip(SurveyBusinessActivity.class, "503", R.id.et_Public_facilities, "12",
                new int[]{R.id.radio_Municipal, R.id.radio_interlayerhave, R.id.radio_squares, R.id.checkbox_alloywindow},
                f -> {
                    tick(f, true, R.id.radio_Separateoperation, R.id.checkbox_vitrine);
                    ((EditText) f.findViewById(R.id.et_Frontage)).setText("6.5");
                },
                new int[]{R.id.radio_Separateoperation, R.id.checkbox_alloywindow, R.id.checkbox_vitrine},
                R.id.radio_integratedmanagement,
                "OperatingModel", "分割独立经营", "Window", "铝合金窗,玻璃橱窗", "ShopOpening", "6.5", "InterLayer", "1");
        // shop type 1: the frontage inputs show, the other type's stay hidden
        assertEquals("6.5", SurveySteps.text(form, R.id.et_Frontage));
        assertEquals(View.VISIBLE, form.findViewById(R.id.linear1).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.linear2).getVisibility());
    }

    @Test
    public void landForm() throws Exception {
        // radio_belt replaces radio_square while radio_Level stays; the typed address is saved as
        // EstateAddress and shown again after reopening.
        SurveylandActivity form = roundTrip(SurveylandActivity.class, "504", R.id.et_others, "12",
                new int[]{R.id.radio_square, R.id.radio_Level, R.id.radio_threelinks, R.id.radio_bustling},
                f -> {
                    tick(f, true, R.id.radio_belt, R.id.radio_busy);
                    ((EditText) f.findViewById(R.id.et_loan_location)).setText("龙岗大道88号");
                },
                new int[]{R.id.radio_belt, R.id.radio_busy, R.id.radio_Level}, R.id.radio_square,
                "LandShape", "狭长形", "BusinessClimate", "较繁华", "TerrainLandform", "平地", "EstateAddress", "龙岗大道88号");
        assertEquals("龙岗大道88号", SurveySteps.text(form, R.id.et_loan_location));
    }

    @Test
    public void ccbTable() throws Exception {
        // Survey 506's linear_generation tile opens CcbActivity, which is ready once et_subway
        // shows its stored text.
        Intent start = start(ProspectCdDuDetailsActivity.class, "506", R.id.linear_generation);
        CcbActivity ccb = open(CcbActivity.class, start, R.id.et_subway, "地铁2号线");
        assertTrue(checked(ccb, R.id.checkbox_ktthrjq, R.id.checkbox_ktthsb, R.id.checkbox_ktnsb, R.id.radio_lightingyes));

        // Unticking checkbox_ktthsb and ticking checkbox_ktthw with text in et_ktthshuru makes
        // LobbyDecoration the kept box's value and the typed text, joined by a comma.
        tick(ccb, false, R.id.checkbox_ktthsb);
        tick(ccb, true, R.id.checkbox_ktthw, R.id.radio_substationyes);
        ((EditText) ccb.findViewById(R.id.et_ktthshuru)).setText("石膏板");
        submit(ccb, R.id.but_hpictable);
        JSONObject stored = server.find("jhsurveys", "SurveyId", "506");
        assertEquals("乳胶漆,石膏板", stored.getString("LobbyDecoration"));
        // IsSubstation becomes 1 from the ticked radio. IsViaduct is 1 without any change here, so
        // it comes from the stored answers.
        assertEquals("1", stored.getString("IsSubstation"));
        assertEquals("1", stored.getString("IsViaduct"));

        ccb = open(CcbActivity.class, start, R.id.et_subway, "地铁2号线");
        assertTrue(checked(ccb, R.id.checkbox_ktthrjq, R.id.checkbox_ktthw, R.id.radio_substationyes));
        // After reopening, the unticked box stays off and the typed text returns in its own field.
        assertFalse(checked(ccb, R.id.checkbox_ktthsb));
        assertEquals("石膏板", SurveySteps.text(ccb, R.id.et_ktthshuru));
    }

    @Test
    public void ccbSectionLeftEmptyGetsItsMessageAndNothingIsSent() throws Exception {
        CcbActivity ccb = open(CcbActivity.class, start(ProspectCdDuDetailsActivity.class, "506", R.id.linear_generation),
                R.id.et_subway, "地铁2号线");
        // With checkbox_dtdm off and checkbox_dano ticked but without text, the floor section has
        // no value, so the tap shows the empty-section toast.
        tick(ccb, false, R.id.checkbox_dtdm);
        tick(ccb, true, R.id.checkbox_dano); // "other" ticked without its text adds nothing
        ccb.findViewById(R.id.but_hpictable).performClick();
        assertEquals("大堂地面不能为空！", ShadowToast.getTextOfLatestToast());
        // Idling 300 ms lets any delayed sending run; the unchanged LobbyDecorationGround shows
        // that nothing was saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("地砖地面", server.find("jhsurveys", "SurveyId", "506").getString("LobbyDecorationGround"));
    }

    @Test
    public void icbcTableWithItsPickers() throws Exception {
        // Survey 505's linere_IcbcHP tile opens HPIcbcActivity, which is ready once et_Road shows
        // its stored road.
        Intent start = start(ProspectCdDuDetailsActivity.class, "505", R.id.linere_IcbcHP);
        HPIcbcActivity icbc = open(HPIcbcActivity.class, start, R.id.et_Road, "二环路");
        assertEquals("锦城花园", SurveySteps.text(icbc, R.id.tv_product_name));
        assertEquals("2012", SurveySteps.text(icbc, R.id.tv_completion_year));
        assertTrue(checked(icbc, R.id.radio_elevatoryes));
        assertEquals("精装", ((Spinner) icbc.findViewById(R.id.sp_decoration)).getSelectedItem());

        // the year picker sets the year built, the date picker the survey date
        icbc.findViewById(R.id.tv_completion_year).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The year picker is a DialogFragment tagged YEAR; its AlertDialog is taken from the
        // fragment, and the NumberPicker is found by walking the dialog's views.
        AlertDialog year = (AlertDialog) ((DialogFragment) icbc.getSupportFragmentManager().findFragmentByTag("YEAR")).getDialog();
        NumberPicker wheel = wheel(year.getWindow().getDecorView());
        // The test expects the wheel to start at the current year, so ten steps back matches
        // built, the current year minus ten, computed below.
        wheel.setValue(wheel.getValue() - 10);
        year.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        icbc.findViewById(R.id.tv_survey_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so month 11 is the twelfth month, as the stored
        // SurveyDate assertion shows.
        date.updateDate(2026, 11, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog callbacks, so both picked values are on screen before submit.
        shadowOf(Looper.getMainLooper()).idle();
        tick(icbc, true, R.id.radio_noiseyes);
        submit(icbc, R.id.but_hpictable);

        JSONObject stored = server.find("icbcsurveys", "SurveyId", "505");
        // built is computed when the test runs, so the expected year moves with the clock just as
        // the wheel does.
        String built = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 10);
        assertEquals(built, stored.getString("finishedYear"));
        assertEquals("2026-12-05", stored.getString("SurveyDate"));
        assertEquals("1", stored.getString("IsNoise"));
        assertEquals("精装", stored.getString("DecorateLevel"));
        // BuildingStruct and EstateLocation were never touched, so their expected values are the
        // stored answers sent back.
        assertEquals("钢筋混凝土结构", stored.getString("BuildingStruct"));
        assertEquals("城西片区", stored.getString("EstateLocation"));

        icbc = open(HPIcbcActivity.class, start, R.id.et_Road, "二环路");
        assertEquals("2026-12-05", SurveySteps.text(icbc, R.id.tv_survey_time));
        assertEquals(built, SurveySteps.text(icbc, R.id.tv_completion_year));
        assertTrue(checked(icbc, R.id.radio_noiseyes));
    }

    @Test
    public void icbcTableOpensOnlyForItsBankAndANewOneSavesUnderTheSurvey() throws Exception {
        // Survey 506's loan bank does not match, so the tile starts nothing and shows an alert
        // instead.
        ProspectCdDuDetailsActivity details = SurveySteps.details(ProspectCdDuDetailsActivity.class, server, "506");
        details.findViewById(R.id.linere_IcbcHP).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("贷款银行不是工行普惠无需填写！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Changing CreditBank in the stored survey makes the same tile open the table. With no
        // stored table, the road is blank once tv_authority_card shows 否.
        SurveySteps.survey(server, "506").put("CreditBank", "工商银行普惠金融");
        HPIcbcActivity icbc = open(HPIcbcActivity.class, start(ProspectCdDuDetailsActivity.class, "506", R.id.linere_IcbcHP),
                R.id.tv_authority_card, "否");
        assertEquals("", SurveySteps.text(icbc, R.id.et_Road).trim());
        ((EditText) icbc.findViewById(R.id.et_Road)).setText("三环路");
        submit(icbc, R.id.but_hpictable);
        JSONObject stored = server.find("icbcsurveys", "SurveyId", "506");
        assertEquals("三环路", stored.getString("RoadStreet"));
        // EstateAddress is never typed; it comes from the survey record, so a new table still
        // saves it.
        assertEquals("天府家园", stored.getString("EstateAddress"));
        // the saved table reopens with it: the read answers the fields that the form never sends too
        open(HPIcbcActivity.class, start(ProspectCdDuDetailsActivity.class, "506", R.id.linere_IcbcHP), R.id.et_Road, "三环路");
    }

    /** A survey without answers opens its form blank: the fields that the form compares with "" come as "". */
    @Test
    public void officeFormOfASurveyWithoutAnswersOpensBlank() throws Exception {
        // Survey 301 has no stored answers: the loan principal field fills from the survey, while
        // the answer fields stay empty and checkbox_wqno stays off.
        SurveyOfficeActivity form = open(SurveyOfficeActivity.class, start(ProspectSZDetailsActivity.class, "301", R.id.linere_prospect1),
                R.id.et_loan_principal, "张先生");
        assertEquals("", SurveySteps.text(form, R.id.et_total_floor));
        assertEquals("", SurveySteps.text(form, R.id.et_Business_people));
        assertEquals("", SurveySteps.text(form, R.id.et_toiletop));
        assertFalse(checked(form, R.id.checkbox_wqno));
    }

    private static NumberPicker wheel(View view) {
        // Depth-first search that returns the first NumberPicker found, or null when none is under
        // the view.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof check in the loop condition stops the walk at views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
