package com.zallenix.szgcams;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zallenix.szgcams.activity.other.LoginActivity;
import com.zallenix.szgcams.server.StubServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The server stand-in, started once on a free loopback port before the app reads its address,
 * and set back to its seed data for each test.
 */
public final class TestServer {
    private static StubServer server;

    public static synchronized StubServer fresh() throws IOException {
        if (server == null) {
            server = new StubServer(0);
            server.start();
            System.setProperty("szgcams.server", "http://127.0.0.1:" + server.port() + "/");
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds (Volley answers through it), for 5 s at most. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            Thread.sleep(10);
        }
    }

    /** Logs the seed user 1001 in through LoginActivity, which stores the account the screens read. */
    public static void logIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.zhanghao_edit)).setText("1001");
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        login.findViewById(R.id.login_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
    }
}
