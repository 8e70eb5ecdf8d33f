package com.zallenix.szgcams.activity.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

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

/** Branch 10101's special forms (office, factory, shop, land), opened by the survey's form type from its details screen. */
@RunWith(RobolectricTestRunner.class)
public class SpecialFormsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SurveySteps.logIn("1001");
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the home screen
    }

    /** The start of the survey's table one from its details screen. */
    private Intent start(String survey) throws Exception {
        ProspectSZDetailsActivity details = SurveySteps.details(ProspectSZDetailsActivity.class, server, survey);
        details.findViewById(R.id.linere_prospect1).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    /** The form started by the intent, once the stored answers have filled it down to the given last field. */
    private <T extends Activity> T open(Class<T> form, Intent start, int lastField, String last) throws Exception {
        assertEquals(form.getName(), start.getComponent().getClassName());
        T activity = Robolectric.buildActivity(form, start).setup().get();
        TestServer.until(() -> last.equals(SurveySteps.text(activity, lastField)));
        return activity;
    }

    private void save(Activity form) throws Exception {
        form.findViewById(R.id.but_finish).performClick();
        TestServer.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("提交成功"));
    }

    private static boolean checked(Activity form, int... ids) {
        for (int id : ids) {
            if (!((CompoundButton) form.findViewById(id)).isChecked()) {
                return false;
            }
        }
        return true;
    }

    private static void tick(Activity form, int... ids) {
        for (int id : ids) {
            ((CompoundButton) form.findViewById(id)).setChecked(true);
        }
    }

    private JSONObject stored(String survey) {
        return server.find("surveymain", "SurveyId", survey);
    }

    @Test
    public void officeForm() throws Exception {
        Intent start = start("501");
        SurveyOfficeActivity form = open(SurveyOfficeActivity.class, start, R.id.et_vehicle, "公交12路");
        assertTrue(checked(form, R.id.checkbox_framework, R.id.radio_cz, R.id.checkbox_blmq, R.id.radio_Ocean));

        tick(form, R.id.checkbox_shear, R.id.radio_kz);
        save(form);
        assertEquals("框架,框剪", stored("501").getString("BuildingStruct"));
        assertEquals("空置", stored("501").getString("UseState"));
        assertEquals("海景", stored("501").getString("Scenery"));

        form = open(SurveyOfficeActivity.class, start, R.id.et_vehicle, "公交12路");
        assertTrue(checked(form, R.id.checkbox_framework, R.id.checkbox_shear, R.id.radio_kz));
        assertFalse(checked(form, R.id.radio_cz));
    }

    @Test
    public void factoryForm() throws Exception {
        Intent start = start("502");
        SurveyWorkShopActivity form = open(SurveyWorkShopActivity.class, start, R.id.et_district, "12");
        assertTrue(checked(form, R.id.radio_frame, R.id.radio_standardplant, R.id.checkbox_blmq, R.id.checkbox_Plantgreen));

        tick(form, R.id.radio_steelwork, R.id.checkbox_noise);
        save(form);
        assertEquals("钢结构", stored("502").getString("BuildingStruct"));
        assertEquals("厂区绿化,噪声", stored("502").getString("EnvironmentHygieneRent"));
        assertEquals("非标准厂房", stored("502").getString("HouseType"));

        form = open(SurveyWorkShopActivity.class, start, R.id.et_district, "12");
        assertTrue(checked(form, R.id.radio_steelwork, R.id.checkbox_Plantgreen, R.id.checkbox_noise));
        assertFalse(checked(form, R.id.radio_frame));
    }

    @Test
    public void shopForm() throws Exception {
        Intent start = start("503");
        assertEquals("1", start.getStringExtra("ShopType"));
        SurveyBusinessActivity form = open(SurveyBusinessActivity.class, start, R.id.et_Public_facilities, "12");
        assertTrue(checked(form, R.id.radio_Municipal, R.id.radio_interlayerhave, R.id.radio_squares, R.id.checkbox_alloywindow));

        tick(form, R.id.radio_Separateoperation, R.id.checkbox_vitrine);
        ((EditText) form.findViewById(R.id.et_Frontage)).setText("6.5");
        save(form);
        assertEquals("分割独立经营", stored("503").getString("OperatingModel"));
        assertEquals("铝合金窗,玻璃橱窗", stored("503").getString("Window"));
        assertEquals("6.5", stored("503").getString("ShopOpening"));
        assertEquals("1", stored("503").getString("InterLayer"));

        form = open(SurveyBusinessActivity.class, start, R.id.et_Public_facilities, "12");
        assertTrue(checked(form, R.id.radio_Separateoperation, R.id.checkbox_alloywindow, R.id.checkbox_vitrine));
        assertEquals("6.5", SurveySteps.text(form, R.id.et_Frontage));
    }

    @Test
    public void landForm() throws Exception {
        Intent start = start("504");
        SurveylandActivity form = open(SurveylandActivity.class, start, R.id.et_others, "12");
        assertTrue(checked(form, R.id.radio_square, R.id.radio_Level, R.id.radio_threelinks, R.id.radio_bustling));

        tick(form, R.id.radio_belt, R.id.radio_busy);
        save(form);
        assertEquals("狭长形", stored("504").getString("LandShape"));
        assertEquals("较繁华", stored("504").getString("BusinessClimate"));
        assertEquals("平地", stored("504").getString("TerrainLandform"));

        form = open(SurveylandActivity.class, start, R.id.et_others, "12");
        assertTrue(checked(form, R.id.radio_belt, R.id.radio_busy, R.id.radio_Level));
        assertFalse(checked(form, R.id.radio_square));
    }
}
