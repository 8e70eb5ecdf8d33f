package com.zallenix.szgcams.activity.survey;

import static com.zallenix.szgcams.activity.survey.SurveySteps.next;
import static com.zallenix.szgcams.TestServer.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.function.EstimateDetailsActivity;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The survey list from the home tile: tabs, search, refresh, paging, and the details screen a row opens. */
@RunWith(RobolectricTestRunner.class)
public class ProspectListTest {
    @Test
    public void theTabsSearchRefreshAndPagingListTheStoredSurveys() throws Exception {
        StubServer server = TestServer.fresh();
        for (int i = mine(server, "1"); i <= 10; i++) { // more to survey than a page holds
            server.table("surveys").put(new JSONObject(server.find("surveys", "Id", "300").toString()).put("Id", "3" + (50 + i)));
        }
        int toSurvey = mine(server, "1"), surveyed = mine(server, "2");
        Prospect1Activity list = open("1001");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestServer.until(() -> rows.getAdapter().getItemCount() == 10 + 1); // a page and the footer
        title(rows, 0);
        scrollToEnd(rows);
        TestServer.until(() -> rows.getAdapter().getItemCount() == toSurvey + 1);
        title(rows, 10);

        list.findViewById(R.id.but_personal).performClick(); // surveyed
        TestServer.until(() -> rows.getAdapter().getItemCount() == surveyed + 1);
        ((EditText) list.findViewById(R.id.edit_sousuo)).setText("龙岗");
        list.findViewById(R.id.btn_sousuo).performClick();
        TestServer.until(() -> rows.getAdapter().getItemCount() == 1 + 1);
        assertEquals("龙岗宗地G0102", title(rows, 0));
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_container);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        TestServer.until(() -> rows.getAdapter().getItemCount() == surveyed + 1);

        list.findViewById(R.id.but_delay).performClick(); // a group leader's surveys to hand out
        TestServer.until(() -> rows.getAdapter().getItemCount() == 1 + 1);
        title(rows, 0);
        rows.getChildAt(0).performClick();
        assertEquals(EstimateDetailsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowOpensTheDetailsScreenOfTheUsersBranch() throws Exception {
        String[] users = {"1001", "1002", "1300"};
        Class<?>[] screens = {ProspectSZDetailsActivity.class, ProspectCdDuDetailsActivity.class, ProspectBJDetailsActivity.class};
        for (int i = 0; i < users.length; i++) {
            TestServer.fresh();
            Prospect1Activity list = open(users[i]);
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            TestServer.until(() -> rows.getAdapter().getItemCount() > 1);
            title(rows, 0);
            rows.getChildAt(0).performClick();
            Intent details = shadowOf(list).getNextStartedActivity();
            assertEquals(users[i], screens[i].getName(), details.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity opened = Robolectric.buildActivity((Class<Activity>) screens[i], details).setup().get();
            TestServer.until(() -> ((TextView) opened.findViewById(R.id.tv_Estimate_name)).getText().length() > 0);
        }
        // Chengdu's group leader also reaches the surveyors' task list from the title bar
        TestServer.fresh();
        Prospect1Activity list = open("1307");
        ReflectionHelpers.<View>getField(list.findViewById(R.id.title_bar), "rightLayout").performClick();
        next(list, SurveytaskActivity.class);
    }

    /** How many of 张伟's Shenzhen surveys are in the state (the list's tabs). */
    private static int mine(StubServer server, String state) {
        int n = 0;
        for (int i = 0; i < server.table("surveys").length(); i++) {
            JSONObject s = server.table("surveys").optJSONObject(i);
            n += s.optString("ToUserName").equals("1001") && s.optString("BranchId").equals("10101")
                    && s.optString("SurveyState").equals(state) ? 1 : 0;
        }
        return n;
    }

    /** Logs the user in and taps the home tab's survey tile. */
    private static Prospect1Activity open(String user) throws Exception {
        MainActivity main = SurveySteps.home(user);
        main.findViewById(R.id.img_prospect).performClick();
        return Robolectric.buildActivity(Prospect1Activity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    /** The row's estate name, as the screen shows it. */
    private static String title(RecyclerView rows, int row) throws Exception {
        return TestServer.shown(rows, row, R.id.tv_title);
    }
}
