/*
 * Runs the phone, e-mail, username and property lookups from the drawer as a user would. It
 * returns the texts of the report each opens, so tests can assert on names, section counts and
 * section contents. The helpers chain: open shows the form in MainActivity's container, submit or
 * property types and presses search, and acceptFcra answers the terms dialog if it shows. report
 * then builds the ReportActivity from the recorded intent and keeps it, with its controller, in
 * fields that section and the chip checks use. Before each test, a TLS stub server starts and the
 * demo account signs in.
 */
package com.elmetia.android;

import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.report.ReportSectionsActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.oscarsalguero.smartystreetsautocomplete.SmartyStreetsAutocompleteTextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Phone, e-mail, username and property lookups from the drawer to the report of the matching record. */
@RunWith(RobolectricTestRunner.class)
public class LookupsTest {
    /**
     * The application's shadow records every activity start. setUp drains it, and report,
     * assertError and assertNoResults then read from it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private ApiServer server;
    /**
     * Set once in signIn. Every drawer action and dialog lookup goes through this activity.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // The report screen's client (NetworkModule) speaks TLS only: the API URL is the https front.
        server = TestBackend.startWithTls();
        // Signs in the demo account, whose first search brings up the terms dialog that acceptFcra
        // handles.
        main = SignedInApp.signIn(SignedInApp.DEMO);
        // getNextStartedActivity removes each intent it returns. After this loop, the first start
        // recorded is the one a lookup makes.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of these jobs
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void phoneLookupOpensTheOwnersReport() {
        // The whole report is returned as one string and also used as the assert message, so a
        // failure prints what was shown.
        String report = phone("(312) 555-0155");
        assertTrue(report, report.contains("(312) 555-0155") && report.contains("CARLOS GARCIA")
                && report.contains("Spam score: 62 | Unwanted caller") && report.contains("Comments | 2"));
        // The comments section's entry is the last one in the table of contents, so its position
        // is the item count minus one.
        String comments = section(((RecyclerView) last.findViewById(R.id.recycler_view)).getAdapter().getItemCount() - 1);
        assertTrue(comments, comments.contains("Ann | Calls every day about a car warranty."));
        report = phone("207-555-0133");
        assertTrue(report, report.contains("(207) 555-0133") && report.contains("JOHN ROBERT SMITH")
                && report.contains("No complaints") && report.contains("Comments | 1"));
    }

    @Test
    public void emailLookupOpensTheOwnersReport() {
        String report = email("Maria.Garcia@example.com");
        assertTrue(report, report.contains("maria.garcia@example.com") && report.contains("MARIA ELENA GARCIA")
                && report.contains("Social & Websites | 2"));
        // Position 2 in this report opens the social and websites section, whose profile links are
        // checked.
        String social = section(2);
        assertTrue(social, social.contains("https://instagram.com/maria.garcia.la") && social.contains("https://linkedin.com/mariagarcia"));
        report = email("jim.johnson@example.org");
        assertTrue(report, report.contains("jim.johnson@example.org") && report.contains("JAMES LEE JOHNSON")
                && report.contains("Social & Websites | 1"));
    }

    @Test
    public void usernameLookupOpensTheReportOfTheProfilesOwners() {
        // On any site "jsmith" is two people; on Facebook only one of them.
        String report = username("jsmith", "Any site");
        // With two people matching on any site, the report opens on the first named owner.
        assertTrue(report, report.contains("JOHN ALLEN SMITH") && report.contains("Social & Websites | 1"));
        ChipGroup chips = last.findViewById(R.id.people_chip_group);
        // Three owners match, but the second has no name and gets no chip, so only two chips
        // appear.
        assertEquals(2, chips.getChildCount());
        assertTrue(section(6).contains("https://twitter.com/jsmith"));
        // the second owner has no name and no chip: the second chip is the third owner, and the
        // report reloaded on resume checks it again
        chips.check(1);
        View checked = chips.getChildAt(1);
        // Pausing and resuming reloads the report and rebuilds the chips. The wait ends once index
        // 1 holds a new view, and the checked id must still be 1.
        lastController.pause().resume();
        waitFor(() -> chips.getChildCount() == 2 && chips.getChildAt(1) != checked);
        assertEquals(1, chips.getCheckedChipId());
        // The list, rebound for the checked chip, now shows the third owner.
        assertTrue(boundTexts(last.findViewById(R.id.recycler_view)).contains("JOHN ROBERT SMITH"));
        report = username("jsmith", "Facebook");
        assertTrue(report, report.contains("JOHN ROBERT SMITH") && report.contains("Social & Websites | 1"));
        // On that site only one person matches, so no chips are built.
        assertEquals(0, ((ViewGroup) last.findViewById(R.id.people_chip_group)).getChildCount());
        assertTrue(section(6).contains("https://facebook.com/jsmith"));
    }

    @Test
    public void emailAndUsernameThatMatchNobodyOpenAnEmptyReport() {
        String report = email("nobody.here@example.com");
        assertTrue(report, report.contains("nobody.here@example.com") && report.contains("Social & Websites | 0"));
        report = username("zz_nobody_zz", "Any site");
        assertTrue(report, report.contains("Social & Websites | 0"));
    }

    @Test
    public void propertyLookupOpensTheReportOfTheAddress() {
        String report = property("120 oak");
        assertTrue(report, report.contains("120 OAK ST, AUSTIN, TX 78701") && report.contains("Possible Owners | 2")
                && report.contains("County Assessor Records | 1") && report.contains("Deeds | 1")
                && report.contains(app.getString(R.string.report_title_sex_offenders) + " | 2"));
        String overview = section(1);
        assertTrue(overview, overview.contains("Sales price | $310,000") && overview.contains("is owned by John Allen Smith"));
        report = property("harbor rd");
        assertTrue(report, report.contains("9 HARBOR RD, PORTLAND, ME 04101") && report.contains("Possible Owners | 1"));
    }

    @Test
    public void formsRefuseInvalidValuesAndUnknownOnesGetNoResults() {
        // Each invalid value puts an error on its own field, and assertError also checks that no
        // report started.
        submit(open(R.id.nav_search_phone), R.id.phoneTextInputLayout, "555-01");
        assertError(R.id.phoneTextInputLayout, R.string.validation_invalid_phone_number);
        submit(open(R.id.nav_search_email), R.id.emailTextInputLayout, "maria.garcia@");
        assertError(R.id.emailTextInputLayout, R.string.validation_invalid_email_address);
        // An empty username is refused as a required field before any request is made.
        submit(open(R.id.nav_search_username), R.id.usernameTextInputLayout, "");
        assertError(R.id.usernameTextInputLayout, R.string.validation_required_field);
        Fragment form = open(R.id.nav_search_property);
        TextView address = form.requireView().findViewById(R.id.addressAutocompleteTextView);
        // The property form shows an empty search as the address field's hint, not as an error,
        // and starts nothing.
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(app.getString(R.string.error_address_required), address.getHint().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A valid number and an address that the backend has no record of: the no-results dialog.
        submit(open(R.id.nav_search_phone), R.id.phoneTextInputLayout, "(415) 555-0100");
        // A valid number with no record brings up the phone no-results dialog rather than a
        // report.
        assertNoResults(R.string.dialog_title_no_results_phone);
        form = open(R.id.nav_search_property);
        address = form.requireView().findViewById(R.id.addressAutocompleteTextView);
        // A full address typed without picking a suggestion still searches, and the backend has no
        // record for it.
        address.setText("500 Pine St, Denver CO");
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNoResults(R.string.dialog_title_no_results);
    }

    /** The no-results dialog shows with this title, and no report screen starts. */
    private void assertNoResults(int title) {
        // Waits for the latest dialog to be showing with this title. It is then dismissed, so a
        // later wait for a showing dialog cannot match it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestBackend.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(title)));
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- the four lookups, each from the drawer to the report's texts ----

    private ActivityController<ReportActivity> lastController;
    /**
     * The report screen opened by the latest report() call. section, the chip checks and the pause
     * and resume all use it, so report must run first.
     */
    private ReportActivity last;

    private String phone(String number) {
        submit(open(R.id.nav_search_phone), R.id.phoneTextInputLayout, number);
        return report();
    }

    private String email(String address) {
        submit(open(R.id.nav_search_email), R.id.emailTextInputLayout, address);
        return report();
    }

    private String username(String name, String site) {
        Fragment form = open(R.id.nav_search_username);
        Spinner sites = form.requireView().findViewById(R.id.sitesSpinner);
        // Selects every entry equal to site. If none matches, the spinner keeps its current
        // selection.
        for (int i = 0; i < sites.getCount(); i++) {
            if (site.equals(sites.getItemAtPosition(i))) sites.setSelection(i);
        }
        submit(form, R.id.usernameTextInputLayout, name);
        return report();
    }

    /** Types part of the address, picks the first suggestion of the autocomplete and searches. */
    private String property(String typed) {
        Fragment form = open(R.id.nav_search_property);
        SmartyStreetsAutocompleteTextView address = form.requireView().findViewById(R.id.addressAutocompleteTextView);
        address.setText(typed);
        // Suggestions arrive asynchronously. Once one exists, the item click listener is called
        // for position 0 with null views, as a tap on the first suggestion would.
        waitFor(() -> address.getAdapter().getCount() > 0);
        address.getOnItemClickListener().onItemClick(null, null, 0, 0);
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the search's queued work so the terms dialog, if shown, can be answered.
        ShadowLooper.idleMainLooper();
        acceptFcra();
        return report();
    }

    /** The drawer's item: the lookup's form shows in the container. */
    private Fragment open(int item) {
        // Calls the navigation handler with the menu item, which needs no drawer tap. The idle
        // lets the fragment change finish before the container is read.
        main.onNavigationItemSelected(main.binding.navView.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
    }

    /** Types into the form's field and presses the keyboard's search key. */
    private void submit(Fragment form, int layout, String text) {
        // The typed text goes into the TextInputLayout's EditText. The search key action then
        // triggers the form's submit, as the keyboard would.
        TextView field = ((TextInputLayout) form.requireView().findViewById(layout)).getEditText();
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        // Every submit is followed by acceptFcra, which does nothing when the dialog isn't
        // showing.
        acceptFcra();
    }

    /** The FCRA terms come before the first search: tick them and continue. */
    private void acceptFcra() {
        // Found by its tag. After the first acceptance it is absent or not showing, and then
        // nothing is clicked.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FCRA_DIALOG_FRAGMENT");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            ((CheckBox) dialog.getDialog().findViewById(R.id.checkBoxAcceptance)).setChecked(true);
            dialog.getDialog().findViewById(R.id.buttonContinue).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private void assertError(int layout, int message) {
        // The form currently in the container is the one whose field carries the error.
        View form = main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId()).requireView();
        assertEquals(app.getString(message), String.valueOf(((TextInputLayout) form.findViewById(layout)).getError()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Waits for the report screen the search starts, and for its list: the texts of every item. */
    private String report() {
        // Peeks first so the intent is taken only once it exists. getNextStartedActivity then
        // removes it, so the next lookup sees its own start.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        // Builds ReportActivity from the recorded intent, with the search's extras. The controller
        // is kept so a test can pause and resume the same screen.
        lastController = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        last = lastController.get();
        RecyclerView list = last.findViewById(R.id.recycler_view);
        // The list must show more than two items before the report is taken as loaded and its
        // texts are read.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        String shown = boundTexts(list);
        // Prints the report type extra and the texts, so the test output shows what each lookup
        // displayed.
        System.out.println("== " + intent.getStringExtra("PARAM_REPORT_TYPE") + ":\n" + shown);
        // A loaded report must not be showing the list's empty view.
        assertFalse(last.findViewById(android.R.id.empty).isShown());
        return shown;
    }

    /** A tap on the entry of the report's table of contents: the texts of the section it opens. */
    private String section(int position) {
        // The tap only records a ReportSectionsActivity start. The section screen is built here
        // from that intent.
        last.handleTapOnSection(position);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportSectionsActivity.class.getName(), intent.getComponent().getClassName());
        // try-with-resources closes the controller once the texts are read, so the section screen
        // does not outlive this call.
        try (ActivityController<ReportSectionsActivity> section = Robolectric.buildActivity(ReportSectionsActivity.class, intent).setup()) {
            RecyclerView list = section.get().findViewById(R.id.recycler_view);
            // The list and its adapter may not exist yet, so both are null-checked along with the
            // item count.
            waitFor(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            return boundTexts(list);
        }
    }

    /** The texts of every item of the list, each bound in a holder of its own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String boundTexts(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is passed to OpenReport.bound, and its texts are appended as one line
            // per item in adapter order.
            out.append(OpenReport.texts(OpenReport.bound(list, i))).append("\n");
        }
        return out.toString();
    }
}
