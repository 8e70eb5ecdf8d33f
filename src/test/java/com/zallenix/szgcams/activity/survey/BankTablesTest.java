package com.zallenix.szgcams.activity.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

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

/** The bank tables that the Chengdu details screen opens: CcbActivity and HPIcbcActivity. */
@RunWith(RobolectricTestRunner.class)
public class BankTablesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SurveySteps.logIn("1001");
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the home screen
    }

    /** The form's start from the survey's details screen (branch 10106), by a tap on its tile. */
    private Intent start(String survey, int tile) throws Exception {
        ProspectCdDuDetailsActivity details = SurveySteps.details(ProspectCdDuDetailsActivity.class, server, survey);
        details.findViewById(tile).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    /** The form started by the intent, once its stored table shows in the view. */
    private <T extends android.app.Activity> T open(Class<T> form, Intent intent, int loadedView) throws Exception {
        assertEquals(form.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(form, intent).setup().visible().get();
        TestServer.until(() -> ((TextView) activity.findViewById(loadedView)).getText().toString().trim().length() > 0);
        return activity;
    }

    private void submitted(android.app.Activity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        TestServer.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("提交成功"));
    }

    @Test
    public void ccbTableLoadsSavesAndShowsBack() throws Exception {
        Intent start = start("506", R.id.linear_generation);
        CcbActivity ccb = open(CcbActivity.class, start, R.id.et_subway);
        assertTrue(((CheckBox) ccb.findViewById(R.id.checkbox_ktthrjq)).isChecked());
        assertTrue(((CheckBox) ccb.findViewById(R.id.checkbox_ktthsb)).isChecked());
        assertTrue(((CheckBox) ccb.findViewById(R.id.checkbox_ktnsb)).isChecked());
        assertTrue(((RadioButton) ccb.findViewById(R.id.radio_lightingyes)).isChecked());
        assertEquals("地铁2号线", ((EditText) ccb.findViewById(R.id.et_subway)).getText().toString());

        ((CheckBox) ccb.findViewById(R.id.checkbox_ktthsb)).setChecked(false);
        ((CheckBox) ccb.findViewById(R.id.checkbox_ktthw)).setChecked(true);
        ((EditText) ccb.findViewById(R.id.et_ktthshuru)).setText("石膏板");
        ((RadioButton) ccb.findViewById(R.id.radio_substationyes)).setChecked(true);
        submitted(ccb, R.id.but_hpictable);

        JSONObject stored = server.find("jhsurveys", "SurveyId", "506");
        assertEquals("乳胶漆,石膏板", stored.getString("LobbyDecoration"));
        assertEquals("1", stored.getString("IsSubstation"));
        assertEquals("1", stored.getString("IsViaduct"));
        assertEquals("地砖地面", stored.getString("LobbyDecorationGround"));

        CcbActivity again = open(CcbActivity.class, start, R.id.et_subway);
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox_ktthsb)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_ktthw)).isChecked());
        assertEquals("石膏板", ((EditText) again.findViewById(R.id.et_ktthshuru)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_substationyes)).isChecked());
    }

    @Test
    public void icbcTableLoadsSavesAndShowsBack() throws Exception {
        Intent start = start("505", R.id.linere_IcbcHP);
        HPIcbcActivity icbc = open(HPIcbcActivity.class, start, R.id.et_Road);
        assertEquals("锦城花园", ((TextView) icbc.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("2012", ((TextView) icbc.findViewById(R.id.tv_completion_year)).getText().toString());
        assertTrue(((RadioButton) icbc.findViewById(R.id.radio_elevatoryes)).isChecked());
        assertEquals("精装", ((Spinner) icbc.findViewById(R.id.sp_decoration)).getSelectedItem());

        // the year from the year picker, the survey date from the date picker
        icbc.findViewById(R.id.tv_completion_year).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment year = (DialogFragment) icbc.getSupportFragmentManager().findFragmentByTag("YEAR");
        NumberPicker wheel = wheel(year.getDialog().getWindow().getDecorView());
        wheel.setValue(wheel.getValue() - 10);
        ((AlertDialog) year.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String picked = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 10);
        assertEquals(picked, ((TextView) icbc.findViewById(R.id.tv_completion_year)).getText().toString());
        icbc.findViewById(R.id.tv_survey_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-12-05", ((TextView) icbc.findViewById(R.id.tv_survey_time)).getText().toString());
        ((RadioButton) icbc.findViewById(R.id.radio_noiseyes)).setChecked(true);
        submitted(icbc, R.id.but_hpictable);

        JSONObject stored = server.find("icbcsurveys", "SurveyId", "505");
        assertEquals(picked, stored.getString("finishedYear"));
        assertEquals("2026-12-05", stored.getString("SurveyDate"));
        assertEquals("1", stored.getString("IsNoise"));
        assertEquals("精装", stored.getString("DecorateLevel"));
        assertEquals("钢筋混凝土结构", stored.getString("BuildingStruct"));

        HPIcbcActivity again = open(HPIcbcActivity.class, start, R.id.et_Road);
        assertEquals("2026-12-05", ((TextView) again.findViewById(R.id.tv_survey_time)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_noiseyes)).isChecked());
    }

    @Test
    public void ccbSectionLeftEmptyGetsItsMessageAndNothingIsSent() throws Exception {
        CcbActivity ccb = open(CcbActivity.class, start("506", R.id.linear_generation), R.id.et_subway);
        ((CheckBox) ccb.findViewById(R.id.checkbox_dtdm)).setChecked(false);
        // "other" ticked without its text adds nothing either
        ((CheckBox) ccb.findViewById(R.id.checkbox_dano)).setChecked(true);
        ccb.findViewById(R.id.but_hpictable).performClick();
        assertEquals("大堂地面不能为空！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals("地砖地面", server.find("jhsurveys", "SurveyId", "506").getString("LobbyDecorationGround"));
    }

    @Test
    public void icbcTableOpensOnlyForItsBankAndANewOneSavesUnderTheSurvey() throws Exception {
        ProspectCdDuDetailsActivity details = SurveySteps.details(ProspectCdDuDetailsActivity.class, server, "506");
        details.findViewById(R.id.linere_IcbcHP).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("贷款银行不是工行普惠无需填写！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        SurveySteps.survey(server, "506").put("CreditBank", "工商银行普惠金融");
        HPIcbcActivity icbc = open(HPIcbcActivity.class, start("506", R.id.linere_IcbcHP), R.id.tv_authority_card);
        assertEquals("", ((EditText) icbc.findViewById(R.id.et_Road)).getText().toString().trim());
        ((EditText) icbc.findViewById(R.id.et_Road)).setText("三环路");
        submitted(icbc, R.id.but_hpictable);

        JSONObject stored = server.find("icbcsurveys", "SurveyId", "506");
        assertEquals("三环路", stored.getString("RoadStreet"));
        assertEquals("天府家园", stored.getString("EstateAddress"));
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
