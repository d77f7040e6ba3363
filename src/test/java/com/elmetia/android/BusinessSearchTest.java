package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.business.data.model.Business;
import com.elmetia.android.business.ui.detail.BusinessDetailFragment;
import com.elmetia.android.business.ui.main.BusinessSearchFragment;
import com.elmetia.android.business.ui.teaser.BusinessTeaserFragment;
import com.elmetia.android.databinding.BusinessDetailEmployeeFilterSectionBinding;
import com.elmetia.android.view.fragment.FCRADialogFragment;
import com.elmetia.stubs.api.ApiServer;
import com.elmetia.stubs.api.TlsFront;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Business search from the home tile, the teaser list from the replacement backend, a tap opens the business's report. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSearchTest {
    private ApiServer server;
    private TlsFront tls;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        tls = StartApp.pointAtTls(ApplicationProvider.getApplicationContext(), server);
    }

    @After
    public void stop() {
        tls.stop();
        server.stop();
    }

    @Test
    public void twoSearchesShowOnlyTheMatchesAndTheChosenBusinessesDetail() {
        MainActivity main = signedInHome();
        tap(main.findViewById(R.id.business_search_button));
        BusinessTeaserFragment teaser = search(main, "Harbor", null);
        assertEquals(List.of("Harbor Coffee Roasters", "Harbor Marine Supply"), names(teaser));

        BusinessDetailFragment detail = open(main, teaser, 0);
        String shown = texts(detail.requireView());
        System.out.println("== detail: " + shown);
        for (String text : new String[] {"Harbor Coffee Roasters", "12 Commercial St, Portland, ME 04101", "(207) 555-0142",
                "hello@harborcoffee.example", "https://shop.harborcoffee.example", "Facebook", "Nora Quinn", "Eli Brooks", "Maya Brooks"}) {
            assertTrue(text, shown.contains(text));
        }
        assertFalse(shown.contains("Harbor Marine Supply"));

        // The employee filter: exact words, any case; a new filter starts again from all employees.
        filter(detail, "", "brooks", "");
        assertEquals("Eli Brooks | Head Roaster at Harbor Coffee Roasters | eli@harborcoffee.example | Maya Brooks | "
                + "Barista at Harbor Coffee Roasters | (207) 555-0151 | ", texts(detail.binding.employeeSection.employeeRecyclerview));
        filter(detail, "", "", "Barista");
        assertTrue(texts(detail.binding.employeeSection.employeeRecyclerview).startsWith("Maya Brooks | "));
        assertFalse(texts(detail.binding.employeeSection.employeeRecyclerview).contains("Eli Brooks"));

        // Back from the detail, then from the results, returns to the form; the second search is limited to a state.
        back(main);
        back(main);
        teaser = search(main, "summit", "CO");
        assertEquals(List.of("Summit Dental Care"), names(teaser));
        shown = texts(open(main, teaser, 0).requireView());
        for (String text : new String[] {"Summit Dental Care", "(303) 555-0119", "office@summitdental.example", "Priya Shah", "Tom Reyes"}) {
            assertTrue(text, shown.contains(text));
        }
    }

    @Test
    public void noMatchShowsTheEmptyStateAndAFailedRequestTheErrorState() {
        MainActivity main = signedInHome();
        main.selectBusinessFragment();
        BusinessTeaserFragment teaser = search(main, "Nothing Like This", null);
        assertTrue(teaser.binding.emptyLayout.getRoot().isShown());
        assertFalse(teaser.binding.dataLayout.resultsRecyclerview.isShown());
        assertFalse(teaser.binding.errorLayout.getRoot().isShown());

        // The backend goes away: the next search shows the error card with its retry button.
        tls.stop();
        server.stop();
        back(main);
        teaser = search(main, "Harbor", null);
        assertTrue(teaser.binding.errorLayout.getRoot().isShown());
        assertTrue(teaser.binding.errorLayout.filterButton.isShown());
        assertFalse(teaser.binding.emptyLayout.getRoot().isShown());
        assertFalse(teaser.binding.dataLayout.resultsRecyclerview.isShown());
    }

    /** Signs in as the paid demo user the way the app does; the app starts again on the home screen. */
    private static MainActivity signedInHome() {
        MainActivity main = SignedInApp.signIn(SignedInApp.DEMO);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of this job
        }
        return main;
    }

    /** Fills the form (state: a state code, or null for all states) and submits it; the FCRA terms are accepted the first time. */
    private static BusinessTeaserFragment search(MainActivity main, String name, String state) {
        BusinessSearchFragment form = (BusinessSearchFragment) current(main);
        form.binding.businessNameEditText.setText(name);
        if (state != null) {
            String[] codes = main.getResources().getStringArray(R.array.us_state_codes);
            form.binding.businessStateSpinner.setSelection(Arrays.asList(codes).indexOf(state));
        }
        ShadowLooper.idleMainLooper();
        tap(form.binding.fabSearchView);
        FCRADialogFragment dialog = (FCRADialogFragment) main.getSupportFragmentManager().findFragmentByTag("FCRA_DIALOG_FRAGMENT");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            ((CheckBox) dialog.getDialog().findViewById(R.id.checkBoxAcceptance)).setChecked(true);
            tap(dialog.getDialog().findViewById(R.id.buttonContinue));
        }
        BusinessTeaserFragment teaser = (BusinessTeaserFragment) current(main);
        // done when the answer shows: the results, the empty card or the error card
        TestBackend.waitFor(() -> !teaser.viewModel.getState().isLoading() && (!names(teaser).isEmpty()
                || teaser.binding.emptyLayout.getRoot().isShown() || teaser.binding.errorLayout.getRoot().isShown()));
        ShadowLooper.idleMainLooper();
        return teaser;
    }

    /** Taps a row of the results and waits for the report it creates to be shown. */
    private static BusinessDetailFragment open(MainActivity main, BusinessTeaserFragment teaser, int position) {
        String name = names(teaser).get(position);
        tap(teaser.binding.dataLayout.resultsRecyclerview.findViewHolderForAdapterPosition(position).itemView);
        TestBackend.waitFor(() -> current(main) instanceof BusinessDetailFragment
                && !((BusinessDetailFragment) current(main)).viewModel.getState().isLoading()
                && texts(current(main).requireView()).contains(name));
        ShadowLooper.idleMainLooper();
        return (BusinessDetailFragment) current(main);
    }

    /** Opens the filter sheet from the employees' section, types the filters and applies them. */
    private static void filter(BusinessDetailFragment detail, String first, String last, String job) {
        tap(detail.binding.employeeSection.filterButton);
        BusinessDetailEmployeeFilterSectionBinding sheet = detail.binding.employeeFilterSection;
        sheet.filterNameInput.setText(first);
        sheet.filterLastNameInput.setText(last);
        sheet.filterJobInput.setText(job);
        tap(sheet.filterButton);
    }

    private static List<String> names(BusinessTeaserFragment teaser) {
        List<String> names = new ArrayList<>();
        if (teaser.binding.dataLayout.resultsRecyclerview.isShown()) {
            for (Business business : teaser.adapter.getCurrentList()) {
                names.add(business.getNames().get(0).getName());
            }
        }
        return names;
    }

    /** A click after the app's click debounce time. */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText().toString().replace("\n\n", " | ")).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
