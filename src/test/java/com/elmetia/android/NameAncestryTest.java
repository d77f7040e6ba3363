/*
 * Opens the name-ancestry tab for two of the demo account's reports by walking the app's own path:
 * home row, ReportActivity, the ancestry header's "more", then ReportSectionsActivity. It checks
 * the surname card and the chart of the first name's rank per decade. ancestryOf does the
 * navigation and waits until the tab has a surname title and some chart data. points turns the
 * chart's first data set into "year=rank" strings for comparison. The backend runs with TLS here.
 */
package com.elmetia.android;

import static com.elmetia.android.SignedInApp.DEMO;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elmetia.android.ancestry.ui.NameAncestryFragment;
import com.elmetia.android.databinding.ViewReportAncestrySectionBinding;
import com.elmetia.android.home.ui.HomeFragment;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.report.ReportSectionsActivity;
import com.elmetia.stubs.api.ApiServer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The name-ancestry tab of a person report: the surname's origins and the first name's rank by year. */
@RunWith(RobolectricTestRunner.class)
public class NameAncestryTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Uses the TLS variant of the stub server; it is stopped in tearDown.
        server = TestBackend.startWithTls();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ancestryTabShowsTheSurnameAndTheNamesChart() {
        // The cast relies on the signed-in MainActivity's first fragment being the HomeFragment.
        HomeFragment home = (HomeFragment) SignedInApp.signIn(DEMO).getSupportFragmentManager().getFragments().get(0);
        // The demo account's home screen lists three recent reports once loaded.
        waitFor(() -> SignedInApp.titles(home.binding.recyclerView).size() == 3);
        // stubs/api/data/names.json: John's rank among the recorded boys' names per decade; Linda's among the girls'
        NameAncestryFragment smith = ancestryOf(home, "JOHN ROBERT SMITH");
        assertEquals("Smith", smith.binding.lastNameCardTitle.getText().toString());
        assertEquals("English", smith.binding.lastNameCardUsageValues.getText().toString());
        // Nine points, one per decade from 1940 to 2020; the 1950 entry, for example, reads rank
        // 3.
        assertEquals("[1940=1, 1950=3, 1960=4, 1970=4, 1980=2, 1990=2, 2000=2, 2010=4, 2020=4]", points(smith));

        NameAncestryFragment brown = ancestryOf(home, "LINDA GRACE BROWN");
        assertEquals("Brown", brown.binding.lastNameCardTitle.getText().toString());
        // the boys' series is shown first, empty for Linda; the toggle shows the girls'
        assertNull(brown.binding.graphView.getData());
        // The female toggle switches the series; the wait covers the chart being refilled after
        // the click.
        brown.binding.female.performClick();
        waitFor(() -> brown.binding.graphView.getData() != null);
        assertEquals("[1940=2, 1950=1, 1960=2, 1970=3, 1980=5, 1990=4, 2000=4, 2010=3, 2020=3]", points(brown));
    }

    /** Home row → report → the ancestry header's "more" → the ancestry tab of the sections screen. */
    private static NameAncestryFragment ancestryOf(HomeFragment home, String title) {
        // Only laid-out children are searched, so the wanted title must be a visible row.
        // titles(rows) is indexed like the children, and every row with a matching title is
        // clicked.
        RecyclerView rows = home.binding.recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SignedInApp.titles(rows).get(i).equals(title)) {
                rows.getChildAt(i).findViewById(R.id.layout_recent_report).performClick();
            }
        }
        ReportActivity report = TestBackend.next(ReportActivity.class);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // A one-element array lets the lambda store its result, because a lambda can only capture
        // effectively final locals; tab below works the same way.
        ViewReportAncestrySectionBinding[] header = new ViewReportAncestrySectionBinding[1];
        // the ancestry header is the list's second item, below the report header
        waitFor(() -> {
            // scrollToPosition(1) runs on each poll so the second item gets laid out;
            // ancestryHeader only looks at attached children.
            list.scrollToPosition(1);
            return (header[0] = ancestryHeader(list)) != null;
        });
        header[0].nameAncestryMore.performClick();
        ReportSectionsActivity sections = TestBackend.next(ReportSectionsActivity.class);
        NameAncestryFragment[] tab = new NameAncestryFragment[1];
        waitFor(() -> {
            for (Fragment fragment : sections.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NameAncestryFragment) tab[0] = (NameAncestryFragment) fragment;
            }
            // The wait ends only when the tab is found, its title is filled, and at least one of
            // the two series has points. Otherwise the caller's assertions could run before the
            // view model's state arrives.
            return tab[0] != null && tab[0].binding.lastNameCardTitle.getText().length() > 0
                    && tab[0].viewModel.getStateLiveData().getValue().getMaleChartData().size()
                    + tab[0].viewModel.getStateLiveData().getValue().getFemaleChartData().size() > 0;
        });
        System.out.println("== ancestry of " + title + ": " + tab[0].binding.lastNameCardTitle.getText()
                + " (" + tab[0].binding.lastNameCardUsageValues.getText() + ")");
        return tab[0];
    }

    private static ViewReportAncestrySectionBinding ancestryHeader(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // getBinding returns the binding of a view inflated through data binding and null
            // otherwise; instanceof also rejects the null.
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ViewReportAncestrySectionBinding) return (ViewReportAncestrySectionBinding) binding;
        }
        return null;
    }

    /** The chart's points as year=rank. */
    private static String points(NameAncestryFragment tab) {
        // Data set 0 is the series on show; callers only call this after getData() is non-null.
        LineDataSet set = tab.binding.graphView.getData().getDataSetByIndex(0);
        List<String> points = new ArrayList<>();
        // Both coordinates are truncated to int, so an entry at (1950.0, 3.0) becomes "1950=3".
        for (Entry entry : set.getValues()) points.add((int) entry.getX() + "=" + (int) entry.getY());
        System.out.println("== chart of " + tab.binding.chartNamesAncestry.getText() + " (year=rank): " + points);
        return points.toString();
    }
}
