package com.zallenix.szgcams.activity.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.LoginActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Each survey form opens a seed survey of its branch, shows its stored answers, saves changes and shows them again. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormsTest {
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = TestServer.fresh();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.zhanghao_edit)).setText("1001");
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        login.findViewById(R.id.login_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestServer.until(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    /** Opens the form for the survey as the survey's details screen does, once its answers have shown. */
    private <T extends Activity> T open(Class<T> form, String survey, String estate) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), form).putExtra("ckid", survey)
                .putExtra("ToRealName", "张伟").putExtra("EstateName", estate);
        T activity = Robolectric.buildActivity(form, intent).setup().get();
        int name = activity.findViewById(R.id.tv_serial_number) != null ? R.id.tv_serial_number : R.id.tv_EstateName;
        TestServer.until(() -> estate.equals(text(activity, name)));
        return activity;
    }

    /** Taps the form's save button and waits for the "submitted" dialog. */
    private void save(Activity form, int button) throws Exception {
        ShadowDialog.reset();
        form.findViewById(button).performClick();
        try {
            TestServer.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        } catch (AssertionError e) {
            throw new AssertionError("not saved: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    private JSONObject stored(String table, String survey) {
        return server.find(table, "SurveyId", survey);
    }

    /**
     * The form shows the survey's answers (the radio, and the first of the multi-choice boxes, ticked),
     * sends the box ticked beside it joined into the summary, and the typed text; reopened, it shows them.
     */
    private <T extends Activity> void changeAndReopen(Class<T> form, String survey, String estate, String table,
            int[] loaded, int tick, String field, String joined, int edit, String key, int button) throws Exception {
        T a = open(form, survey, estate);
        for (int id : loaded) {
            assertTrue(a.getResources().getResourceEntryName(id), checked(a, id));
        }
        ((CompoundButton) a.findViewById(tick)).setChecked(true);
        ((EditText) a.findViewById(edit)).setText("改过的" + key);
        save(a, button);
        assertEquals(joined, stored(table, survey).getString(field));
        assertEquals("改过的" + key, stored(table, survey).getString(key));

        a = open(form, survey, estate);
        assertTrue(checked(a, tick) && checked(a, loaded[1]));
        assertEquals("改过的" + key, text(a, edit));
    }

    @Test
    public void tableOne() throws Exception {
        changeAndReopen(ProspectTableOneActivity.class, "401", "莲花山庄", "surveymain", new int[]{R.id.radio_wqqz, R.id.checkbox_ktthrjq},
                R.id.checkbox_ktthqz, "ParlourCeiling", "乳胶漆,墙纸", R.id.et_propertyname, "PropertyCorp", R.id.but_finish);
    }

    @Test
    public void tableOneOfDongguan() throws Exception {
        changeAndReopen(ProspectChenguOneActivity.class, "402", "东城花园", "surveymain", new int[]{R.id.radio_wqqz, R.id.checkbox_ktthrjq},
                R.id.checkbox_ktthqz, "ParlourCeiling", "乳胶漆,墙纸", R.id.et_propertyname, "PropertyCorp", R.id.but_finish);
    }

    @Test
    public void tableOneOfChongqing() throws Exception {
        changeAndReopen(ProspectChongqinoneActivity.class, "403", "渝中花园", "surveymain", new int[]{R.id.radio_wqqz, R.id.checkbox_ktthrjq},
                R.id.checkbox_ktthqz, "ParlourCeiling", "乳胶漆,墙纸", R.id.et_propertyname, "PropertyCorp", R.id.but_finish);
    }

    @Test
    public void tableOneOfFuzhou() throws Exception {
        changeAndReopen(ProspectFuZhouActivity.class, "404", "鼓楼花园", "surveymain", new int[]{R.id.radio_wqqz, R.id.checkbox_ktthrjq},
                R.id.checkbox_ktthqz, "ParlourCeiling", "乳胶漆,墙纸", R.id.et_propertyname, "PropertyCorp", R.id.but_finish);
    }

    @Test
    public void tableOneOfChengdu() throws Exception {
        changeAndReopen(ProspectChenduActivity.class, "405", "锦城花园", "surveymain", new int[]{R.id.checkbox_wqqz, R.id.checkbox_ktthrjq},
                R.id.checkbox_ktthqz, "ParlourCeiling", "乳胶漆,墙纸", R.id.et_propertyname, "PropertyCorp", R.id.but_finish);
    }

    @Test
    public void tableOneOfGuangzhou() throws Exception {
        changeAndReopen(ProspectGzActivity.class, "406", "天河花园", "surveyfsmain", new int[]{R.id.radio_outwallfb, R.id.checkbox_t},
                R.id.checkbox_ktthdpd, "ParlourCeiling", "立体吊顶,吊平顶", R.id.et_east, "East", R.id.but_finish);
    }

    @Test
    public void tableOneOfZhongshan() throws Exception {
        changeAndReopen(ProspectZhonShanActivity.class, "407", "石岐花园", "surveyfsmain", new int[]{R.id.radio_outwallfb, R.id.checkbox_t},
                R.id.checkbox_ktthdpd, "ParlourCeiling", "立体吊顶,吊平顶", R.id.et_east, "East", R.id.but_finish);
    }

    @Test
    public void tableOneOfBeijing() throws Exception {
        changeAndReopen(ProspectBJActivity.class, "408", "朝阳花园", "surveymain", new int[]{R.id.checkbox_OutWallzz, R.id.checkbox_pcrjq},
                R.id.checkbox_pcsg, "ParlourCeiling", "乳胶漆,石膏吊角线", R.id.et_serial_number, "PropertyCorp", R.id.but_finish);
    }

    @Test
    public void tableTwo() throws Exception {
        for (Object[] f : new Object[][]{{ProspectTableTwoActivity.class, "401", "莲花山庄", "surveytwo"},
                {ProspectFsTwoActivity.class, "406", "天河花园", "surveyfstwo"}, {SurveytableTwoActivity.class, "409", "科技园大厦", "surveyspecialtwo"}}) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) f[0], (String) f[1], (String) f[2]);
            assertEquals("人民路", text(a, R.id.et_east));
            ((EditText) a.findViewById(R.id.et_east)).setText("滨河路");
            ((EditText) a.findViewById(R.id.et_remark)).setText("临街");
            save(a, R.id.but_save);
            assertEquals("滨河路", stored((String) f[3], (String) f[1]).getString("East"));
            @SuppressWarnings("unchecked")
            Activity again = open((Class<Activity>) f[0], (String) f[1], (String) f[2]);
            assertEquals("临街", text(again, R.id.et_remark));
        }
    }
}
