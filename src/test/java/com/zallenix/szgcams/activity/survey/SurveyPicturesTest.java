/*
 * Runs the survey picture screens under Robolectric against a fresh stub server. Before each test,
 * one 40×30 PNG is written into a temporary folder whose path is given in szgcams.pictures. Each
 * test logs a seed user in, opens a survey's details and follows the started screens. pick()
 * drives the image selector to choose that picture and hands its result back to the calling
 * screen; openTheCertificate() opens the certificates list and taps its single entry. Effects are
 * checked on the server's records and on the screens, with TestServer.until waiting for
 * asynchronous loads and uploads.
 */
package com.zallenix.szgcams.activity.survey;

import static com.zallenix.szgcams.TestServer.confirm;
import static com.zallenix.szgcams.activity.survey.SurveySteps.details;
import static com.zallenix.szgcams.activity.survey.SurveySteps.logIn;
import static com.zallenix.szgcams.activity.survey.SurveySteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.yancy.imageselector.ImageSelectorActivity;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.activity.function.CheckActivity;
import com.zallenix.szgcams.activity.function.ImageRotationActivity;
import com.zallenix.szgcams.activity.function.PictureActivity;
import com.zallenix.szgcams.activity.other.PdfActivity;
import com.zallenix.szgcams.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Survey pictures: picked, uploaded, kept, listed back, named, deleted where allowed, and shown. */
@RunWith(RobolectricTestRunner.class)
public class SurveyPicturesTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so every test starts
     * with just the one picture.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void aPictureToPick() throws Exception {
        // This is the only picture in the folder; pick() taps position 0 of the selector's list,
        // so it picks this file.
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "house.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("szgcams.pictures", folder.getRoot().getPath());
    }

    @After
    public void noPictureFolder() {
        // Cleared because the folder it names is deleted after the test.
        System.clearProperty("szgcams.pictures");
    }

    @Test
    public void uploadedPicturesAreListedShownAndDeleted() throws Exception {
        StubServer server = logIn("1001"); // may delete pictures: the upload screen
        ProspectSZDetailsActivity sz = details(ProspectSZDetailsActivity.class, server, "300");
        sz.findViewById(R.id.linear_prospect3).performClick();
        UploadPicturesActivity upload = next(sz, UploadPicturesActivity.class);
        Spinner names = upload.findViewById(R.id.sp_loaddown);
        // Both the spinner's names and the private serialid field are filled in later, so the test
        // waits for both before tapping.
        TestServer.until(() -> names.getAdapter() != null && ReflectionHelpers.getField(upload, "serialid") != null);
        assertEquals("其它", names.getSelectedItem());
        upload.findViewById(R.id.but_finish).performClick();
        // Finishing before any upload only shows this toast and leaves the screen open.
        TestServer.until(() -> "请先上传图片".equals(ShadowToast.getTextOfLatestToast()));

        names.setSelection(3); // 房产证
        pick(upload, R.id.but_select);
        upload.findViewById(R.id.but_upload).performClick();
        RecyclerView uploaded = upload.findViewById(R.id.recycler1);
        TestServer.until(() -> uploaded.getAdapter().getItemCount() == 1);
        // The stored picture takes its name from the spinner's selection at upload time.
        assertEquals("房产证", server.find("surveyimages", "SurveyId", "300").optString("ImgName"));
        upload.findViewById(R.id.but_finish).performClick();
        // Finishing after an upload marks step 3 of survey 300 as 2 on the server.
        TestServer.until(() -> "2".equals(SurveySteps.survey(server, "300").optString("SurveyState3")));

        Intent shown = shadowOf(openTheCertificate(sz)).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), shown.getComponent().getClassName());
        // imgurl is a URL the test server answers, read here over plain java.net.URL.
        try (InputStream served = new URL(shown.getStringExtra("imgurl")).openStream()) {
            assertTrue(served.read(new byte[16]) > 0); // the kept picture is served
        }

        // The rows are laid out by hand because Robolectric does not lay out views, and the
        // RecyclerView creates no rows before layout.
        uploaded.measure(0, 0);
        uploaded.layout(0, 0, 480, 800);
        uploaded.getChildAt(0).findViewById(R.id.adapter1_image).performClick();
        confirm("是否删除该照片");
        TestServer.until(() -> uploaded.getAdapter().getItemCount() == 0);
        // find gives null once no surveyimages row for survey 300 remains.
        assertNull(server.find("surveyimages", "SurveyId", "300"));
    }

    @Test
    public void withoutDeletingTheAlbumTableUploadsAndRenamesPictures() throws Exception {
        StubServer server = logIn("1002"); // IsDeleteImage 0: the album table
        ProspectCdDuDetailsActivity cd = details(ProspectCdDuDetailsActivity.class, server, "305");
        cd.findViewById(R.id.linear_prospect3).performClick();
        ProspectTableBjActivity album = next(cd, ProspectTableBjActivity.class);
        TestServer.until(() -> ((Spinner) album.findViewById(R.id.sp_loaddown)).getAdapter() != null);
        Thread.sleep(1000); // a second tap within a second is ignored
        pick(album, R.id.layout_selec_timage);
        album.findViewById(R.id.layout_upload_pictures).performClick();
        confirm("上传图片完成");
        RecyclerView kept = album.findViewById(R.id.recycler1);
        TestServer.until(() -> kept.getAdapter() != null && kept.getAdapter().getItemCount() == 1);
        // No name was chosen before the upload, so the picture keeps the spinner's default 其它.
        assertEquals("其它", server.find("surveyimages", "SurveyId", "305").optString("ImgName"));

        kept.measure(0, 0);
        kept.layout(0, 0, 480, 800);
        Spinner name = kept.getChildAt(0).findViewById(R.id.spinner1);
        name.setSelection(1); // the first name after the picture's own
        // Runs pending main-looper work so that the spinner's new selection is delivered before
        // the names are saved.
        shadowOf(Looper.getMainLooper()).idle();
        album.findViewById(R.id.layout_Save_imagename).performClick();
        TestServer.until(() -> !"其它".equals(server.find("surveyimages", "SurveyId", "305").optString("ImgName")));
        // The stored name must match the name shown in the row's spinner, whatever that second
        // entry is.
        assertEquals(name.getSelectedItem(), server.find("surveyimages", "SurveyId", "305").optString("ImgName"));
    }

    @Test
    public void aCertificateAddedToTheOrderIsShownWithTheSurvey() throws Exception {
        StubServer server = logIn("1001");
        ProspectSZDetailsActivity sz = details(ProspectSZDetailsActivity.class, server, "300");
        sz.findViewById(R.id.tv_upload_House_property).performClick();
        ProspectHouActivity add = next(sz, ProspectHouActivity.class);
        pick(add, R.id.but_twotable);
        RecyclerView chosen = add.findViewById(R.id.recycler);
        chosen.measure(0, 0);
        chosen.layout(0, 0, 480, 800);
        chosen.getChildAt(0).performClick();
        ImageRotationActivity turn = next(add, ImageRotationActivity.class);
        // The rotation screen gets the picked file's local path, so the selector's result carries
        // the file's path.
        assertEquals(new File(folder.getRoot(), "house.png").getPath(), turn.getIntent().getStringExtra("imgurl"));

        Thread.sleep(1000); // a second tap within a second is ignored
        add.findViewById(R.id.but_uplodemap).performClick();
        // The certificate is stored on forecast 200, not on survey 300, and survey 300's
        // certificate list then shows it.
        TestServer.until(() -> server.find("forecasts", "Id", "200").getJSONArray("HouseFileList").length() == 1);
        sz.findViewById(R.id.tv_findfcz).performClick();
        CheckActivity check = next(sz, CheckActivity.class);
        RecyclerView certificates = check.findViewById(R.id.recycler);
        TestServer.until(() -> certificates.getAdapter() != null && certificates.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aPdfCertificateOpensInThePdfViewer() throws Exception {
        StubServer server = logIn("1001");
        // Survey 303 is seeded with a PDF certificate, so the tap opens PdfActivity instead of
        // PictureActivity.
        ProspectSZDetailsActivity sz = details(ProspectSZDetailsActivity.class, server, "303");
        PdfActivity pdf = next(openTheCertificate(sz), PdfActivity.class);
        try (InputStream served = new URL(pdf.getIntent().getStringExtra("imgurl")).openStream()) {
            // Every PDF file starts with the four ASCII bytes %PDF.
            assertEquals("%PDF", new String(served.readNBytes(4), StandardCharsets.US_ASCII));
        }
        // Taken right after the viewer starts; the loop below waits for this dialog to close.
        Dialog opening = ShadowDialog.getLatestDialog();
        TestServer.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // closed once the viewer has the document
            return !opening.isShowing();
        });
        // The last toast shown must not be the load-failure message.
        assertNotEquals("加载失败,请重试！", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the details' certificates, waits for the one certificate, laid out, and taps it. */
    private static CheckActivity openTheCertificate(Activity details) throws Exception {
        details.findViewById(R.id.tv_findfcz).performClick();
        CheckActivity check = next(details, CheckActivity.class);
        RecyclerView certificates = check.findViewById(R.id.recycler);
        TestServer.until(() -> certificates.getAdapter() != null && certificates.getAdapter().getItemCount() == 1);
        certificates.measure(0, 0);
        certificates.layout(0, 0, 480, 800);
        // Checks that the row really has a size after layout before its image is tapped.
        assertTrue(certificates.getChildAt(0).getHeight() > 0);
        certificates.getChildAt(0).findViewById(R.id.image).performClick();
        return check;
    }

    /** Opens the image selector with the button, ticks the one picture and confirms. */
    static void pick(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // The selector's start is taken off the queue here, so it is not left over for a later
        // next() call.
        Intent open = shadowOf(screen).getNextStartedActivity();
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, open).setup().get();
        // The selector's views are found by position: the content view's first child is its root,
        // whose second child is the picture list and whose first child holds the confirm button at
        // index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ListView pictures = (ListView) root.getChildAt(1);
        // Clicks position 0 with a view made by the adapter, which ticks the one picture.
        pictures.performItemClick(pictures.getAdapter().getView(0, null, pictures), 0, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // Robolectric does not return the selector's result on its own, so it is handed to the
        // screen's onActivityResult together with the original intent.
        shadowOf(screen).receiveResult(open, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }
}
