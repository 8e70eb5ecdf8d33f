/*
 * Exercises group leader 1003's survey screens against the stub server. These are the pending,
 * surveyed and to-assign lists opened from home tiles, and the surveyor statistics shown both on
 * the spot tab and on the statistics screen reached from the survey screen's title bar. Each test
 * seeds extra survey rows or sets assignment times relative to today, logs in, then polls the
 * RecyclerView adapters. A first page shows ten rows plus a footer, so counts start at 10 + 1 and
 * grow after scrolling to the end. A new day range or a pull to refresh must drop the list back to
 * its first page.
 */
package com.zallenix.szgcams.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.function.EstimateDetailsActivity;
import com.zallenix.szgcams.activity.other.MainActivity;
import com.zallenix.szgcams.activity.survey.Prospect1Activity;
import com.zallenix.szgcams.activity.survey.ProspectCdDuDetailsActivity;
import com.zallenix.szgcams.activity.survey.SurveytaskActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

/** The survey staff's task lists and the survey statistics, from the home tab of user 1003 (Chengdu group leader). */
@RunWith(RobolectricTestRunner.class)
public class SurveyTaskListsTest {
    @Test
    public void pendingDoneAndToAssignSurveysListTheUsersStoredSurveys() throws Exception {
        StubServer server = TestServer.fresh();
        // Each pass copies surveys 6, 7 and 8 under new ids made of the original id, "9" and the
        // pass number; for example, survey 6 in pass 3 becomes "693".
        for (int i = 0; i < 10; i++) { // eleven in each list (to survey, surveyed, to assign), more than a page
            for (String id : new String[] {"6", "7", "8"}) {
                // The row is copied through its JSON text, so changing the copy's Id leaves the
                // seeded original untouched.
                server.table("surveys").put(new JSONObject(server.find("surveys", "Id", id).toString()).put("Id", id + "9" + i));
            }
        }
        MainActivity main = TestServer.logIn("1003", "123456");
        Activity pending = open(main, R.id.img_survey, PendingActivity.class);
        RecyclerView list = pending.findViewById(R.id.recycler_view);
        TestServer.until(() -> list.getAdapter().getItemCount() == 10 + 1); // a page and the footer
        // The copies keep survey 6's project name, so this check and the one at position 10 hold
        // whichever of them is shown there.
        assertEquals(server.find("surveys", "Id", "6").getString("ProjectName"), text(list, 0, R.id.tv_ProjectName));
        assertEquals("个贷预估(住宅)", text(list, 0, R.id.tv_report));
        assertEquals("[待查勘]", text(list, 0, R.id.tv_explore));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(pending).getNextStartedActivity();
        assertEquals(ProspectCdDuDetailsActivity.class.getName(), details.getComponent().getClassName()); // branch 10106
        // The details intent carries the survey id as the string extra "id".
        assertEquals("6", details.getStringExtra("id"));
        // Scrolling to the end loads the next page: the eleventh row then appears, and the footer
        // stays last.
        TestServer.scrollToEnd(list);
        TestServer.until(() -> list.getAdapter().getItemCount() == 11 + 1);
        assertEquals(server.find("surveys", "Id", "6").getString("ProjectName"), text(list, 10, R.id.tv_ProjectName));

        Activity done = open(main, R.id.img_Havesurvey, HavesurveyActivity.class);
        RecyclerView doneList = done.findViewById(R.id.recycler_view);
        TestServer.until(() -> doneList.getAdapter().getItemCount() == 10 + 1);
        assertEquals("武侯商城1层12号", text(doneList, 0, R.id.tv_ProjectName));
        assertEquals("[已查勘]", text(doneList, 0, R.id.tv_explore));
        TestServer.scrollToEnd(doneList);
        TestServer.until(() -> doneList.getAdapter().getItemCount() == 11 + 1);
        assertEquals("武侯商城1层12号", text(doneList, 10, R.id.tv_ProjectName));
        // the search is by estate within the surveyed ones: a pending survey's estate finds nothing
        ((EditText) done.findViewById(R.id.edit_sousuo)).setText("青羊");
        done.findViewById(R.id.btn_sousuo).performClick();
        TestServer.until(() -> "本用户没有相关数据信息！".equals(ShadowToast.getTextOfLatestToast()));
        // After a search with no match, the adapter is left with a single item.
        assertEquals(1, doneList.getAdapter().getItemCount());

        Activity assign = open(main, R.id.img_assigned, AssignedActivity.class);
        RecyclerView assignList = assign.findViewById(R.id.recycler_view);
        TestServer.until(() -> assignList.getAdapter().getItemCount() == 10 + 1);
        assertEquals("锦江公寓8栋1101", text(assignList, 0, R.id.tv_ProjectName));
        TestServer.scrollToEnd(assignList);
        TestServer.until(() -> assignList.getAdapter().getItemCount() == 11 + 1);
        assertEquals("锦江公寓8栋1101", text(assignList, 10, R.id.tv_ProjectName));
        assertEquals("", server.find("surveys", "Id", "8").getString("ToUserName"));
        assignList.findViewHolderForAdapterPosition(10).itemView.performClick(); // the forecast of the survey
        // The to-assign row starts EstimateDetailsActivity; building that activity from the queued
        // intent lets it load its forecast, whose project name comes from forecast 211.
        Activity estimate = Robolectric.buildActivity(EstimateDetailsActivity.class, shadowOf(assign).getNextStartedActivity())
                .setup().get();
        String forecast = server.find("forecasts", "Id", "211").getString("ProjectName");
        TestServer.until(() -> forecast.equals(((TextView) estimate.findViewById(R.id.tv_Project_name)).getText().toString()));
    }

