/*
 * Tests the vehicle search in the drawer against a backend with its TLS front, after signing in
 * the demo account and recording the search FCRA acceptance. The VIN, plate and year/make/model
 * tabs each fill their form. search() then presses the main action, builds the ReportActivity that
 * was started, and waits for its list before the texts are checked. One test reads back the Room
 * database to see which makes, models and trims the selections left there. Another opens the
 * safety section of a report, picks a component and waits for its paged complaints.
 */
package com.elmetia.android;

import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.data.AppDatabase;
import com.elmetia.android.utils.ComplianceUtils;
import com.elmetia.android.vehicle.data.entities.MakeWithModelsAndTrims;
import com.elmetia.android.vehicle.data.entities.ModelWithTrims;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.report.ReportSectionsActivity;
import com.elmetia.android.view.search.VehicleSearchFragment;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Vehicle search by VIN, plate and year/make/model from the drawer, the vehicle report, its safety complaints. */
@RunWith(RobolectricTestRunner.class)
public class VehicleSearchTest {
    /**
     * Each test's backend, application and signed-in home screen, set up fresh in signIn().
     */
    private ApiServer server;
    private Application app;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // The Dagger client (selections, complaints, the report) speaks TLS only: every host points at the https front.
        server = TestBackend.startWithTls();
        app = ApplicationProvider.getApplicationContext();
        main = SignedInApp.signIn(SignedInApp.DEMO);
        // Draining the started activities empties the queue, so search() and the refusal test see
        // only starts caused by the search.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of this job
        }
        // With the acceptance already recorded, search() expects the report to start directly
        // after the button press.
        ComplianceUtils.Companion.userAcceptsSearchFCRA(main);
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_search_vehicle_lookup, 0);
        // Idling lets the drawer's fragment change finish before a test looks up the search
        // fragment.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void vinSearchOpensTheVehicleReport() {
        // Two cars run through the same form in one test, so the second search follows a report
        // that has already been opened.
        for (String[] car : new String[][] {{"4T1B11HK5KU123456", "2019 TOYOTA CAMRY"}, {"2HGFC2F59HH543210", "2017 HONDA CIVIC"}}) {
            typeVin(car[0]);
            String shown = OpenReport.texts(search().findViewById(R.id.recycler_view));
            assertTrue(shown, shown.contains(car[0]) && shown.contains(car[1]));
        }
    }

    @Test
    public void invalidVinIsRefused() {
        // The value is 17 characters long but ends in the letter O, which the VIN standard does
        // not allow; the test expects the invalid-VIN error and no started activity.
        TextInputLayout vin = typeVin("1HGCM82633A00435O");
        // The button is pressed directly, not through search(), because search() waits for a
        // started activity that never comes here.
        main.binding.mainContent.fabMainAction.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.validation_invalid_vin), vin.getError().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void plateSearchOpensTheVehicleReport() {
        for (String[] car : new String[][] {{"7ABC123", "CA", "2019 TOYOTA CAMRY"}, {"FRD150", "NY", "2015 FORD F-150"}}) {
            // tab(1) selects the plate tab and waits until its page fragment has a view.
            View plate = tab(1).requireView();
            ((TextInputLayout) plate.findViewById(R.id.plateInputLayout)).getEditText().setText(car[0]);
            // The state is chosen by its display text in the spinner, for example CA.
            select(plate.findViewById(R.id.stateSpinner), car[1]);
            String shown = OpenReport.texts(search().findViewById(R.id.recycler_view));
            // The report shows the plate and state joined by a hyphen, for example 7ABC123-CA.
            assertTrue(shown, shown.contains(car[0] + "-" + car[1]) && shown.contains(car[2]));
        }
    }

    @Test
    public void yearMakeModelListsComeFromTheSelectionsAndStayInRoom() {
        for (String[] car : new String[][] {{"2020", "Toyota", "RAV4"}, {"2017", "Honda", "Civic"}}) {
            View ymm = tab(2).requireView();
            Spinner make = ymm.findViewById(R.id.makeSpinner);
            // The make list fills asynchronously from the selections answer; a count above 1 means
            // entries beyond the leading "Make" placeholder have arrived.
            waitFor(() -> make.getAdapter() != null && make.getAdapter().getCount() > 1);
            assertEquals(List.of("Make", "Ford", "Honda", "Toyota"), items(make));
            // select looks up the entry among the spinner's entries at the time of the call, so
            // the model must already be listed once the year and make are chosen.
            select(ymm.findViewById(R.id.yearSpinner), car[0]);
            select(make, car[1]);
            select(ymm.findViewById(R.id.modelSpinner), car[2]);
            String shown = OpenReport.texts(search().findViewById(R.id.recycler_view));
            // The joined and upper-cased selection must appear in the report, for example 2020
            // TOYOTA RAV4.
            assertTrue(shown, shown.contains(String.join(" ", car).toUpperCase()));
        }
        // Opens the app's database file pl.db directly; main-thread queries are allowed because
        // the test itself runs on the main thread.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "pl.db").allowMainThreadQueries().build();
        List<String> kept = new ArrayList<>();
        for (MakeWithModelsAndTrims make : db.makeModelDao().getMakesWithModelsAndTrims()) {
            for (ModelWithTrims model : make.getModels()) {
                // Only the first trim of each model goes into the list.
                kept.add(make.getMake().getName() + " " + model.getModel().getName() + " " + model.getTrims().get(0).getName());
            }
        }
        db.close();
        // Ford F-150 and Toyota Camry were never picked in this test, yet they are stored, so the
        // database holds every model the selections served and not just the ones chosen.
        assertEquals(List.of("Ford F-150 XLT", "Honda Civic EX", "Toyota Camry LE", "Toyota RAV4 XLE"), kept);
    }

    @Test
    public void safetyComplaintsArePagedIntoTheReport() {
        typeVin("4T1B11HK5KU123456");
        ReportActivity report = search();
        // The table of contents counts the safety rating and the seven complaints served for a 2019 Toyota Camry.
        List<String> rows = boundTexts(report.findViewById(R.id.recycler_view));
        int safety = rows.indexOf("Safety | 8 | ");
        // The check requires the Safety row to exist and not to be the first row.
        assertTrue(rows.toString(), safety > 0);
        // Tapping the section by its row index starts ReportSectionsActivity, which the test then
        // builds by hand from that intent.
        report.handleTapOnSection(safety);
        Intent sections = shadowOf(report).getNextStartedActivity();
        assertEquals(ReportSectionsActivity.class.getName(), sections.getComponent().getClassName());
        ReportSectionsActivity section = Robolectric.buildActivity(ReportSectionsActivity.class, sections).setup().get();
        RecyclerView list = section.findViewById(R.id.recycler_view);
        Spinner[] components = new Spinner[1];
        // The component spinner sits in a late item of the list that may not be bound yet. Each
        // round scrolls to the last item and looks the spinner up again until it exists, and the
        // array carries the found view out of the lambda.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return (components[0] = list.findViewById(R.id.componentSpinner)) != null;
        });
        assertEquals(List.of("PLEASE SELECT", "AIR BAGS", "ELECTRICAL SYSTEM", "ENGINE", "FUEL SYSTEM, GASOLINE"), items(components[0]));
        select(components[0], "ENGINE");
        // The complaints list is looked up beside the spinner, in the same item view.
        RecyclerView complaints = ((View) components[0].getParent()).findViewById(R.id.recyclerView);
        // Selecting ENGINE loads its complaints over the network; three are expected for this
        // component.
        waitFor(() -> complaints.getAdapter().getItemCount() == 3);
        String shown = String.join("\n", boundTexts(complaints));
        assertTrue(shown, shown.contains("Engine stalled in traffic without warning."));
    }

    /** The drawer's vehicle search, on the given tab (0 VIN, 1 plate, 2 year/make/model). */
    private Fragment tab(int position) {
        VehicleSearchFragment search = (VehicleSearchFragment) main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
        ((TabLayout) search.requireView().findViewById(R.id.tabLayout)).getTabAt(position).select();
        Fragment[] page = new Fragment[1];
        // The tab's pages are child fragments tagged "f" plus their position, for example f2 for
        // year/make/model. The wait lasts until that fragment exists and has a view.
        waitFor(() -> (page[0] = search.getChildFragmentManager().findFragmentByTag("f" + position)) != null && page[0].getView() != null);
        return page[0];
    }

    /** Presses the search button and opens the report that the search started, once it shows its sections. */
    private ReportActivity search() {
        main.binding.mainContent.fabMainAction.performClick();
        Intent[] started = new Intent[1];
        // The report starts only after the search answer arrives, so the wait polls the
        // started-activity queue and keeps the intent in the array.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ReportActivity.class.getName(), started[0].getComponent().getClassName());
        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class, started[0]).setup();
        RecyclerView list = report.get().findViewById(R.id.recycler_view);
        // More than two items is taken to mean that the report's sections have loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        System.out.println("== report: " + OpenReport.texts(list));
        return report.get();
    }

    private TextInputLayout typeVin(String vin) {
        TextInputLayout layout = tab(0).requireView().findViewById(R.id.vinTextInputLayout);
        layout.getEditText().setText(vin);
        return layout;
    }

    /** Selects the spinner's entry that reads so, as a tap on it does. */
    private static void select(Spinner spinner, String entry) {
        // Idling after setSelection lets the spinner's posted selection callback run, as it would
        // after a tap.
        spinner.setSelection(items(spinner).indexOf(entry));
        ShadowLooper.idleMainLooper();
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Each entry is read through toString, so entries compare as their display strings.
            items.add(spinner.getAdapter().getItem(i).toString());
        }
        return items;
    }

    /** The texts of every item of the list, each bound in a holder of its own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> boundTexts(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row's texts become one string, in adapter order.
            rows.add(OpenReport.texts(OpenReport.bound(list, i)));
        }
        return rows;
    }
}
