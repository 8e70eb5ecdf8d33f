package com.zallenix.szgcams.activity.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Assessment management from the home tile, as user 1001 (张伟, 深圳分公司). */
@RunWith(RobolectricTestRunner.class)
public class ProjectTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = TestServer.fresh();
        main = TestServer.logIn("1001", "123456");
        settle();
    }

    @Test
    public void theBranchsProjectsAreListedSearchedAndOpened() throws Exception {
        AsessmanageActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestServer.until(() -> rows.getAdapter().getItemCount() == 3); // two projects and the footer
        ((EditText) list.findViewById(R.id.edit_sousuo)).setText("华润");
        list.findViewById(R.id.btn_sousuo).performClick();
        TestServer.until(() -> rows.getAdapter().getItemCount() == 2);
        rows.layout(0, 0, 480, 4000);
        assertEquals("华润城抵押评估", text(rows.getChildAt(0), R.id.tv_title));

        rows.getChildAt(0).performClick();
        AssessDetailsActivity details = Robolectric.buildActivity(AssessDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        TestServer.until(() -> "华润城抵押评估".equals(text(details, R.id.et_Projectname)));
    }

    private AsessmanageActivity openList() throws Exception {
        main.findViewById(R.id.img_management).performClick();
        AsessmanageActivity list = Robolectric.buildActivity(AsessmanageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
