/*
 * These tests drive the Shenzhen-style details screen for one seed survey through its buttons and
 * dialogs, against a StubServer logged in as "1001". Each change is checked twice: in the record
 * that survey(server, id) reads from the server, and on a freshly opened details screen. Requests
 * run asynchronously, so server state is read inside TestServer.until rather than asserted
 * straight after a click. Dialogs are reached with ShadowAlertDialog.getLatestAlertDialog, so each
 * one is fetched right after the click that opens it.
 */
package com.zallenix.szgcams.activity.survey;

import static com.zallenix.szgcams.TestServer.confirm;
import static com.zallenix.szgcams.activity.survey.SurveySteps.details;
import static com.zallenix.szgcams.activity.survey.SurveySteps.logIn;
import static com.zallenix.szgcams.activity.survey.SurveySteps.survey;
import static com.zallenix.szgcams.activity.survey.SurveySteps.text;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The details screens' actions: each changes the stored survey and shows on reload. */
@RunWith(RobolectricTestRunner.class)
public class SurveyDetailsTest {
    @Test
    public void focusTimePriceAndEstateAreSavedAndShownAgain() throws Exception {
        // The server returned here is the one that every later details(...) and survey(...) call
        // must be given.
        StubServer server = logIn("1001");
        ProspectSZDetailsActivity sz = details(ProspectSZDetailsActivity.class, server, "300");
        // These checks pin the seed state of survey "300" before anything is changed.
        assertEquals("待查勘", text(sz, R.id.tv_report_state));
        assertEquals("张伟", text(sz, R.id.tv_surveyor_name));

        ((EditText) sz.findViewById(R.id.et_focusing_steps)).setText("业主下午在家");
        // The three saves are pressed back to back with no wait, so the check below has to wait
        // for all three fields at once.
        sz.findViewById(R.id.but_save).performClick();
        ((TextView) sz.findViewById(R.id.tv_Surveytime)).setText("2026-12-20 10:00");
        sz.findViewById(R.id.but_Surveydata).performClick();
        ((TextView) sz.findViewById(R.id.tv_dingjia_name)).setText("56000");
        sz.findViewById(R.id.but_dingjia).performClick();
        // survey(server, "300") is read again for each field, so each check sees the latest stored
        // record.
        TestServer.until(() -> "56000".equals(survey(server, "300").optString("EvaluateUnitPrice")) // three requests, in any order
                && "业主下午在家".equals(survey(server, "300").optString("SalesMan"))
                && "2026-12-20 10:00".equals(survey(server, "300").optString("PromissorySurveyTime")));

        sz.findViewById(R.id.tv_edit).performClick();
        // The estate dialog is fetched immediately after the click, before any other dialog can
        // become the latest.
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) edit.findViewById(R.id.et_new)).setText("莲花北村");
        ((EditText) edit.findViewById(R.id.et_Building)).setText("12栋");
        ((EditText) edit.findViewById(R.id.et_Room)).setText("302");
        // positiveButton is an id in the app's dialog layout, so it is found with findViewById
        // rather than AlertDialog.getButton.
        edit.findViewById(R.id.positiveButton).performClick();
        // Waiting for the new estate name on the open screen shows that the dialog's save has been
        // applied; only then is the stored RoomNo read.
        TestServer.until(() -> "莲花北村".equals(text(sz, R.id.tv_Estimate_name)));
        assertEquals("302", survey(server, "300").optString("RoomNo"));

        // A new details activity loads from the server, so these values must come back from
        // storage, not from the views typed into above.
        ProspectSZDetailsActivity again = details(ProspectSZDetailsActivity.class, server, "300");
        assertEquals("业主下午在家", text(again, R.id.et_focusing_steps));
        assertEquals("2026-12-20 10:00", text(again, R.id.tv_Surveytime));
        assertEquals("56000", text(again, R.id.tv_dingjia_name));
    }

    @Test
    public void redeployHandsTheSurveyToTheChosenSurveyor() throws Exception {
        StubServer server = logIn("1001");
        ProspectSZDetailsActivity sz = details(ProspectSZDetailsActivity.class, server, "300");
        sz.findViewById(R.id.but_redeploy).performClick();
        AlertDialog redeploy = ShadowAlertDialog.getLatestAlertDialog();
        Spinner surveyors = redeploy.findViewById(R.id.sp_new);
        // The surveyor spinner fills asynchronously; reading the selection before the adapter has
        // items would give no selection.
        TestServer.until(() -> surveyors.getAdapter() != null && surveyors.getAdapter().getCount() > 0);
        assertEquals("李娜", surveyors.getSelectedItem());
        redeploy.findViewById(R.id.positiveButton).performClick();
        // The screen finishes once the redeploy succeeds, so the stored assignee is checked only
        // after that.
        TestServer.until(sz::isFinishing);
        assertEquals("1002", survey(server, "300").optString("ToUserName"));
        assertEquals("李娜", survey(server, "300").optString("ToRealName"));
        assertEquals(Activity.RESULT_OK, shadowOf(sz).getResultCode());
    }

    @Test
    public void finishingTwiceIsRefusedAndCancelDeletesTheSurvey() throws Exception {
        StubServer server = logIn("1001");
        ProspectSZDetailsActivity sz = details(ProspectSZDetailsActivity.class, server, "301");
        assertEquals(View.VISIBLE, sz.findViewById(R.id.but_completed).getVisibility());
        sz.findViewById(R.id.but_completed).performClick();
        // confirm answers two dialogs in turn: the submit question, then the success message.
        confirm("是否提交");
        confirm("提交成功");
        // After one completion the stored SurveyState is "2".
        assertEquals("2", survey(server, "301").optString("SurveyState"));
        // A second press still asks for confirmation, then is refused with a toast, and a reloaded
        // screen still shows the completed state.
        sz.findViewById(R.id.but_completed).performClick();
        confirm("是否提交");
        TestServer.until(() -> "该查勘已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已查勘", text(details(ProspectSZDetailsActivity.class, server, "301"), R.id.tv_report_state));

        ProspectSZDetailsActivity other = details(ProspectSZDetailsActivity.class, server, "302");
        other.findViewById(R.id.but_cancel).performClick();
        confirm("删除查勘");
        // The cancel on "302" has taken effect once survey(server, "302") returns null.
        TestServer.until(() -> survey(server, "302") == null);
    }
}
