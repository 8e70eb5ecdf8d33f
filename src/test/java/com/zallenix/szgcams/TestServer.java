package com.zallenix.szgcams;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yancy.imageselector.ImageSelectorActivity;
import com.zallenix.szgcams.activity.other.LoginActivity;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.fragment.MyFragment;
import com.zallenix.szgcams.server.StubServer;
import com.zallenix.szgcams.utils.buttonUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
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
        // the tap guard's last tap is app-wide: one from an earlier test, on its own clock, would
        // swallow this test's first guarded tap
        ReflectionHelpers.setStaticField(buttonUtils.class, "lastClickTime", 0L);
        // a new start of the app finds no MainActivity: end the one an earlier test left, which
        // still holds the tabs (each tab fragment is a single instance)
        FragmentActivity left = MyFragment.getInstance().getActivity();
        if (left != null && !left.isDestroyed()) {
            ReflectionHelpers.callInstanceMethod(Activity.class, left, "performDestroy");
        }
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

    /** A finger lifted on the view: the guarded buttons act on the touch, not on a click. */
    public static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Lets layout and the spinners' selection callbacks run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Logs the stored user in on LoginActivity and opens the MainActivity that it starts. */
    public static MainActivity logIn(String account, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.zhanghao_edit)).setText(account);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        Thread.sleep(500); // a tap within half a second of the last one is ignored
        touch(login.findViewById(R.id.login_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the request leaves after 0.5 s
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().visible().get();
    }

    /** Taps the button that opens the image selector, picks a new picture (8 x 6) there and hands it back. */
    public static void pickPicture(Activity caller, int button, File folder) throws Exception {
        File picture = File.createTempFile("picture", ".png", folder);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("szgcams.pictures", folder.getPath());
        caller.findViewById(button).performClick();
        Intent pick = shadowOf(caller).getNextStartedActivity();
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(caller).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /**
     * The text of the view in the list's row (a RecyclerView's or a ListView's) once the screen,
     * scrolled to the row, has laid it out where the user sees it: with a height, in the list's
     * visible part, the view shown.
     */
    public static String shown(ViewGroup list, int position, int id) throws Exception {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
        }
        View[] row = new View[1];
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // layout runs on the next frame
            if (list instanceof RecyclerView) {
                RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
                row[0] = holder == null ? null : holder.itemView;
            } else {
                AbsListView rows = (AbsListView) list;
                if (rows.getChildCount() > 0 && (position < rows.getFirstVisiblePosition() || position > rows.getLastVisiblePosition())) {
                    rows.setSelection(position);
                }
                row[0] = list.getChildAt(position - rows.getFirstVisiblePosition());
            }
            return row[0] != null && row[0].getHeight() > 0 && row[0].getGlobalVisibleRect(new Rect()) && row[0].findViewById(id).isShown();
        });
        return ((TextView) row[0].findViewById(id)).getText().toString();
    }

    /**
     * Flings the list to its end as a finger would, which asks for the next page: some lists a
     * second later on a timer of their own, some later still on the main looper's clock.
     */
    public static void scrollToEnd(RecyclerView rows) throws InterruptedException {
        settle();
        rows.smoothScrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(1100);
    }

    /** Waits for the alert that says the message and taps its positive button. */
    public static void confirm(String message) throws Exception {
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(message));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
