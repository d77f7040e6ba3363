package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.elmetia.android.model.v4.report.RecentReport;
import com.elmetia.android.view.search.IdentityHubFragment;
import com.elmetia.stubs.api.ApiServer;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The identity hub shows the reports claimed as the user's own and the monitored locations; a location is removed there. */
@RunWith(RobolectricTestRunner.class)
public class IdentityHubTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.startWithTls();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void claimedReportAndMonitoredHomeShowInTheHubAndTheHomeCanBeRemoved() throws Exception {
        MainActivity main = SexOffenderTest.signedInHome();
        // The home address: the search with the home tag claims its report as "home" and monitors it.
        SexOffenderTest.search(main, "77 Lake Shore Dr, Chicago IL", R.id.id_hub_home);
        // The user's own person report (John Smith, P1003), claimed with the app's own call.
        assertEquals(200, SignedInApp.service().claimReport("a1c9e4b27f3d4e6a9b0c1d2e", Map.of("tag", "self")).execute().code());

        View hub = openHub(main);
        View locations = feature(hub, main.getString(R.string.id_hub_feature_title_locations));
        assertTrue(TestBackend.showsText(locations, main.getString(R.string.id_hub_feature_setup_completed)));
        assertTrue(TestBackend.showsText(locations, "77 Lake Shore Dr Chicago IL 60611"));
        View person = feature(hub, main.getString(R.string.id_hub_feature_title_person));
        assertTrue(TestBackend.showsText(person, "John Smith"));
        // Reports of another kind are not claimed: the phone feature still asks for set-up.
        assertTrue(TestBackend.showsText(feature(hub, main.getString(R.string.id_hub_feature_title_phone)),
                main.getString(R.string.id_hub_feature_setup_required)));

        // Removing the location turns its monitoring off; the hub reloads without it.
        locations.findViewById(R.id.unclaim_button).performClick();
        TestBackend.waitFor(() -> !TestBackend.showsText(hub, "77 Lake Shore Dr Chicago IL 60611"));
        List<RecentReport> saved = SignedInApp.service().getClaimedReports("sex_offender_report").execute().body().getReports();
        assertEquals("home", saved.get(0).getTag());
        assertFalse(saved.get(0).isAlertMe());
    }

    /** The drawer's identity hub item; waits until the hub has drawn its features. */
    private static View openHub(MainActivity main) {
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_search_identity_hub, 0);
        ShadowLooper.idleMainLooper();
        IdentityHubFragment hub = (IdentityHubFragment) main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
        View view = hub.requireView();
        TestBackend.waitFor(() -> ((ViewGroup) view.findViewById(R.id.featuresLayout)).getChildCount() > 0);
        return view;
    }

    /** The feature row with this title. */
    private static View feature(View hub, String title) {
        ViewGroup features = hub.findViewById(R.id.featuresLayout);
        for (int i = 0; i < features.getChildCount(); i++) {
            if (TestBackend.showsText(features.getChildAt(i), title)) {
                return features.getChildAt(i);
            }
        }
        throw new AssertionError("no feature " + title);
    }
}
