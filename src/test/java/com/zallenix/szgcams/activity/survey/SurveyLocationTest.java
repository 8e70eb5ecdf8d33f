/*
 * Drives survey 300's details screen under Robolectric against a fresh stub server. One test
 * locates the survey, saves the point, and then finds it again on the reopened details, the map
 * and the surroundings list. The other test seeds a located survey and submits it to the next
 * workflow node. Screens are opened and followed through SurveySteps, and asynchronous results are
 * awaited with TestServer.until.
 */
package com.zallenix.szgcams.activity.survey;

import static com.zallenix.szgcams.TestServer.confirm;
import static com.zallenix.szgcams.activity.survey.SurveySteps.details;
import static com.zallenix.szgcams.activity.survey.SurveySteps.logIn;
import static com.zallenix.szgcams.activity.survey.SurveySteps.next;
import static com.zallenix.szgcams.activity.survey.SurveySteps.survey;
import static com.zallenix.szgcams.activity.survey.SurveySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.BaidMapActivity;
import com.zallenix.szgcams.activity.other.BaiduCircumActivity;
import com.zallenix.szgcams.activity.other.BaiduMapActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The survey's point: located and saved, shown on the details, the map and its surroundings; then the submit it allows. */
@RunWith(RobolectricTestRunner.class)
public class SurveyLocationTest {
    /** The address that the stand-in location client and geocoder report. */
    private static final String HERE = "深圳市福田区福华一路88号";

    @After
    public void nowhere() {
        // These are cleared after each test so that later tests in the same JVM get the defaults;
        // with szgcams.address unset, LocationClient reports the coordinates as text instead.
        System.clearProperty("szgcams.address");
        System.clearProperty("szgcams.nearby");
    }

    @Test
    public void theLocatedPointIsSavedAndShown() throws Exception {
        System.setProperty("szgcams.address", HERE);
        // Two names split by a semicolon; the surroundings list below is expected to hold two
        // rows, the second being 福田站.
        System.setProperty("szgcams.nearby", "会展中心;福田站");
        StubServer server = logIn("1001");
        ProspectSZDetailsActivity sz = details(ProspectSZDetailsActivity.class, server, "300");
        assertEquals("未定位", text(sz, R.id.tv_positioning));
        sz.findViewById(R.id.tv_positioning).performClick();
        BaiduMapActivity locate = next(sz, BaiduMapActivity.class);
        // Runs the work posted to the main looper, which is how LocationClient.start() delivers
        // its fix, so the address is on screen before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HERE, text(locate, R.id.map_address));
        locate.findViewById(R.id.but_saveaddress).performClick();
        TestServer.until(() -> HERE.equals(survey(server, "300").optString("Locationaddress")));
        // 22.543099 is LocationClient's default latitude, since szgcams.lat is never set here; the
        // tolerance is 1e-6 degrees.
        assertEquals(22.543099, survey(server, "300").optDouble("Latitude"), 1e-6);

        // A new details screen reads the saved survey from the server, so its status now reads 已定位
        // and the tap opens BaidMapActivity rather than BaiduMapActivity.
        ProspectSZDetailsActivity again = details(ProspectSZDetailsActivity.class, server, "300");
        assertEquals("已定位", text(again, R.id.tv_positioning));
        again.findViewById(R.id.tv_positioning).performClick();
        assertEquals(HERE, text(next(again, BaidMapActivity.class), R.id.map_address));
        again.findViewById(R.id.tv_adress).performClick();
        BaiduCircumActivity around = next(again, BaiduCircumActivity.class);
        ListView places = around.findViewById(R.id.lv_circum);
        TestServer.until(() -> places.getAdapter().getCount() == 2);
        assertEquals(HERE, text(around, R.id.map_address));
        // Robolectric lays nothing out by itself, and a ListView has no child rows until layout,
        // so getChildAt would give null without these two calls.
        places.measure(0, 0);
        places.layout(0, 0, 480, 800);
        assertEquals("福田站", ((TextView) places.getChildAt(1)).getText().toString());
        assertTrue(places.getChildAt(1).getHeight() > 0);
    }

    @Test
    public void aLocatedSurveyIsSubmittedToTheNextWorkflowNode() throws Exception {
        StubServer server = logIn("1001");
        // The record is edited in place, and the later assertions read this same object, so they
        // rely on find returning the server's live record.
        JSONObject stored = survey(server, "300").put("Latitude", 22.5).put("Longitude", 114.0).put("Locationaddress", "福田区");
        ProspectSZDetailsActivity sz = details(ProspectSZDetailsActivity.class, server, "300");
        sz.findViewById(R.id.but_submit).performClick();
        Dialog submit = ShadowDialog.getLatestDialog();
        TestServer.until(() -> "撰写预估".equals(text(submit, R.id.et_next)));
        assertEquals("查勘", text(submit, R.id.et_current));
        submit.findViewById(R.id.positiveButton).performClick();
        confirm("提交成功");
        assertEquals("2", stored.optString("CurrentNodeId"));
        assertEquals("撰写预估", stored.optString("CurrentNodeName"));
        assertEquals("2", stored.optString("SurveyState"));
        TestServer.until(sz::isFinishing);
    }
}
