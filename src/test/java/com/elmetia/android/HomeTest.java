/*
 * Checks the home fragment's recent-reports list for the demo account on a fresh stub server. It
 * shows the three seed reports newest first, then a person report created through the API with its
 * location text, then the empty state once every report is deleted. Reports are changed through
 * SignedInApp's service outside the UI, so the home fragment is made to load again, either by
 * setting up a new MainActivity or by stepping the same fragment's lifecycle back to resumed.
 */
package com.elmetia.android;

import static com.elmetia.android.SignedInApp.DEMO;
import static com.elmetia.android.SignedInApp.service;
import static com.elmetia.android.SignedInApp.titles;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import com.elmetia.android.home.ui.HomeFragment;
import com.elmetia.android.model.v4.report.RecentReport;
import com.elmetia.stubs.api.ApiServer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * setUp starts a new stub server for each test and tearDown stops it, so deletions and created
 * reports never carry over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Returns the fragment in MainActivity's container. For a freshly set up, signed-in
     * MainActivity, that fragment is the home fragment.
     */
    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
    }

    @Test
    public void homeShowsTheSignedInAccountsReports() {
        HomeFragment home = home(SignedInApp.signIn(DEMO));
        // Titles come in after the backend answers, so the count of three is awaited before the
        // order is checked.
        waitFor(() -> titles(home.binding.recyclerView).size() == 3);
        // newest first: the seed account's person, phone and person reports
        assertEquals(Arrays.asList("LINDA GRACE BROWN", "(312) 555-0166", "JOHN ROBERT SMITH"), titles(home.binding.recyclerView));
        assertEquals(View.GONE, home.binding.textViewEmpty.getVisibility());
        // With reports present, the empty text is hidden and the view-all label is shown.
        assertEquals(View.VISIBLE, home.binding.viewAllLabel.getVisibility());
    }

    @Test
    public void aPersonsRowShowsACityWhoseNameContainsAll() throws Exception {
        MainActivity main = SignedInApp.signIn(DEMO);
        Map<String, String> params = new HashMap<>();
        params.put("report_type", "detailed_person_report");
        // The meta entry names the person record the new detailed report is built from.
        params.put("meta[person_id]", "P1013");
        assertTrue(service().createReport(params).execute().isSuccessful());
        // A new MainActivity loads the list afresh, so the created report appears. As the newest,
        // it sits at position 0, whose location is read below.
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> titles(home.binding.recyclerView).contains("NORA JEAN ORTIZ"));
        TextView location = home.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view_location);
        assertEquals("DALLAS, TX", location.getText().toString());
    }

    @Test
    public void homeShowsTheEmptyViewWithoutReports() throws Exception {
        MainActivity main = SignedInApp.signIn(DEMO);
        HomeFragment first = home(main);
        waitFor(() -> titles(first.binding.recyclerView).size() == 3);
        // Deletes, by permalink, each report the recent-reports call returns. This leaves the demo
        // account with none.
        for (RecentReport report : service().getRecentReports("", 1).execute().body().getReports()) {
            assertTrue(service().deleteReport(report.getPermalink()).execute().isSuccessful());
        }
        // coming back to the same screen refreshes it, and the new total replaces the old one
        FragmentManager fragments = main.getSupportFragmentManager();
        // Capping the same fragment at STARTED and then at RESUMED runs its pause and resume
        // without a new activity. That resume is what makes it load the now empty list.
        fragments.beginTransaction().setMaxLifecycle(first, Lifecycle.State.STARTED).commitNow();
        fragments.beginTransaction().setMaxLifecycle(first, Lifecycle.State.RESUMED).commitNow();
        waitFor(() -> first.binding.textViewEmpty.getVisibility() == View.VISIBLE);

        // A brand-new activity also shows the empty text, with the list hidden.
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> home.binding.textViewEmpty.getVisibility() == View.VISIBLE);
        assertEquals("You have no reports yet.", home.binding.textViewEmpty.getText().toString());
        assertEquals(View.GONE, home.binding.recyclerView.getVisibility());
    }
}
