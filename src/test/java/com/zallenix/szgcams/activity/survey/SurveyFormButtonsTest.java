/*
 * A single test checks which form activity each form row of a details screen starts, for every
 * seed survey the screens branch on. The helper opened taps a view and turns the next intent
 * recorded by Robolectric into a class, or null when the tap started nothing. One table covers the
 * Shenzhen-style screen. The Chengdu and Beijing screens follow, including cases where no form
 * opens.
 */
package com.zallenix.szgcams.activity.survey;

import static com.zallenix.szgcams.activity.survey.SurveySteps.details;
import static com.zallenix.szgcams.activity.survey.SurveySteps.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The seed surveys cover every branch and form type the details screens branch on: each form button opens its form. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormButtonsTest {
    @Test
    public void eachSeededBranchAndFormTypeOpensItsForms() throws Exception {
        StubServer server = logIn("1001");
        // Each row is a survey id, then the class linere_prospect1 should start, then the class
        // linear_prospect2 should start. Ids "300" and "313" both expect ProspectTableOneActivity.
        Object[][] sz = {
                {"300", ProspectTableOneActivity.class, ProspectTableTwoActivity.class},
                {"301", SurveyOfficeActivity.class, SurveytableTwoActivity.class},
                {"302", SurveyWorkShopActivity.class, SurveytableTwoActivity.class},
                {"303", SurveyBusinessActivity.class, SurveytableTwoActivity.class},
                {"304", SurveylandActivity.class, SurveytableTwoActivity.class},
                {"308", ProspectGzActivity.class, ProspectFsTwoActivity.class},
                {"309", ProspectZhonShanActivity.class, ProspectTableTwoActivity.class},
                {"310", ProspectChenguOneActivity.class, ProspectTableTwoActivity.class},
                {"311", ProspectChongqinoneActivity.class, ProspectTableTwoActivity.class},
                {"312", ProspectFuZhouActivity.class, ProspectTableTwoActivity.class},
                {"313", ProspectTableOneActivity.class, ProspectTableTwoActivity.class}};
        for (Object[] row : sz) {
            // Each row gets its own screen, so the started intents read by opened belong to that
            // row only.
            Activity screen = details(ProspectSZDetailsActivity.class, server, (String) row[0]);
            // The survey id is the assertion message, so a failing row names itself.
            assertEquals((String) row[0], row[1], opened(screen, R.id.linere_prospect1));
            assertEquals((String) row[0], row[2], opened(screen, R.id.linear_prospect2));
        }

        // Survey "305" also has the ICBC and CCB rows, and each one starts its own activity.
        ProspectCdDuDetailsActivity chengdu = details(ProspectCdDuDetailsActivity.class, server, "305");
        assertEquals(ProspectChenduActivity.class, opened(chengdu, R.id.linere_prospect1));
        assertEquals(ProspectTableTwoActivity.class, opened(chengdu, R.id.linear_prospect2));
        assertEquals(HPIcbcActivity.class, opened(chengdu, R.id.linere_IcbcHP));
        assertEquals(CcbActivity.class, opened(chengdu, R.id.linear_generation));
        ProspectCdDuDetailsActivity noCertificate = details(ProspectCdDuDetailsActivity.class, server, "306");
        // Instead of starting a form, the screen shows an alert. Its message is compared after
        // trim, so surrounding whitespace does not matter.
        assertNull(opened(noCertificate, R.id.linere_prospect1)); // the certificate is to be seen first
        assertEquals("请先查看房产证！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().trim());
        // The CCB row still opens without the certificate being viewed.
        assertEquals(CcbActivity.class, opened(noCertificate, R.id.linear_generation));

        ProspectBJDetailsActivity beijing = details(ProspectBJDetailsActivity.class, server, "307");
        assertEquals(ProspectBJActivity.class, opened(beijing, R.id.linere_prospect1));
        assertNull(opened(beijing, R.id.linear_prospect2)); // table two is Foshan's (10108) only
    }

    /** The screen a tap on the view starts, or null. */
    private static Class<?> opened(Activity screen, int view) throws ClassNotFoundException {
        screen.findViewById(view).performClick();
        // getNextStartedActivity removes the intent it returns, so a second call for the same tap
        // gives null. The class is resolved from the component's name.
        Intent started = shadowOf(screen).getNextStartedActivity();
        return started == null ? null : Class.forName(started.getComponent().getClassName());
    }
}