    @Test
    public void statisticsCountEachSurveyorOfTheGroupForTheDayRange() throws Exception {
        StubServer server = TestServer.fresh();
        // Surveys 6 and 7 are assigned today and survey 3 two days ago, so the today range counts
        // only the first two, and the three-day range also counts survey 3's surveyor.
        server.find("surveys", "Id", "6").put("AssignTime", LocalDate.now() + " 09:00");
        server.find("surveys", "Id", "7").put("AssignTime", LocalDate.now() + " 10:00");
        server.find("surveys", "Id", "3").put("AssignTime", LocalDate.now().minusDays(2) + " 10:00");
        MainActivity main = TestServer.logIn("1003", "123456");
        main.findViewById(R.id.main_acitivity_rb_spot).performClick();
        RecyclerView today = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        // Two items: the one surveyor with tasks today, plus the footer.
        TestServer.until(() -> today.getAdapter().getItemCount() == 2);
        assertEquals("赵敏", text(today, 0, R.id.tv_surveyorName));
        // Two tasks today for that surveyor, split one and one across the delayed and surveyed
        // columns.
        assertEquals("2", text(today, 0, R.id.tv_surveyorTask));
        assertEquals("1", text(today, 0, R.id.tv_surveyordelay));
        assertEquals("1", text(today, 0, R.id.tv_surveyorhave));

        // the leader's statistics screen: the last three days add 李娜
        Activity stats = statistics();
        // The statistics screen starts on today's range, so it must first show the same single
        // surveyor row before the range is switched.
        RecyclerView three = stats.findViewById(R.id.recycler_view);
        TestServer.until(() -> three.getAdapter().getItemCount() == 2); // today: 赵敏 alone
        ((Spinner) stats.findViewById(R.id.sp_time)).setSelection(1, false); // (setSelection(1) would report it twice)
        TestServer.until(() -> three.getAdapter().getItemCount() == 3);
        // In the three-day range, survey 3's surveyor is listed first, with its survey counted as
        // delayed.
        assertEquals("李娜", text(three, 0, R.id.tv_surveyorName));
        assertEquals("1", text(three, 0, R.id.tv_surveyordelay));
    }

    @Test
    public void aNewDayRangeOrARefreshAfterLoadMoreShowsTheFirstPage() throws Exception {
        StubServer server = TestServer.fresh();
        JSONObject lina = server.find("surveys", "Id", "3").put("AssignTime", LocalDate.now().minusDays(2) + " 10:00");
        // Copies survey 3 under ids 701 to 712, each with its own surveyor name and today's time.
        // Today then lists these 12 surveyors, and the three-day range adds survey 3's own
        // surveyor, for 13.
        for (int i = 1; i <= 12; i++) { // 12 more surveyors of 赵敏's group with a survey today
            server.table("surveys").put(new JSONObject(lina.toString()).put("Id", "" + (700 + i))
                    .put("ToRealName", "查勘员" + i).put("AssignTime", LocalDate.now() + " 09:00"));
        }
        MainActivity main = TestServer.logIn("1003", "123456");
        main.findViewById(R.id.main_acitivity_rb_spot).performClick();
        // The same paging and reset sequence is checked on the spot tab and then on the leader's
        // statistics screen.
        firstPageAfterLoadMore(main);
        firstPageAfterLoadMore(statistics());
    }

    /**
     * Today's list, paged to its 12th surveyor, then the last three days: their first page, 李娜
     * first; paged to their 13th and pulled to refresh, the first page again.
     */
    private static void firstPageAfterLoadMore(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The first page holds ten surveyors and the footer.
        TestServer.until(() -> list.getAdapter().getItemCount() == 10 + 1);
        TestServer.scrollToEnd(list);
        TestServer.until(() -> list.getAdapter().getItemCount() == 12 + 1);
        // Position 11 holds the twelfth copy, so paging appended the remaining two rows after the
        // first ten.
        assertEquals("查勘员12", text(list, 11, R.id.tv_surveyorName));
        ((Spinner) screen.findViewById(R.id.sp_time)).setSelection(1, false);
        TestServer.until(() -> list.getAdapter().getItemCount() == 10 + 1);
        assertEquals("李娜", text(list, 0, R.id.tv_surveyorName));
        TestServer.scrollToEnd(list);
        TestServer.until(() -> list.getAdapter().getItemCount() == 13 + 1);
        // The SwipeRefreshLayout's listener is taken from its private mListener field by
        // reflection and called the way a pull gesture would call it. This relies on the list's
        // direct parent being that layout.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list.getParent(), "mListener").onRefresh();
        TestServer.until(() -> list.getAdapter().getItemCount() == 10 + 1);
        assertEquals("李娜", text(list, 0, R.id.tv_surveyorName));
    }

    /** The leader's statistics screen, from the survey screen's title bar. */
    private static Activity statistics() {
        // Prospect1Activity is built only so its title bar can be clicked.
        Prospect1Activity prospect = Robolectric.buildActivity(Prospect1Activity.class).setup().get();
        ViewGroup bar = prospect.findViewById(R.id.title_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick(); // its right image
        // The statistics screen is built from the intent that the title-bar click queued, and made
        // visible.
        return Robolectric.buildActivity(SurveytaskActivity.class, shadowOf(prospect).getNextStartedActivity()).setup().visible().get();
    }

    /** Taps the home tile and opens the screen it starts. */
    private static Activity open(MainActivity main, int tile, Class<? extends Activity> screen) {
        // The home fragment is at index 0 of the manager's list.
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(tile).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails if the tile started any screen other than the expected one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static String text(RecyclerView list, int position, int id) throws Exception {
        // Reads the text of view id in the list row at the given adapter position, through
        // TestServer.shown.
        return TestServer.shown(list, position, id);
    }
}
