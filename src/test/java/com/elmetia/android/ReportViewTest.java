/*
 * Drives the report screens under Robolectric against a TLS test backend that is started before
 * and stopped after each test. The main test opens the person report as the demo account and
 * checks the texts bound in its list. It then opens the Room database file pl.db to confirm the
 * served JSON was stored, stops the backend, and checks that the sections screen and a report
 * relaunched with no network still show data. The second test launches an unknown permalink and
 * expects the empty view to show the report error string.
 */
package com.elmetia.android;

import static com.elmetia.android.OpenReport.PERSON;
import static com.elmetia.android.OpenReport.boundTexts;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.data.AppDatabase;
import com.elmetia.android.data.local.entity.ReportEntity;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.report.ReportSectionsActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.tabs.TabLayout;
import java.time.LocalDate;
import java.time.Period;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user opens one of their person reports, its sections, and the Room cache. */
@RunWith(RobolectricTestRunner.class)
public class ReportViewTest {
    /**
     * Report type passed to both OpenReport.open and Utils.launchReport, so the online open and
     * the offline relaunch ask for the same report.
     */
    private static final String PERSON_REPORT = "detailed_person_report";
    private ApiServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        // A new server for each test; the @After method stops it even when an assertion fails
        // first.
        server = TestBackend.startWithTls();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void opensReportAndSectionAndCachesIt() {
        ReportActivity report = OpenReport.open(SignedInApp.DEMO, PERSON_REPORT, PERSON);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        String shown = boundTexts(list);
        System.out.println("== report:\n" + shown);
        // The header with the record's values, then the table of contents with its counts.
        String age = "Age: " + Period.between(LocalDate.of(1956, 11, 20), LocalDate.now()).getYears();
        // Each expected text is matched with contains on the joined row texts and is the failure
        // message when absent. Period.getYears counts whole years only, so the expected age goes
        // up on each 20 November, not on 1 January.
        for (String text : new String[] {"JOHN ROBERT SMITH", age, "9 HARBOR RD, PORTLAND, ME 04101",
                "Overview", "Contact Information | 2", "Address History | 1", "Relatives | 1", "Professional | 1",
                "Criminal & Traffic | 1", "Bankruptcies | 1", "Photos | 1"}) {
            assertTrue(text, shown.contains(text));
        }

        // Room holds the report as served.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "pl.db").allowMainThreadQueries().build();
        // Opening pl.db by name reads the database file on disk. allowMainThreadQueries is needed
        // because Room refuses queries on the main thread, which is where these DAO calls run.
        // exists is compared with 1, the row count for this permalink.
        assertEquals(1, db.reportDao().exists(PERSON));
        // blockingFirst waits for the stream's first emission, so the check below sees a loaded
        // row.
        ReportEntity cached = db.reportDao().findByPermalink(PERSON).blockingFirst();
        // The stored content must hold the permalink as a JSON field, "permalink":"" followed by
        // the PERSON value.
        assertTrue(cached.getContent().contains("\"permalink\":\"" + PERSON + "\""));
        // Closes this second connection before the test continues.
        db.close();

        // With the backend gone, the sections screen still shows the court records: its pages read the Room cache.
        server.stop();
        ReportSectionsActivity sections = OpenReport.section(report, "Bankruptcies");
        TabLayout tabs = sections.findViewById(R.id.tab_layout);
        // Expects one tab per section title, compared with the activity's own list rather than a
        // fixed count.
        assertEquals(sections.mReportAttributes.getSectionTitles().size(), tabs.getTabCount());
        String sectionShown = boundTexts(OpenReport.page(sections));
        System.out.println("== section:\n" + sectionShown);
        for (String text : new String[] {"Bankruptcies", "U.S. Bankruptcy Court, District of Maine", "BK-11-20455", "Discharged"}) {
            assertTrue(text, sectionShown.contains(text));
        }

        // With no network at all, the report opened again shows the Room copy.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With the active network info set to null, the app sees no connection, and the backend is
        // already stopped.
        Utils.launchReport(sections, PERSON_REPORT, PERSON, null, null);
        ReportActivity offline = OpenReport.shown(TestBackend.next(ReportActivity.class));
        assertTrue(boundTexts(offline.findViewById(R.id.recycler_view)).contains("JOHN ROBERT SMITH"));
    }

    @Test
    public void unknownPermalinkShowsTheError() {
        // SignedInApp.signIn returns a newly built MainActivity after the first one has logged in
        // and finished; here it is only the context that starts the report.
        MainActivity main = SignedInApp.signIn(SignedInApp.DEMO);
        Utils.launchReport(main, PERSON_REPORT, "no-such-report", null, null);
        ReportActivity report = TestBackend.next(ReportActivity.class);
        TextView empty = report.findViewById(android.R.id.empty);
        // The error arrives asynchronously, so the test polls until the empty view is visible
        // before reading its text.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.report_view_error), empty.getText().toString());
    }
}
