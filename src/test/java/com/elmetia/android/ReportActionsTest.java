/*
 * Opens reports through OpenReport as a signed-in account against a TLS stub backend, then drives
 * the actions a report offers. These are claiming, alerts, help, PDF download and upsell, rating,
 * section feedback, hiding and restoring data, phone comments and the photo viewer. Each action is
 * started through the screen or the activity's menu, then checked both on screen and by reading
 * the report back from the backend with backendGet. Replies arrive off the main thread, so results
 * are awaited with waitFor or by idling the main looper. The items helper reads a section
 * fragment's private list by reflection to see what the section is currently rendering.
 */
package com.elmetia.android;

import static com.elmetia.android.OpenReport.PERSON;
import static com.elmetia.android.OpenReport.PHONE;
import static com.elmetia.android.OpenReport.backendGet;
import static com.elmetia.android.OpenReport.boundTexts;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.model.v5.entity.Phone;
import com.elmetia.android.view.ImageViewerActivity;
import com.elmetia.android.view.PhoneCommentActivity;
import com.elmetia.android.view.ReportRatingActivity;
import com.elmetia.android.view.ReportSectionFeedbackActivity;
import com.elmetia.android.view.account.PdfUpsellActivity;
import com.elmetia.android.view.bean.RestoreHiddenData;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.report.ReportSectionFragment;
import com.elmetia.android.view.report.ReportSectionsActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

