/*
 * Signs in through SignedInApp, taps the home screen's dark-web tile and reads the
 * DarkWebReportFragment that takes the home fragment's place in the container. It is checked for
 * one address with breaches and one with none. The shared open helper covers navigation, and each
 * test reads the list, the count text and the empty state once the report has loaded from a TLS
 * stub server started and stopped around it.
 */
package com.elmetia.android;

import static com.elmetia.android.SignedInApp.DEMO;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.elmetia.android.darkweb.ui.DarkWebReportFragment;
import com.elmetia.android.databinding.DarkWebReportBreachesItemBinding;
import com.elmetia.android.home.ui.HomeFragment;
import com.elmetia.stubs.api.ApiServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dark-web report of the signed-in account's e-mail, from the home screen's dark-web tile. */
@RunWith(RobolectricTestRunner.class)
public class DarkWebTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.startWithTls();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheBreachesOfTheSignedInEmailOnly() {
        DarkWebReportFragment report = open(DEMO);
        RecyclerView incidents = report.binding.darkWebView.incidentsRecyclerview;
        // The list fills and the report's root becomes visible only after the backend answers.
        // Both are awaited before any row is read.
        waitFor(() -> incidents.getAdapter().getItemCount() > 0 && report.binding.darkWebView.getRoot().getVisibility() == View.VISIBLE);
        // stubs/api/data/breaches.json: the three breaches naming demo@example.com, not TravelNest or the others
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = incidents.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound through the adapter rather than taken from the
            // laid-out children, so every item is read even if only some of them fit on screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(incidents, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // The data binding is looked up from each bound row's view to read its card name. The
            // names are collected in adapter order.
            names.add(((DarkWebReportBreachesItemBinding) DataBindingUtil.getBinding(row.itemView)).itemCardName.getText().toString());
        }
        System.out.println("== dark-web breaches of " + DEMO + ": " + names);
        // Only breaches naming the demo address are expected, in the adapter's order.
        assertEquals(List.of("ShopLane", "FitTrackr", "GameVault"), names);
        assertEquals("3 breaches found", report.binding.darkWebView.incidentCount.getText().toString());
        assertEquals(View.VISIBLE, incidents.getVisibility());
        // With breaches present, the list shows and the empty-state view stays hidden.
        assertEquals(View.GONE, report.binding.darkWebView.darkWebEmptyState.getRoot().getVisibility());
    }

    @Test
    public void showsTheEmptyStateForAnEmailWithNoBreaches() {
        DarkWebReportFragment report = open("legal@example.com");
        View empty = report.binding.darkWebView.darkWebEmptyState.getRoot();
        // With no breaches, the empty state is shown. The wait also requires the report root so
        // the count text below has been set.
        waitFor(() -> empty.getVisibility() == View.VISIBLE && report.binding.darkWebView.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, report.binding.darkWebView.incidentsRecyclerview.getVisibility());
        // A zero count still renders its text, as "0 breaches found".
        assertEquals("0 breaches found", report.binding.darkWebView.incidentCount.getText().toString());
    }

    private static DarkWebReportFragment open(String email) {
        MainActivity main = SignedInApp.signIn(email);
        // Before the tap, the container holds the home fragment. After it, the same lookup returns
        // the dark-web fragment.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
        home.binding.homeDarkWebAction.performClick();
        return (DarkWebReportFragment) main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
    }
}
