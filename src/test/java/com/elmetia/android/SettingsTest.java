/*
 * Signs in a staff account, then goes from the drawer's account-details item to the general
 * settings screen. It checks that the debug section is visible, with the alternative-URL switch on
 * and the URL field pointing at the test server. It edits the URL and enters an out-of-range
 * report count, saves, and reads both values back from the app's package-named shared preferences.
 * Last, it checks that the report-limit button opens its screen.
 */
package com.elmetia.android;

import static com.elmetia.android.TestBackend.next;
import static com.elmetia.android.TestBackend.showsText;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import com.elmetia.android.view.ReportLimitActivity;
import com.elmetia.android.view.account.AccountDetailsActivity;
import com.elmetia.android.view.settings.GeneralSettingsActivity;
import com.elmetia.stubs.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** General settings (a staff account's alternative-URL settings) and the report-limit screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settingsShowAndStoreTheAlternativeUrl() {
        MainActivity main = SignedInApp.signIn("staff@example.com");
        // performIdentifierAction selects the drawer item as a tap would.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_account_details, 0);
        AccountDetailsActivity details = next(AccountDetailsActivity.class);
        // Waits for the account's name to load, so the details screen is ready before its menu is
        // used.
        waitFor(() -> showsText(details, "Sam Staff"));
        shadowOf(details).clickMenuItem(R.id.action_settings);
        GeneralSettingsActivity settings = next(GeneralSettingsActivity.class);

        // the debug section shows the settings the start command set
        assertEquals(View.VISIBLE, settings.findViewById(R.id.debugLayout).getVisibility());
        assertTrue(((SwitchCompat) settings.findViewById(R.id.altURLSwitch)).isChecked());
        EditText altUrl = settings.findViewById(R.id.altURLEditText);
        // The field starts as the server base plus api/v5/. The test changes it to api/v4/ to
        // prove that save writes the field's text, not the earlier value.
        assertEquals(server.baseUrl() + "api/v5/", altUrl.getText().toString());
        altUrl.setText(server.baseUrl() + "api/v4/");
        // a report count beyond Int's range falls back to the default count
        ((EditText) settings.findViewById(R.id.remainingReportCountEditText)).setText("99999999999");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), so it cannot be stored as an
        // int and 100 is saved instead.
        shadowOf(settings).clickMenuItem(R.id.action_save_settings);
        // Both values are read from the private preferences named after the package, the same file
        // StartApp.pointAt writes.
        assertEquals(server.baseUrl() + "api/v4/", settings.getSharedPreferences(settings.getPackageName(), Context.MODE_PRIVATE)
                .getString("preference_debug_alt_url", null));
        assertEquals(100, settings.getSharedPreferences(settings.getPackageName(), Context.MODE_PRIVATE)
                .getInt("preference_debug_reports_remaining", 0));

        // The button opens the report-limit screen, identified by its title string.
        settings.findViewById(R.id.reportLimitDialogButton).performClick();
        ReportLimitActivity limit = next(ReportLimitActivity.class);
        assertTrue(showsText(limit, limit.getString(R.string.report_limit_title)));
    }
}
