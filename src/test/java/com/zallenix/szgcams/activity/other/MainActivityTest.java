/*
 * Exercises the main screen after TestServer.logIn for different seeded users. The home tab
 * depends on the user: 1003 gets HomeFragment2, with survey and message badges and four tiles that
 * each start a specific screen, while 1004 gets the plain HomeFragment. Another test walks the my
 * tab: one back press only warns, share shows a toast, and confirming exit finishes an open
 * activity and kills the process. The last test logs out and back in, then checks that the
 * statistics tab's day-range spinner still holds exactly two entries.
 */
package com.zallenix.szgcams.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.function.Message1Activity;
import com.zallenix.szgcams.activity.function.MessageActivity;
import com.zallenix.szgcams.activity.search.AssignedActivity;
import com.zallenix.szgcams.activity.search.HavesurveyActivity;
import com.zallenix.szgcams.activity.search.PendingActivity;
import com.zallenix.szgcams.fragment.HomeFragment;
import com.zallenix.szgcams.fragment.HomeFragment2;
import com.zallenix.szgcams.fragment.SpotFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aSurveyorGetsTheSurveyHomeTabWithBadgesAndTiles() throws Exception {
        // The change is made on the freshly reset data before logging in, so the first badge load
        // already sees it; this is why the badge below is expected to read "2".
        TestServer.fresh().find("surveys", "Id", "7").put("SurveyState", "1"); // a second survey to do
        MainActivity main = TestServer.logIn("1003", "123456");
        Fragment home = fragment(main, 0);
        assertTrue(home instanceof HomeFragment2);
        View v = home.getView();
        assertEquals("欢迎您  成都分公司 赵敏", text(v, R.id.tv_companyname));
        // Both badges are filled from server replies, so the test polls until the survey count and
        // the message count have both arrived.
        TestServer.until(() -> "2".equals(text(v, R.id.tv_Surveytip)) && text(v, R.id.tv_message).contains("1"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.liner_assign).getVisibility()); // Chengdu assigns surveys

        int[] tiles = {R.id.img_survey, R.id.img_Havesurvey, R.id.img_assigned, R.id.linear_mytask};
        Class<?>[] screens = {PendingActivity.class, HavesurveyActivity.class, AssignedActivity.class, MessageActivity.class};
        // tiles and screens are parallel arrays, and tile i must start screens[i].
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by that iteration's click.
        for (int i = 0; i < tiles.length; i++) {
            v.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anyOtherUserTypeGetsThePlainHomeTab() throws Exception {
        TestServer.fresh();
        MainActivity main = TestServer.logIn("1004", "123456");
        assertTrue(fragment(main, 0) instanceof HomeFragment);
        View v = fragment(main, 0).getView();
        // nothing to survey and no messages: the survey badge goes, the message count is 0
        TestServer.until(() -> text(v, R.id.tv_message).contains("0") && v.findViewById(R.id.tv_Surveytip).getVisibility() == View.GONE);
        v.findViewById(R.id.linear_mytask).performClick();
        // For this user the task tile opens Message1Activity rather than the MessageActivity that
        // the surveyor's tile opens.
        assertEquals(Message1Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMyTabShowsTheAccountSharesAndExits() throws Exception {
        TestServer.fresh();
        MainActivity main = TestServer.logIn("1001", "123456");
        // back once only warns; a second press within two seconds would end the process
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // After one press the activity must not be finishing.
        assertFalse(main.isFinishing());

        main.findViewById(R.id.main_acitivity_rb_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View my = fragment(main, 2).getView();
        // The account line shows the job number, a space, then the real name.
        assertEquals("1001 张伟", text(my, R.id.tv_exit));
        my.findViewById(R.id.linear_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // A second activity is opened first, so the exit can be seen to finish an activity other
        // than MainActivity too.
        MessageActivity open = Robolectric.buildActivity(MessageActivity.class).setup().get();
        my.findViewById(R.id.linear_exit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(open.isFinishing());
        // ShadowProcess only records the kill, so the test JVM keeps running and can assert on it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Logged out and in again, the statistics tab's day range still offers its two entries. */
    @Test
    public void theStatisticsTabKeepsItsTwoDayRangesAfterLoggingOutAndInAgain() throws Exception {
        TestServer.fresh();
        MainActivity main = TestServer.logIn("1003", "123456");
        main.findViewById(R.id.main_acitivity_rb_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment(main, 2).getView().findViewById(R.id.linear_exit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TestServer.fresh(); // the logged-out MainActivity is gone
        TestServer.logIn("1003", "123456");
        // The spinner is reached through the static SpotFragment.getInstance() rather than through
        // the fragment manager of the new MainActivity.
        Spinner range = SpotFragment.getInstance().getView().findViewById(R.id.sp_time);
        // Exactly two entries must remain, with "近三天" (the last three days) at position 1.
        assertEquals(2, range.getCount());
        assertEquals("近三天", range.getItemAtPosition(1));
    }

    /**
     * Indexes into the fragment manager's list: index 0 is home, 1 is spot, 2 is my.
     */
    private static Fragment fragment(MainActivity main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index);
    }

    /**
     * Reads the text of the TextView with that id under the given parent view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
