/*
 * Exercises the estimate list and its details, together with the price-adjustment application and
 * review, against a stub server that is rebuilt for each test. The list tests cover the public and
 * personal views and the search popup. The details tests cover a remark, an added charge, photos
 * and the transfer to a report. The adjustment tests cover the application and a review that
 * passes, refuses or sends back. Package-visible static helpers log in, start a screen as a home
 * tile does, follow a click to the activity it starts, and read rows and text. Each check waits
 * through TestServer.until for its data, then reads both the screens and the server's forecasts,
 * reports and priceadjusts tables through record.
 */
package com.zallenix.szgcams.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.yancy.imageselector.ImageSelectorActivity;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.other.LoginActivity;
import com.zallenix.szgcams.activity.survey.ProspectHouActivity;
import com.zallenix.szgcams.server.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class EstimateActivityTest {
    /**
     * Holds the PNG that the image selector lists in the photo test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    /**
     * The server is rebuilt for every test, and logging in is left to each test because some of
     * them change seed records first.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
    }

    /**
     * Logs the seed user 1001 (branch 10101) in from LoginActivity, which keeps the account for
     * the screens. The home tiles start their screens with plain intents: start() builds them so.
     */
    static void logIn() throws Exception {
        TestServer.logIn("1001", "123456");
    }

    /** The screen a home tile starts, as it starts it. */
    static <T extends Activity> T start(Class<T> type) throws Exception {
        // The login comes first so the screen finds the account, and the intent names the activity
        // class explicitly, as a tile's intent does.
        logIn();
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().visible().get();
    }

    /** Clicks the view and builds the activity that this starts from the screen. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        // Idling the main looper after the click lets any posted work start the next activity
        // before that intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The assertion fails at once if the click started a different screen.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /** The rows a list screen shows (its adapter holds a footer besides). */
    static int rows(Activity a) {
        // The subtraction assumes the footer is always present, so a list with no rows gives 0.
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount() - 1;
    }

    static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // A fixed 480 by 4000 layout creates holders for the positions that fit, because
        // findViewHolderForAdapterPosition gives null for positions that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** All the text a view shows, its children's joined. */
    static String text(View v) {
        // A TextView's own text ends the recursion.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        // A view that is neither a TextView nor a group gives an empty string, and a group joins
        // its children's text, each followed by a space, so texts a and b become "a b ", which
        // callers check with contains.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
        }
        return b.toString();
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /**
     * The row is read from the server anew on each call.
     */
    private JSONObject record(String table, String id) {
        return server.find(table, "Id", id);
    }

    @Test
    public void theListShowsTheBranchsOrOwnEstimatesByPagesAndSearches() throws Exception {
        // The list opens on the public view.
        EstimateActivity list = start(EstimateActivity.class);
        // public: the branch's 11 estimates, 10 a page; the end of the list brings the 11th
        TestServer.until(() -> rows(list) == 10);
        TestServer.scrollToEnd(list.findViewById(R.id.recycler_view));
        TestServer.until(() -> rows(list) == 11);

        // personal: the 8 this user handles
        list.findViewById(R.id.but_personal).performClick();
        TestServer.until(() -> rows(list) == 8);
        // Row 0 names the handler 张伟.
        assertTrue(text(row(list, 0)).contains("张伟"));

        ((ViewGroup) list.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View form = popup.getContentView();
        Spinner branches = form.findViewById(R.id.spinner_number);
        // The branch spinner fills from the server with 4 entries, and calling its listener
        // directly picks entry 0 without waiting for a selection event.
        TestServer.until(() -> branches.getCount() == 4);
        branches.getOnItemSelectedListener().onItemSelected(branches, null, 0, 0);
        ((EditText) form.findViewById(R.id.et_wyname)).setText("南山");
        form.findViewById(R.id.but_query).performClick();
        // The query replaces the list with the single match and closes the popup.
        TestServer.until(() -> rows(list) == 1 && !popup.isShowing());
        assertTrue(text(row(list, 0)).contains("南山公寓"));
    }

    @Test
    public void detailsKeepARemarkAnAddedChargeAndPicturesAndTransferToAReport() throws Exception {
        EstimateActivity list = start(EstimateActivity.class);
        TestServer.until(() -> rows(list) == 10);
        // Row 0 opens estimate 200.
        EstimateDetailsActivity details = open(list, row(list, 0), EstimateDetailsActivity.class);
        TestServer.until(() -> "200".equals(text(details, R.id.tv_serial_number)));
        // 1000 is the stored charge before any amount is added.
        assertEquals("1000", text(details, R.id.tv_ChargeAmount));

        ((EditText) details.findViewById(R.id.tv_Notes)).setText("客户要求加急");
        // The remark and the added charge are saved by separate buttons, and the wait below checks
        // that both reached forecast 200.
        details.findViewById(R.id.but_savenote).performClick();
        ((EditText) details.findViewById(R.id.et_addamount)).setText("200");
        details.findViewById(R.id.but_save).performClick();
        TestServer.until(() -> "200".equals(record("forecasts", "200").optString("AddAmount"))
                && "客户要求加急".equals(record("forecasts", "200").optString("Remark")));

        // photos: pick a picture with the image selector and upload it
        BufferedImage png = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        // A real 8 by 8 PNG is written to the temporary folder, and that folder's path is set as
        // the szgcams.pictures property before the photo screen opens.
        ImageIO.write(png, "png", new File(folder.getRoot(), "house.png"));
        System.setProperty("szgcams.pictures", folder.getRoot().getPath());
        ProspectHouActivity photos = open(details, details.findViewById(R.id.but_card), ProspectHouActivity.class);
        photos.findViewById(R.id.but_twotable).performClick();
        // The photo screen starts the selector for a result, and the selector is built from that
        // same intent so its result can be fed back through receiveResult.
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        // The selector's views are reached by position: the root's second child is the picture
        // list, and the second child of its first child is the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ListView pictures = (ListView) root.getChildAt(1);
        pictures.performItemClick(null, 0, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        // The picked picture shows in the photo list before the upload.
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.recycler)).getAdapter().getItemCount());
        photos.findViewById(R.id.but_uplodemap).performClick();
        // The upload leaves one entry in forecast 200's HouseFileList, and its FilePath added to
        // the download base must serve a non-empty file.
        TestServer.until(() -> record("forecasts", "200").getJSONArray("HouseFileList").length() == 1);
        String path = record("forecasts", "200").getJSONArray("HouseFileList").getJSONObject(0).getString("FilePath");
        try (InputStream in = new URL(Setting.PICTUREDOWNLOADURL + path).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        // reloaded, the details show what was kept
        EstimateDetailsActivity again = Robolectric.buildActivity(EstimateDetailsActivity.class, details.getIntent()).setup().get();
        // A details screen built from the same intent loads again, and the charge now shows 1000
        // plus the added 200, which is 1200.
        TestServer.until(() -> "1200".equals(text(again, R.id.tv_ChargeAmount)));
        assertEquals("客户要求加急", text(again, R.id.tv_Notes));
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recyclermap)).getAdapter().getItemCount());

        // The transfer asks for confirmation, then the screen finishes with result code 2, report
        // 200 appears at 报告撰写 and the forecast moves to 已转报告.
        again.findViewById(R.id.but_Forecastreport).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.positiveButton).performClick();
        TestServer.until(again::isFinishing);
        assertEquals(2, shadowOf(again).getResultCode());
        assertEquals("报告撰写", record("reports", "200").getString("NodeName"));
        assertEquals("已转报告", record("forecasts", "200").getString("NodeName"));
    }

    @Test
    public void anAdjustmentNeedsANewPriceAndThenWaitsForTheFirstReview() throws Exception {
        // The intent is built before the login, but the activity is built after it, so the screen
        // loads as the logged-in user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstimateDetailsActivity.class).putExtra("id", "200");
        logIn();
        EstimateDetailsActivity details = Robolectric.buildActivity(EstimateDetailsActivity.class, intent).setup().get();
        TestServer.until(() -> "200".equals(text(details, R.id.tv_serial_number)));
        PricingActicity apply = open(details, details.findViewById(R.id.but_Pricing), PricingActicity.class);
        RecyclerView estates = apply.findViewById(R.id.price_recycler);
        // Forecast 200 has two estates to price.
        TestServer.until(() -> estates.getAdapter() != null && estates.getAdapter().getItemCount() == 2);

        apply.findViewById(R.id.but_submit).performClick();
        // A submit without any new unit price is refused with a toast.
        assertEquals("至少输入一套物业的新单价！", ShadowToast.getTextOfLatestToast());

        // The layout creates the holder for position 0, and only that estate gets the new unit
        // price 56000, which leaves the second estate blank.
        estates.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        estates.layout(0, 0, 480, 2000);
        ((TextView) estates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_newunit_price)).setText("56000");
        ((EditText) apply.findViewById(R.id.et_duereasons)).setText("近期成交价上涨");
        apply.findViewById(R.id.but_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The next node in the confirm dialog comes from the server, so the test waits for 调价一审
        // before confirming.
        TestServer.until(() -> "调价一审".equals(text(dialog.findViewById(R.id.et_next))));
        TestServer.settle();
        dialog.findViewById(R.id.positiveButton).performClick();
        // The seed holds two adjustments, so a third row marks the submission, and that row is
        // read back at index 2.
        TestServer.until(() -> server.table("priceadjusts").length() == 3);

        JSONObject adjust = server.table("priceadjusts").getJSONObject(2);
        assertEquals("200", adjust.getString("OrderId"));
        assertEquals("调价一审", adjust.getString("NodeName"));
        assertEquals("近期成交价上涨", adjust.getString("AdjustReason"));
        JSONArray prices = adjust.getJSONArray("DetailList");
        assertEquals("56000", prices.getJSONObject(0).getString("AdjustPrice"));
        // The estate left blank is still sent, with an empty AdjustPrice.
        assertEquals("", prices.getJSONObject(1).getString("AdjustPrice"));
    }

    @Test
    public void aReviewPassesTheAdjustmentOnAndItLeavesThePendingList() throws Exception {
        // A second estate row is added to seed adjustment 260 so the review has two prices to send
        // back.
        record("priceadjusts", "260").getJSONArray("DetailList").put(new JSONObject().put("DetailId", "2")
                .put("EstateName", "南山公寓车位").put("OriginalPrice", "300000").put("AdjustPrice", "320000"));
        PricingreviewActivity review = start(PricingreviewActivity.class);
        // The pending list shows only adjustment 260.
        TestServer.until(() -> rows(review) == 1);
        PricingdetailsActivity details = open(review, row(review, 0), PricingdetailsActivity.class);
        TestServer.until(() -> "同小区近期成交价上涨".equals(text(details, R.id.tv_duereasons)));

        ((EditText) details.findViewById(R.id.et_auditopinion)).setText("同意");
        decide(details, R.id.but_submit, "调价二审");
        JSONObject adjust = record("priceadjusts", "260");
        assertEquals("调价二审", adjust.getString("NodeName"));
        assertEquals("同意", adjust.getString("AuditRemark"));
        JSONArray prices = adjust.getJSONArray("DetailList"); // both estates' rows are sent back
        assertEquals(2, prices.length());
        // The first estate keeps its seeded 55000, because the reviewer edits only the opinion.
        assertEquals("55000", prices.getJSONObject(0).getString("AdjustPrice"));
        assertEquals("南山公寓车位", prices.getJSONObject(1).getString("EstateName"));

        // The details result is passed back by hand, after which the list loads again and 260, now
        // past this review, drops out.
        review.onActivityResult(1, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        TestServer.until(() -> rows(review) == 0);
    }

    @Test
    public void aReviewLeftAtItsStoredRefusalPassesTheRefusalOn() throws Exception {
        // With AuditStatus 2 stored, the status spinner opens at 审核不通过, and a submit without a
        // change keeps that refusal.
        record("priceadjusts", "260").put("AuditStatus", "2");
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PricingdetailsActivity.class)
                .putExtra("id", "260").putExtra("OrderId", "201");
        PricingdetailsActivity details = Robolectric.buildActivity(PricingdetailsActivity.class, intent).setup().get();
        TestServer.until(() -> "同小区近期成交价上涨".equals(text(details, R.id.tv_duereasons)));
        assertEquals("审核不通过", ((Spinner) details.findViewById(R.id.sp_state)).getSelectedItem());

        decide(details, R.id.but_submit, "调价二审");
        assertEquals("2", record("priceadjusts", "260").getString("AuditStatus"));
    }

    @Test
    public void sendingBackReturnsTheAdjustmentToItsApplicationNotToAReview() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PricingdetailsActivity.class)
                .putExtra("id", "260").putExtra("OrderId", "201");
        PricingdetailsActivity details = Robolectric.buildActivity(PricingdetailsActivity.class, intent).setup().get();
        TestServer.until(() -> "同小区近期成交价上涨".equals(text(details, R.id.tv_duereasons)));
        // Send back offers 调价申请, the application node, as the next node.
        decide(details, R.id.but_back, "调价申请");
        assertEquals("调价申请", record("priceadjusts", "260").getString("NodeName"));

        // a finished adjustment has no node after its last
        Intent done = new Intent(intent).putExtra("id", "261");
        PricingdetailsActivity finished = Robolectric.buildActivity(PricingdetailsActivity.class, done).setup().get();
        finished.findViewById(R.id.but_submit).performClick();
        TestServer.until(() -> "已是最后环节".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("调价完成", record("priceadjusts", "261").getString("NodeName"));
    }

    /** Clicks pass or send back, waits for the node the server offers, confirms and closes the success prompt. */
    private static void decide(PricingdetailsActivity details, int button, String node) throws Exception {
        details.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestServer.until(() -> node.equals(text(dialog.findViewById(R.id.et_next))));
        TestServer.settle();
        dialog.findViewById(R.id.positiveButton).performClick();
        TestServer.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("提交成功"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The helper returns only after the screen finishes, so callers read the server once the
        // decision is stored.
        TestServer.until(details::isFinishing);
    }
}
