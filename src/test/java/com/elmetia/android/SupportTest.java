/*
 * Robolectric tests of the drawer's support screens and the help menu, each run against a fresh
 * replacement backend that TestBackend.start() builds before the test and that is stopped after
 * it. One test opens the phone search and checks the help dialog's text. One sends the contact
 * form first empty, then filled, and checks the mail chooser. One leaves the terms of use before
 * they load, then reopens them and waits for the web view to receive the backend's page.
 */
package com.elmetia.android;

import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.textfield.TextInputLayout;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /**
     * The backend of the running test, set in setUp and stopped in tearDown so that no server
     * outlives its test.
     */
    private ApiServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void helpMenuShowsTheShownSearchsHelp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting this drawer item puts the phone search on screen, so the help action that
        // follows answers for that search.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_search_phone, 0);
        shadowOf(main).clickMenuItem(R.id.action_help);
        // The help text is read from the standard message view of the newest dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.help_search_phone), message.getText().toString());
    }

    @Test
    public void contactSupportComposesTheEmailAndRefusesAnEmptyMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Emptying the queue of started activities means the later checks see only starts caused
        // by the send action.
        shadowOf(app).clearNextStartedActivities(); // the first start's onboarding
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_support_contact_us, 0);
        TextInputLayout message = main.findViewById(R.id.message_wrapper);
        // Pressing the main action with an empty message must set the required-field error and
        // start nothing.
        main.binding.mainContent.fabMainAction.performClick();
        assertEquals(app.getString(R.string.validation_required_explanation), message.getError().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        message.getEditText().setText("My report does not open.");
        main.binding.mainContent.fabMainAction.performClick();
        // The filled form starts a chooser, and the e-mail intent it wraps is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[] {"support@elmetia.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body begins with the typed message on its own line, and an "App version:" line
        // appears later among further lines.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("My report does not open.\n"));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("\nApp version: 3.03.50\n"));
        // A successful send clears the message field.
        assertEquals("", message.getEditText().getText().toString());
    }

    @Test
    public void termsOfUseShowTheBackendsDocument() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // leaving the terms within the half second before they load is safe
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_support_terms_of_use, 0);
        // Idling runs only what is due now, so the delayed load of the first terms screen has not
        // happened when the test moves on to contact us.
        ShadowLooper.idleMainLooper();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_support_contact_us, 0);
        // Letting the half second pass after the terms screen is gone runs any load it had
        // scheduled; the test goes on only if that does not fail.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_support_terms_of_use, 0);
        ShadowWebView web = shadowOf((WebView) main.findViewById(R.id.web_view));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the fragment loads half a second after it resumes
        // The page arrives over the network on another thread, so waitFor keeps idling the main
        // looper until the web view has been given data.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.startsWith("<html><body>"));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Terms of Service"));
    }
}
