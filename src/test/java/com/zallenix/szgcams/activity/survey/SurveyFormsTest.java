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
        TestServer.until(() -> estate.equals(text(activity, R.id.tv_serial_number)));
        return activity;
    }

    /** Taps the form's save button and waits for the "submitted" dialog. */
    private void save(Activity form, int button) throws Exception {
        ShadowDialog.reset();
        form.findViewById(button).performClick();
        TestServer.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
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

    @Test
    public void tableOne() throws Exception {
        ProspectTableOneActivity form = open(ProspectTableOneActivity.class, "401", "莲花山庄");
        assertTrue(checked(form, R.id.radio_wqqz) && checked(form, R.id.checkbox_ktthrjq));
        assertEquals("89.5", text(form, R.id.et_coveredarea));

        ((CheckBox) form.findViewById(R.id.checkbox_ktthqz)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_coveredarea)).setText("120");
        save(form, R.id.but_finish);
        assertEquals("乳胶漆,墙纸", stored("surveymain", "401").getString("ParlourCeiling"));
        assertEquals("120", stored("surveymain", "401").getString("Gfa"));

        form = open(ProspectTableOneActivity.class, "401", "莲花山庄");
        assertTrue(checked(form, R.id.checkbox_ktthqz) && checked(form, R.id.checkbox_ktthrjq));
        assertEquals("120", text(form, R.id.et_coveredarea));
    }
}
