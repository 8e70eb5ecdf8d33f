package com.zallenix.szgcams.activity.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** The steps the survey tests share: log a seed user in, open a survey's details, follow a start. */
final class SurveySteps {
    private SurveySteps() {
    }

    /** A fresh server and the seed user logged in. */
    static StubServer logIn(String jobNumber) throws Exception {
        StubServer server = TestServer.fresh();
        home(jobNumber);
        return server;
    }

    /** The seed user (password 123456, 654321 for 1002) logged in: the home screen. */
    static MainActivity home(String jobNumber) throws Exception {
        return TestServer.logIn(jobNumber, "1002".equals(jobNumber) ? "654321" : "123456");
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
