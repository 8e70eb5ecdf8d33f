/*
 * Robolectric tests that drive survey 305's Chengdu details screen as user 1002 against a stub
 * server. Each test taps a button on that screen to open the registration form, signature pad or
 * commission letter, and checks what reaches the server's tables. It then reopens the screens to
 * check that the same values come back from storage.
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

import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.function.ChenDuActivity;
import com.zallenix.szgcams.activity.function.ChenDuSignatureActivity;
import com.zallenix.szgcams.activity.function.ChenDuValuationActivity;
import com.zallenix.szgcams.activity.function.PictureActivity;
import com.zallenix.szgcams.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Chengdu papers from the Chengdu details: registration form, drawn signatures, commission letter. */
@RunWith(RobolectricTestRunner.class)
public class ChengduPapersTest {
    @Test
    public void theRegistrationFormIsSavedAndShownBackInTheCommissionLetter() throws Exception {
        StubServer server = logIn("1002");
        ProspectCdDuDetailsActivity cd = details(ProspectCdDuDetailsActivity.class, server, "305");
        cd.findViewById(R.id.but_survey_table).performClick();
        ChenDuActivity form = next(cd, ChenDuActivity.class);
        // The form is filled only after the serial number shows the stored value, so the typed
        // values go in after the stored record has been displayed.
        TestServer.until(() -> "天府新城5栋1802".equals(text(form, R.id.tv_serial_number)));
        ((EditText) form.findViewById(R.id.et_holder)).setText("王芳");
        ((EditText) form.findViewById(R.id.et_majorman)).setText("李强");
        ((EditText) form.findViewById(R.id.et_majorman_tel)).setText("13900000009");
        ((EditText) form.findViewById(R.id.et_actual_use)).setText("住宅");
        ((Spinner) form.findViewById(R.id.sp_usestate)).setSelection(1);
        // Spinner position 1 is what the server later holds as UseState, so the spinner's entries
        // and their order decide the assertion below.
        form.findViewById(R.id.but_save).performClick();
        confirm("提交成功");
        assertEquals("出租", server.find("surveyregisters", "SurveyId", "305").optString("UseState"));
        // Waiting for the form to finish keeps the second tap on the details screen from running
        // while the first form is still open.
        TestServer.until(form::isFinishing);

        cd.findViewById(R.id.but_survey_table).performClick();
        ChenDuActivity again = next(cd, ChenDuActivity.class);
        // Reopening proves the save round-trips: the holder, phone and usage state now come from
        // the stored registration, not from typing.
        TestServer.until(() -> "王芳".equals(text(again, R.id.et_holder)));
        assertEquals("13900000009", text(again, R.id.et_majorman_tel));
        assertEquals("出租", ((Spinner) again.findViewById(R.id.sp_usestate)).getSelectedItem());

        cd.findViewById(R.id.but_attorney).performClick();
        ChenDuValuationActivity letter = next(cd, ChenDuValuationActivity.class);
        // The commission letter reads the same registration: the typed holder shows in tv_cqr and
        // the serial number shown earlier shows in tv_object.
        TestServer.until(() -> "王芳".equals(text(letter, R.id.tv_cqr)));
        assertEquals("天府新城5栋1802", text(letter, R.id.tv_object));
    }

    @Test
    public void aDrawnSignatureIsUploadedAndThenShown() throws Exception {
        StubServer server = logIn("1002");
        ProspectCdDuDetailsActivity cd = details(ProspectCdDuDetailsActivity.class, server, "305");
        // Before signing, the investigator button carries the unsigned label; the second half of
        // the test checks that the label changes once a path is stored.
        assertEquals("领勘人未签字", text(cd, R.id.but_investigator));
        cd.findViewById(R.id.but_investigator).performClick();
        ChenDuSignatureActivity sign = next(cd, ChenDuSignatureActivity.class);
        ViewGroup pad = sign.findViewById(R.id.layout_sign);
        // The pad and its first child are laid out to 400 by 300 by hand, so the stroke from
        // (20,20) through (200,120) to (300,60) falls inside their bounds.
        pad.measure(0, 0);
        pad.layout(0, 0, 400, 300);
        pad.getChildAt(0).layout(0, 0, 400, 300);
        // Down, move and up at event times 0, 10 and 20 make one continuous stroke on the child
        // view.
        pad.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 60, 0));
        sign.findViewById(R.id.but_submit).performClick();
        TestServer.until(sign::isFinishing);
        String path = survey(server, "305").optString("MajorManSignPath");
        // The stored path starts with Upload/ and is kept so it can be compared with what the
        // picture screen receives.
        assertTrue(path.startsWith("Upload/"));

        // A newly built details screen reads the survey again, so its label reflects the stored
        // signature path.
        ProspectCdDuDetailsActivity again = details(ProspectCdDuDetailsActivity.class, server, "305");
        assertEquals("领勘人签字", text(again, R.id.but_investigator));
        again.findViewById(R.id.but_investigator).performClick();
        // With a signature stored, the same button starts PictureActivity with the stored path in
        // the imgurl extra instead of the signature pad.
        Intent shown = shadowOf(again).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(path, shown.getStringExtra("imgurl"));
    }
}
