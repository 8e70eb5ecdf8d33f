package com.zallenix.szgcams.activity.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.LoginActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The steps the survey tests share: log a seed user in, open a survey's details, follow a start. */
final class SurveySteps {
    private SurveySteps() {
    }

    /** A fresh server and the seed user logged in through LoginActivity (password 123456, 654321 for 1002). */
    static StubServer logIn(String jobNumber) throws Exception {
        StubServer server = TestServer.fresh();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Thread.sleep(500); // a tap within half a second of the last one is ignored
        ((EditText) login.findViewById(R.id.zhanghao_edit)).setText(jobNumber);
        ((EditText) login.findViewById(R.id.password_edit)).setText("1002".equals(jobNumber) ? "654321" : "123456");
        login.findViewById(R.id.login_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestServer.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity(); // MainActivity: the tests go on from the survey screens
        return server;
    }

    /** The details screen as a list row opens it (extras id and BusinessType), once its detail has arrived. */
    static <T extends Activity> T details(Class<T> screen, StubServer server, String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)
                .putExtra("BusinessType", survey(server, id).optString("BusinessType"));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestServer.until(() -> survey(server, id).optString("EstateName").equals(text(activity, R.id.tv_Estimate_name)));
        return activity;
    }

    /** The screen the activity started last, checked to be the expected one and created. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static JSONObject survey(StubServer server, String id) {
        return server.find("surveys", "Id", id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
