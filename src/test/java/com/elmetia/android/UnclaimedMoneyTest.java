/*
 * Signs in the demo account, drops the activities that start-up recorded, and drives the unclaimed
 * money search from the drawer. An empty first name must set the field's error and start nothing.
 * A full name then raises the FCRA dialog, and accepting it starts the report, whose web view URL
 * carries the name and state as query parameters. The test then fetches the same path and query
 * from the backend and checks which records the page lists. The search helper opens the form only
 * when another fragment is shown, so it can be called twice in a row.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import com.elmetia.android.view.fragment.FCRADialogFragment;
import com.elmetia.android.view.report.UnclaimedMoneyReportActivity;
import com.elmetia.android.view.search.UnclaimedMoneySearchFragment;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Unclaimed money from the drawer; a paid account passes the FCRA step to the report (the other branches open the paywall, see PaywallTest). */
@RunWith(RobolectricTestRunner.class)
public class UnclaimedMoneyTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void paidAccountPassesTheFcraStepToTheReport() throws Exception {
        MainActivity main = SignedInApp.signIn(SignedInApp.DEMO);
        // Draining the queue of started activities leaves only the report start for
        // TestBackend.next to find.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // nothing of this job
        }
        // An empty first name is refused before anything starts.
        search(main, "", "Smith", 5);
        UnclaimedMoneySearchFragment form = form(main);
        assertNotNull(((TextInputLayout) form.requireView().findViewById(R.id.firstNameTextInputLayout)).getError());
        assertNull(shadowOf(main).getNextStartedActivity());

        search(main, "John", "Smith", 5);
        // Instead of starting the report, the search shows the FCRA dialog under this tag.
        FCRADialogFragment fcra = (FCRADialogFragment) main.getSupportFragmentManager().findFragmentByTag("FCRA_DIALOG_FRAGMENT");
        ((CheckBox) fcra.getDialog().findViewById(R.id.checkBoxAcceptance)).setChecked(true);
        // Continue is pressed only after the acceptance box has been ticked.
        fcra.getDialog().findViewById(R.id.buttonContinue).performClick();
        // Idling runs what the continue button posted, so the report start is queued before next()
        // reads it.
        ShadowLooper.idleMainLooper();

        UnclaimedMoneyReportActivity report = TestBackend.next(UnclaimedMoneyReportActivity.class);
        Uri loaded = Uri.parse(shadowOf((WebView) report.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("John", loaded.getQueryParameter("fn"));
        assertEquals("Smith", loaded.getQueryParameter("ln"));
        // State position 5 in the spinner gives CA here.
        assertEquals("CA", loaded.getQueryParameter("state"));
        // the backend's page lists John Smith's records in California only
        String page = OpenReport.backendGet(server, loaded.getEncodedPath().substring(1) + "?" + loaded.getEncodedQuery());
        // The fetch drops the leading slash of the path and keeps the query still encoded, so the
        // backend sees the same path and query as the loaded URL.
        assertTrue(page, page.contains("Pacific Mutual Insurance Co.") && page.contains("Golden State Bank")
                && !page.contains("Lone Star Freight"));
    }

    /** Opens the form from the drawer (unless shown), fills it and presses its search action. */
    static void search(MainActivity main, String first, String last, int statePosition) {
        // The drawer item is selected only when the form is not already shown, so a second call
        // works on the form already on screen.
        if (!(main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId()) instanceof UnclaimedMoneySearchFragment)) {
            main.onNavigationItemSelected(main.binding.navView.getMenu().findItem(R.id.nav_search_unclaimed_money));
        }
        UnclaimedMoneySearchFragment form = form(main);
        ((TextInputLayout) form.requireView().findViewById(R.id.firstNameTextInputLayout)).getEditText().setText(first);
        ((TextInputLayout) form.requireView().findViewById(R.id.lastNameTextInputLayout)).getEditText().setText(last);
        ((Spinner) form.requireView().findViewById(R.id.stateSpinner)).setSelection(statePosition);
        // The assert fails if the click was not handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_search));
        ShadowLooper.idleMainLooper();
    }

    private static UnclaimedMoneySearchFragment form(MainActivity main) {
        // The form is whatever fragment sits in the main container; the cast fails if another
        // screen is shown.
        return (UnclaimedMoneySearchFragment) main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
    }
}
