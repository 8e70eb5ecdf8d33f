/*
 * Tests the login screen under Robolectric with a freshly seeded stub server. logIn fills the
 * account and password fields, taps the button and advances the main looper past the delay before
 * the request leaves. The tests then poll the UI for the outcome. The successful case follows the
 * started intent into MainActivity and checks the saved user details, the home badge and the three
 * tabs, and it checks that a later login screen is prefilled. The other cases check that empty
 * fields and a wrong password start no activity.
 */
package com.zallenix.szgcams.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.fragment.HomeFragment1;
import com.zallenix.szgcams.fragment.MyFragment;
import com.zallenix.szgcams.fragment.SpotFragment;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String account, String password) throws InterruptedException {
        Thread.sleep(500); // a tap within half a second of the last one is ignored
        ((EditText) login.findViewById(R.id.zhanghao_edit)).setText(account);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        TestServer.touch(login.findViewById(R.id.login_btn));
        // the request leaves half a second after the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void aStoredUserLogsInAndTheThreeTabsShow() throws Exception {
        logIn("1001", "123456");
        // The login answer arrives asynchronously, so the test waits until an activity start has
        // been queued before taking it.
        TestServer.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The real name and branch id read back through UiUtil.getInformation show that the login
        // response was saved for this user.
        assertEquals("张伟", UiUtil.getInformation(login, Setting.RealName));
        assertEquals("10101", UiUtil.getInformation(login, Setting.BRANCHID));

        // home: the badge counts the surveys that wait for this user (state 1)
        JSONArray surveys = TestServer.fresh().table("surveys");
        // The expected badge is counted from the seeded surveys table rather than written in: rows
        // whose ToUserName is 1001 and whose SurveyState is 1. For example, two such rows mean the
        // badge must read "2".
        long waiting = IntStream.range(0, surveys.length()).mapToObj(surveys::optJSONObject)
                .filter(s -> s.optString("ToUserName").equals("1001") && s.optString("SurveyState").equals("1")).count();
        // MainActivity is built from the intent that the login screen queued, so it receives
        // whatever that intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        TestServer.until(() -> ("" + waiting).equals(((TextView) main.findViewById(R.id.tv_Surveytip)).getText().toString()));
        assertTrue(((TextView) main.findViewById(R.id.tv_companyname)).getText().toString().contains("张伟"));

        main.findViewById(R.id.main_acitivity_rb_spot).performClick();
        // Tab switches take effect through the main looper; idling lets them run before the
        // fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, 1) instanceof SpotFragment);
        assertEquals("张伟", ((TextView) fragment(main, 1).getView().findViewById(R.id.tv_headname)).getText().toString());

        main.findViewById(R.id.main_acitivity_rb_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, 2) instanceof MyFragment);
        assertNotNull(fragment(main, 2).getView().findViewById(R.id.linear_exit));
        // The home fragment stays at index 0 after the spot and my fragments have been added at 1
        // and 2.
        assertTrue(fragment(main, 0) instanceof HomeFragment1);

        // the next start offers the stored account and password
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // These values come from what the successful login stored, not from anything typed on this
        // new screen.
        assertEquals("1001", ((EditText) again.findViewById(R.id.zhanghao_edit)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.password_edit)).getText().toString());
    }

    @Test
    public void anEmptyAccountOrPasswordIsRefusedBeforeSending() throws Exception {
        // Each logIn call sleeps 500 ms first, so the second attempt is not ignored as a tap that
        // came too soon.
        logIn("", "123456");
        // The empty-field checks happen on the tap itself, so the toast is read at once without
        // polling.
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        logIn("1001", "");
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt queued an activity start.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreen() throws Exception {
        logIn("1001", "wrong");
        // A wrong password is only known after the server replies, hence the polling for the
        // toast.
        TestServer.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Indexes into the fragment manager's list; this throws if no fragment has been added at that
     * index yet.
     */
    private static Fragment fragment(MainActivity main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index);
    }
}
