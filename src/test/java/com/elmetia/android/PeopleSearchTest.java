package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.elmetia.android.model.v4.person.Record;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.fragment.FCRADialogFragment;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.search.PeopleSearchFragment;
import com.elmetia.android.view.search.PeopleSearchResultsActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** People search from the home tile, results from the replacement backend, a tap creates the report. */
@RunWith(RobolectricTestRunner.class)
public class PeopleSearchTest {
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
    public void searchShowsOnlyMatchingPeopleAndTapCreatesTheReport() throws Exception {
        MainActivity main = signedInHome();
        FirebaseAnalytics.clearLoggedEvents();
        assertEquals(List.of("P1001", "P1003"), ids(search(main, "John Smith", "")));
        // the search is logged as an analytics event with its criteria
        assertTrue(FirebaseAnalytics.getLoggedEvents().stream().anyMatch(event -> event.first.equals("people_search")
                && "Smith".equals(event.second.getString("SEARCH_PARAM_LAST_NAME"))));
        // ages come from the dates of birth, as the report computes them, and the age filter uses them
        int age = Period.between(LocalDate.of(1956, 11, 20), LocalDate.now()).getYears();
        ((TextInputLayout) openForm(main).requireView().findViewById(R.id.ageTextInputLayout)).getEditText().setText(String.valueOf(age + 2));
        PeopleSearchResultsActivity older = search(main, "John Smith", "");
        assertEquals(List.of("P1003"), ids(older));
        assertEquals(age, records(older).get(0).getAge());
        ((TextInputLayout) openForm(main).requireView().findViewById(R.id.ageTextInputLayout)).getEditText().setText("");
        PeopleSearchResultsActivity results = search(main, "Maria Garcia", "Los Angeles");
        assertEquals(List.of("P1004"), ids(results));

        // The FCRA disclaimer comes first; Continue works only once it is ticked.
        RecyclerView list = results.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        FCRADialogFragment dialog = (FCRADialogFragment) results.getSupportFragmentManager().findFragmentByTag("FCRA_DIALOG_FRAGMENT");
        Button proceed = dialog.getDialog().findViewById(R.id.buttonContinue);
        assertFalse(proceed.isEnabled());
        proceed.performClick();
        assertNull(shadowOf(results).getNextStartedActivity());
        ((CheckBox) dialog.getDialog().findViewById(R.id.checkBoxAcceptance)).setChecked(true);
        proceed.performClick();
        ShadowLooper.idleMainLooper();

        Intent report = shadowOf(results).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("detailed_person_report", report.getStringExtra("PARAM_REPORT_TYPE"));
        assertEquals("P1004", report.getStringExtra("PARAM_PERSON_ID"));

        // ReportActivity creates the report (POST reports) for the chosen person, then shows it.
        ReportActivity shown = OpenReport.shown(Robolectric.buildActivity(ReportActivity.class, report).setup().get());
        assertTrue(OpenReport.boundTexts(shown.findViewById(R.id.recycler_view)).contains("MARIA ELENA GARCIA"));
        assertTrue("no report for P1004 in the backend", backendGet("reports.json").contains("\"P1004\""));
    }

    @Test
    public void formRefusesAnEmptyNameAndNoMatchShowsTheEmptyView() throws Exception {
        MainActivity main = signedInHome();
        PeopleSearchFragment form = openForm(main);
        submit(form, "", "");
        // Refused: focus goes to the empty name (whose focus listener swaps the error for the name template hint).
        assertTrue(form.requireView().findViewById(R.id.fullNameEditText).hasFocus());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Advanced search: first and last name apart; the last name is required.
        Utils.toggleAdvancedPeopleSearch(main);
        main.selectPeopleSearchFragment(null, null, null, null, null, null);
        form = openForm(main);
        ((TextInputLayout) form.requireView().findViewById(R.id.firstNameTextInputLayout)).getEditText().setText("John");
        submit(form, null, "");
        assertNotNull(((TextInputLayout) form.requireView().findViewById(R.id.lastNameTextInputLayout)).getError());
        assertNull(shadowOf(main).getNextStartedActivity());
        Utils.toggleAdvancedPeopleSearch(main);

        PeopleSearchResultsActivity none = search(main, "Nobody Known", "");
        assertTrue(none.findViewById(R.id.subtitleTextView).isShown());
        assertTrue(ids(none).isEmpty());
    }

    /** Signs in as the paid demo user the way the app does; the app starts again on the home screen. */
    private MainActivity signedInHome() {
        MainActivity main = SignedInApp.signIn(SignedInApp.DEMO);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of this job
        }
        return main;
    }

    private PeopleSearchFragment openForm(MainActivity main) {
        if (!(main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId()) instanceof PeopleSearchFragment)) {
            main.findViewById(R.id.people_search_button).performClick();
        }
        ShadowLooper.idleMainLooper();
        return (PeopleSearchFragment) main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
    }

    /** Types into the simple form (null leaves the full name alone) and presses the keyboard's search key on the age field. */
    private void submit(PeopleSearchFragment form, String fullName, String city) {
        View view = form.requireView();
        if (fullName != null) {
            ((TextInputLayout) view.findViewById(R.id.fullNameTextInputLayout)).getEditText().setText(fullName);
        }
        ((TextInputLayout) view.findViewById(R.id.cityTextInputLayout)).getEditText().setText(city);
        ((TextInputLayout) view.findViewById(R.id.ageTextInputLayout)).getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    private PeopleSearchResultsActivity search(MainActivity main, String fullName, String city) throws Exception {
        submit(openForm(main), fullName, city);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PeopleSearchResultsActivity.class.getName(), intent.getComponent().getClassName());
        PeopleSearchResultsActivity results = Robolectric.buildActivity(PeopleSearchResultsActivity.class, intent).setup().get();
        RecyclerView list = results.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> {
            try {
                return !list.isShown() || !ids(results).isEmpty();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return results;
    }

    /** The bvids of the Record rows in the results list, when the list is shown. */
    private static List<String> ids(PeopleSearchResultsActivity results) throws ReflectiveOperationException {
        List<String> ids = new ArrayList<>();
        for (Record record : records(results)) {
            ids.add(record.getElmeTiaId());
        }
        ids.sort(null);
        return ids;
    }

    /** The Record rows in the results list (the adapter's items), when the list is shown. */
    private static List<Record> records(PeopleSearchResultsActivity results) throws ReflectiveOperationException {
        RecyclerView list = results.findViewById(R.id.recyclerView);
        Field items = list.getAdapter().getClass().getDeclaredField("mItems");
        items.setAccessible(true);
        List<Record> records = new ArrayList<>();
        for (Object item : (List<?>) items.get(list.getAdapter())) {
            if (list.isShown() && item instanceof Record) {
                records.add((Record) item);
            }
        }
        return records;
    }

    /** Reads from the backend as the demo user, with a session of its own. */
    private String backendGet(String path) throws Exception {
        HttpURLConnection signIn = (HttpURLConnection) new URL(server.baseUrl() + "session.json").openConnection();
        signIn.setRequestMethod("POST");
        signIn.setDoOutput(true);
        signIn.getOutputStream().write("user[email]=demo%40example.com&user[password]=password123".getBytes(StandardCharsets.UTF_8));
        String cookie = signIn.getHeaderField("Set-Cookie").split(";")[0];
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        get.setRequestProperty("Cookie", cookie);
        try (InputStream in = get.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
