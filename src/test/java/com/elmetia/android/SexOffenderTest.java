/*
 * Exercises the sex-offender address search, reached from the drawer, against a TLS backend.
 * Shared helpers run the flow in order. signedInHome signs in and drains the intents already
 * started. openForm selects the drawer item and returns the address field. search types an
 * address, accepts the FCRA dialog when it appears, and builds the report activity from the
 * captured intent. items and names then read the adapter's item list by reflection to get the
 * offender names. The tests cover the names and their order, the report counter, the details
 * screen, an empty address, and the paywall for a free account.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elmetia.android.model.v5.entity.SexOffender;
import com.elmetia.android.view.fragment.FCRADialogFragment;
import com.elmetia.android.view.paywall.PaywallActivity;
import com.elmetia.android.view.report.SexOffenderDetailsActivity;
import com.elmetia.android.view.report.SexOffenderReportActivity;
import com.elmetia.stubs.api.ApiServer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Sex-offender search from the drawer, the offenders near the address, one offender's details. */
@RunWith(RobolectricTestRunner.class)
public class SexOffenderTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The report screen loads through the app's Dagger client, which speaks TLS only
        server = TestBackend.startWithTls();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void searchListsOnlyTheOffendersNearTheAddressAndOpensOnesDetails() throws Exception {
        MainActivity main = signedInHome();
        SharedPreferences prefs = main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE);
        // The counter is read before the search, so the check below holds whatever was counted
        // earlier.
        int counted = prefs.getInt(Constants.PREFERENCE_REPORT_COUNT, 0);
        // names keeps adapter order, so this fixes both which offenders appear and in what order.
        assertEquals(List.of("Ray T Dalton", "Curtis Mays"), names(search(main, "120 Oak St, Austin TX", 0)));
        // the loaded report is counted once, after its loading has ended too
        long settled = System.currentTimeMillis() + 500;
        TestBackend.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(counted + 1, prefs.getInt(Constants.PREFERENCE_REPORT_COUNT, 0));
        // The second search reuses the same activity; the FCRA dialog only appears the first time,
        // and search skips it when it is absent.
        SexOffenderReportActivity chicago = search(main, "77 Lake Shore Dr, Chicago IL", 0);
        assertEquals(List.of("Darrell Finch", "Wade L Kessler"), names(chicago));

        // Rows 0 and 1 are the section header and the address's tag picker; row 2 the nearest offender.
        RecyclerView list = chicago.findViewById(R.id.recycler_view);
        // Scrolling and then idling the main looper lets the RecyclerView lay out row 2, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        View nearest = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(TestBackend.showsText(nearest, "1.5 miles away"));
        // Tapping the row starts the details screen, which TestBackend.next picks up.
        nearest.performClick();
        SexOffenderDetailsActivity details = TestBackend.next(SexOffenderDetailsActivity.class);
        // Uses this class's own boundTexts, which joins every row's texts with " | ".
        String shown = boundTexts(details.findViewById(R.id.recycler_view));
        System.out.println("== details:\n" + shown);
        for (String text : new String[] {"DARRELL FINCH", "500 W MADISON ST, CHICAGO, IL 60661", "05/02/1977", "5 ft 7 in",
                "CRIMINAL SEXUAL ASSAULT", "SO3005", "12/12/2008"}) {
            assertTrue(text, shown.contains(text));
        }
    }

    @Test
    public void anEmptyAddressIsRefused() {
        MainActivity main = signedInHome();
        AutoCompleteTextView address = openForm(main);
        // An empty address keeps the user on the form: the error goes into the field's hint, focus
        // returns to the field, and no activity is started.
        address.setText("");
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.error_address_required), address.getHint().toString());
        assertTrue(address.hasFocus());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFreeAccountsSearchOpensThePaywallForOffenderReports() {
        MainActivity main = SignedInApp.signIn("free@example.com");
        // Empties Robolectric's queue of started intents, so only intents started after this point
        // are left.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of this job
        }
        AutoCompleteTextView address = openForm(main);
        address.setText("120 Oak St, Austin TX");
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PaywallActivity paywall = TestBackend.next(PaywallActivity.class);
        // The paywall receives the requested report type in ARG_REPORT_TYPE.
        assertEquals("sex_offender_report", paywall.getIntent().getStringExtra(PaywallActivity.ARG_REPORT_TYPE));
    }

    /**
     * Signs in the demo account and discards every intent already queued on the new MainActivity,
     * so later getNextStartedActivity calls see only what the test triggers.
     */
    static MainActivity signedInHome() {
        MainActivity main = SignedInApp.signIn(SignedInApp.DEMO);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of this job
        }
        return main;
    }

    /** The drawer's sex-offender item; returns the address field of the form it shows. */
    static AutoCompleteTextView openForm(MainActivity main) {
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_search_sex_offender, 0);
        ShadowLooper.idleMainLooper();
        return main.findViewById(R.id.addressAutocompleteTextView);
    }

    /**
     * Types the address, picks the tag button (0 none), and searches; the first search accepts the FCRA terms.
     * Returns the report screen once its offenders are shown.
     */
    static SexOffenderReportActivity search(MainActivity main, String fullAddress, int tagButtonId) {
        // Each call opens the form again from the drawer, so a second search starts from a fresh
        // form.
        AutoCompleteTextView address = openForm(main);
        // 0 means no tag is picked; only a non-zero id is clicked.
        if (tagButtonId != 0) {
            main.findViewById(tagButtonId).performClick();
        }
        address.setText(fullAddress);
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        // The dialog is looked up by its tag after the looper idles; if it is absent, the terms
        // were accepted by an earlier search.
        FCRADialogFragment fcra = (FCRADialogFragment) main.getSupportFragmentManager().findFragmentByTag("FCRA_DIALOG_FRAGMENT");
        if (fcra != null) {
            ((CheckBox) fcra.getDialog().findViewById(R.id.checkBoxAcceptance)).setChecked(true);
            fcra.getDialog().findViewById(R.id.buttonContinue).performClick();
        }
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can then
        // take it and check that it targets the report screen.
        TestBackend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SexOffenderReportActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not start the activity from a recorded intent, so it is built from that
        // intent and taken through setup.
        SexOffenderReportActivity report = Robolectric.buildActivity(SexOffenderReportActivity.class, intent).setup().get();
        // The report counts as shown once an item whose class is named SexOffenderIdHubHeader is
        // present; the name is compared as a string.
        TestBackend.waitFor(() -> items(report).stream().anyMatch(item -> item.getClass().getSimpleName().equals("SexOffenderIdHubHeader")));
        return report;
    }

    /** The report list's items (the adapter's list). */
    static List<?> items(SexOffenderReportActivity report) {
        // getDeclaredField looks only at the adapter's own class, not its superclasses. The list
        // is copied, so later changes to the adapter do not alter the result. A missing field
        // becomes an AssertionError that fails the test.
        try {
            RecyclerView list = report.findViewById(R.id.recycler_view);
            Field items = list.getAdapter().getClass().getDeclaredField("mItems");
            items.setAccessible(true);
            return new ArrayList<>((List<?>) items.get(list.getAdapter()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of every row of the list, each row bound in a holder of its own. */
    private static String boundTexts(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            out.append(texts(OpenReport.bound(list, i))).append("\n");
        }
        return out.toString();
    }

    /**
     * Walks the views depth first: a TextView with text adds its text plus " | ", then the
     * children of a ViewGroup follow in order. A row with a title A and a value B yields "A | B |
     * ".
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Keeps only SexOffender items, skipping the header and the tag-picker rows, and returns their
     * full names in list order.
     */
    private static List<String> names(SexOffenderReportActivity report) {
        List<String> names = new ArrayList<>();
        for (Object item : items(report)) {
            if (item instanceof SexOffender) {
                names.add(((SexOffender) item).getName().getFullName());
            }
        }
        return names;
    }
}