/** The actions on an open report, each reaching the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class ReportActionsTest {
    private static final String PERSON_REPORT = "detailed_person_report";
    /** ReportBaseActivity's menu ids. */
    private static final int MENU_REPORT_MONITORING = 1;
    private static final int MENU_ADD_COMMENT = 3;
    private static final int MENU_HELP = 5;
    private ApiServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        // The application context serves string lookups, permission grants and the system services
        // the tests inspect.
        server = TestBackend.startWithTls();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Claim from the header, then alert me and help from the menu, then the PDF, polled and downloaded. */
    @Test
    public void claimAlertMeHelpAndPdf() throws Exception {
        ReportActivity report = OpenReport.open(SignedInApp.DEMO, PERSON_REPORT, PERSON);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // The claim button sits in the header row at adapter position 0.
        header(list).findViewById(R.id.button_claim).performClick();
        // Waits until more than two items are in the list and the header's button has turned into
        // an unclaim button.
        waitFor(() -> list.getAdapter().getItemCount() > 2 && OpenReport.texts(header(list)).contains("Unclaim report"));
        // Claiming is stored on the report with the self tag, and the report appears under the
        // claimed listing.
        assertTrue(backendGet(server, "reports/" + PERSON + ".json").contains("\"tag\":\"self\""));
        assertTrue(backendGet(server, "reports.json?report_type=claimed").contains(PERSON));

        // clickMenuItem returns true only when the activity handled that menu id.
        assertTrue(shadowOf(report).clickMenuItem(MENU_REPORT_MONITORING));
        // The activity's monitoring flag is set only after the backend has answered.
        waitFor(() -> report.mReportAttributes.isReportMonitoringEnabled());
        assertTrue(backendGet(server, "reports/" + PERSON + ".json").contains("\"alert_me\":\"true\""));
        // Rebuilding the options menu makes the title read next reflect the new alert state.
        report.invalidateOptionsMenu();
        assertEquals(app.getString(R.string.action_disable_alert_me),
                shadowOf(report).getOptionsMenu().findItem(MENU_REPORT_MONITORING).getTitle().toString());

        assertTrue(shadowOf(report).clickMenuItem(MENU_HELP));
        // Help opens a dialog, which is dismissed so that later dialog lookups find the dialog
        // that comes next.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // View PDF: the backend first answers that the PDF is being made (polled a second later), then with its link.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Storage permissions are granted first, so the PDF path goes on to a download instead of
        // asking for permission.
        header(list).findViewById(R.id.button_view_pdf).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Polls for at most 10 seconds of wall time. Each round moves the main looper's clock
        // forward 500 ms, so the app's re-poll one second later fires. The 20 ms sleep gives the
        // network thread time to answer.
        long end = System.currentTimeMillis() + 10_000;
        while (downloads.getRequestCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Exactly one download request is made, after the pending answer and the retry.
        assertEquals(1, downloads.getRequestCount());
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        assertEquals(server.baseUrl() + "reports/" + PERSON + "/report.pdf", url);
        String pdf = backendGet(server, "reports/" + PERSON + "/report.pdf");
        // Fetching the file directly shows that it starts with the PDF signature and holds the
        // report's data.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("John Robert Smith") && pdf.contains("9 Harbor Rd, Portland, ME"));
    }

    /** The rating prompt at the end of the report; no star refuses, four stars and a comment are sent. */
    @Test
    public void ratingNeedsAStarAndIsSent() throws Exception {
        ReportActivity report = OpenReport.open(SignedInApp.DEMO, PERSON_REPORT, PERSON);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // Finds the row whose text is the rating prompt's title; its button opens the rating
        // screen.
        OpenReport.bound(list, OpenReport.position(list, app.getString(R.string.report_rating_prompt_title)))
                .findViewById(R.id.button).performClick();
        // Takes the rating screen that the tap started.
        ReportRatingActivity rating = TestBackend.next(ReportRatingActivity.class);

        // Submitting with no stars shows the rating error and sends nothing.
        rating.findViewById(R.id.submitFab).performClick();
        TextView error = rating.findViewById(R.id.ratingBarErrorTextView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.report_rating_error), error.getText().toString());
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        ((TextInputLayout) rating.findViewById(R.id.commentTextInputLayout)).getEditText().setText("Accurate and current.");
        // Four stars and a comment are sent; the thank-you view shows only once the backend has
        // accepted them.
        rating.findViewById(R.id.submitFab).performClick();
        View thanks = rating.findViewById(R.id.text_view_thank_you);
        waitFor(thanks::isShown);
        // The backend stores the rating as the string "4" next to the comment.
        assertTrue(backendGet(server, "reports/" + PERSON + ".json")
                .contains("\"report_rating\":{\"rating\":\"4\",\"comment\":\"Accurate and current.\"}"));
    }

    /** Feedback on a section (an empty comment is refused), then hiding a phone and restoring it. */
    @Test
    public void sectionFeedbackAndHiddenData() throws Exception {
        ReportActivity report = OpenReport.open(SignedInApp.DEMO, PERSON_REPORT, PERSON);
        // Opens the section whose title is Contact Information.
        ReportSectionsActivity sections = OpenReport.section(report, "Contact Information");
        sections.findViewById(R.id.fab_feedback).performClick();
        ReportSectionFeedbackActivity feedback = TestBackend.next(ReportSectionFeedbackActivity.class);
        TextInputLayout comment = feedback.findViewById(R.id.commentTextInputLayout);
        // An empty comment is refused with the required-field error.
        feedback.findViewById(R.id.submitFab).performClick();
        assertEquals(app.getString(R.string.validation_required_field), comment.getError());
        // The chosen radio button sets the feedback type to missing.
        feedback.findViewById(R.id.radio_button_missing).performClick();
        comment.getEditText().setText("A second mobile number is missing.");
        feedback.findViewById(R.id.submitFab).performClick();
        View thanks = feedback.findViewById(R.id.text_view_thank_you);
        waitFor(thanks::isShown);
        // The stored section name is the app's localized name for contact information, not the
        // title used to open the section.
        assertTrue(backendGet(server, "reports/" + PERSON + ".json").contains("\"section_feedback\":[{\"dd_report_id\":\"" + PERSON
                + "\",\"report_section\":\"" + app.getString(R.string.report_section_feedback_contact_information)
                + "\",\"feedback_type\":\"missing\",\"comment\":\"A second mobile number is missing.\"}]"));

        // Hide the phone (confirmed in the dialog): the reloaded section offers to restore hidden data.
        ReportSectionFragment page = (ReportSectionFragment) OpenReport.fragment(sections);
        // The first phone shown in the section.
        Phone phone = (Phone) items(page).stream().filter(item -> item instanceof Phone).findFirst().get();
        // Calls the fragment's action callback directly, as the row's action for this phone would,
        // so that the confirmation dialog appears.
        page.onActionsPerformed(4, false, phone, false, null);
        // In the hide dialog the confirming choice is the negative button; the restore dialog
        // below uses the positive one.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        // the section first redraws from the report it holds, then from the reloaded one with the phone hidden
        waitFor(() -> items(page).stream().anyMatch(item -> item instanceof RestoreHiddenData)
                && items(page).stream().anyMatch(item -> item instanceof Phone && Boolean.TRUE.equals(((Phone) item).isHidden())));
        assertTrue(backendGet(server, "reports/" + PERSON + ".json").contains("\"hidden\":true"));

        // Passes the whole item list rather than a single item, with the action that restores
        // hidden data.
        page.onActionsPerformed(5, false, null, false, items(page));
        confirm(DialogInterface.BUTTON_POSITIVE);
        // Restoring removes the restore row and clears the hidden flag on the backend.
        waitFor(() -> items(page).stream().noneMatch(item -> item instanceof RestoreHiddenData));
        assertFalse(backendGet(server, "reports/" + PERSON + ".json").contains("\"hidden\":true"));
    }

    /** A comment on a phone report; the comments section then shows it. */
    @Test
    public void phoneCommentIsAddedAndShown() throws Exception {
        // A reverse phone report, whose menu offers adding a comment.
        ReportActivity report = OpenReport.open(SignedInApp.DEMO, "reverse_phone_report", PHONE);
        assertTrue(shadowOf(report).clickMenuItem(MENU_ADD_COMMENT));
        PhoneCommentActivity form = TestBackend.next(PhoneCommentActivity.class);
        ((TextInputLayout) form.findViewById(R.id.authorTextInputLayout)).getEditText().setText("Pat");
        ((TextInputLayout) form.findViewById(R.id.commentTextInputLayout)).getEditText().setText("Called about a car warranty.");
        ((Spinner) form.findViewById(R.id.contactTypeSpinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spammerSpinner)).setSelection(1);
        // Waits until the backend's copy of the report contains the new comment.
        form.findViewById(R.id.addCommentFab).performClick();
        waitFor(() -> OpenReport.backendShows(server, "reports/" + PHONE + ".json", "Called about a car warranty."));

        // The open report still holds its data from before the comment, so it is reloaded and then
        // awaited before the comments section is opened.
        report.reloadReport(false);
        OpenReport.shown(report);
        ReportSectionsActivity comments = OpenReport.section(report, app.getString(R.string.report_title_comments));
        String shown = boundTexts(OpenReport.page(comments));
        // The shown text is the failure message, so a miss reports what the page actually showed.
        assertTrue(shown, shown.contains("Called about a car warranty.") && shown.contains("Pat"));
    }

    /** A photo of the Photos section opens in the image viewer; the backend serves the image. */
    @Test
    public void photoOpensInTheViewer() throws Exception {
        ReportActivity report = OpenReport.open(SignedInApp.DEMO, PERSON_REPORT, PERSON);
        ReportSectionsActivity photos = OpenReport.section(report, "Photos");
        RecyclerView list = OpenReport.page(photos);
        // Scans the rows until one holds a grid; if none does, grid stays null and the click below
        // throws NullPointerException.
        GridView grid = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && grid == null; i++) {
            grid = OpenReport.bound(list, i).findViewById(R.id.grid_view);
        }
        // Asks the grid's adapter for the first photo's view directly and taps its image.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_view).performClick();
        ImageViewerActivity viewer = TestBackend.next(ImageViewerActivity.class);
        String url = viewer.getIntent().getStringExtra(ImageViewerActivity.IMAGE_URL);
        // The viewer gets the backend's own image URL for the photo.
        assertEquals(server.baseUrl() + "images/P1003.png", url);
        // The backend's response starts with the PNG signature.
        assertTrue(backendGet(server, "images/P1003.png").startsWith("\u0089PNG"));

        // the toolbar's share sends the image on
        waitFor(() -> ((ImageView) viewer.findViewById(R.id.imageViewTouch)).getDrawable() != null);
        // Share works only after the image has loaded into the viewer's image view.
        Menu menu = ((Toolbar) viewer.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.performIdentifierAction(R.id.action_share, 0));
        // Share starts a chooser whose wrapped intent is a send carrying the image as a stream.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** An account whose plan has no PDF access gets the PDF upsell screen, which closes as canceled. */
    @Test
    public void pdfUpsellWithoutPdfAccess() throws Exception {
        // The basic account, with a report of its own, has no PDF access.
        ReportActivity report = OpenReport.open("basic@example.com", PERSON_REPORT, "d5f1b3c7e9a24d6f8b0c2e4a");
        header(report.findViewById(R.id.recycler_view)).findViewById(R.id.button_view_pdf).performClick();
        PdfUpsellActivity upsell = TestBackend.next(PdfUpsellActivity.class);
        assertTrue(TestBackend.showsText(upsell, app.getString(R.string.pdf_upsell_screen_title)));
        upsell.findViewById(R.id.text_view_dismiss).performClick();
        // Dismissing the upsell finishes it as canceled and starts nothing else.
        assertTrue(upsell.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upsell).getResultCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The report header, bound in a holder of its own. */
    private static View header(RecyclerView list) {
        // The header is always the item at adapter position 0.
        return OpenReport.bound(list, 0);
    }

    private static void confirm(int button) {
        // Idles first so the dialog opened by the preceding action exists before it is looked up.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /**
     * Reads the fragment's private mItems list by reflection and turns any failure into an
     * AssertionError, so the waitFor lambdas can call it without checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> items(ReportSectionFragment page) {
        try {
            Field items = ReportSectionFragment.class.getDeclaredField("mItems");
            items.setAccessible(true);
            return (List<Object>) items.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
