/*
 * Covers the two compliance paths against a fresh stub server started before each test and stopped
 * after it. A non-compliant account gets a dialog whose positive button launches a browser view
 * intent and then loses its stored account. A blocked account's sign-in brings up the compliance
 * dialog, stores no account and starts the sign-in screen again.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.view.login.SignInActivity;
import com.elmetia.stubs.api.ApiServer;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Accounts the backend marks non-compliant or blocked get the compliance dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ComplianceTest {
    /**
     * The application context supplies the dialog title strings and is where PermissionUtils keeps
     * the stored account that both tests check.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void nonCompliantAccountIsSentToThePartnerSiteAndLoggedOut() {
        MainActivity main = SignedInApp.signIn("noncompliant@example.com");
        // Robolectric's getNextStartedActivity removes each recorded intent as it returns it.
        // Draining them here means the browser intent read after the button click is the first
        // start left.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in's own start of the home screen
        }
        // The latest dialog is the non-compliant one. It is cast to the AppCompat dialog so its
        // positive button can be fetched.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestBackend.showsText(dialog.getWindow().getDecorView(), context.getString(R.string.non_compliant_dialog_title)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.partner-site.example", browser.getDataString());
        // Advances five seconds of main-looper time, so work scheduled after the browser launch
        // can run before the stored account is checked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The account is cleared asynchronously, so the wait ends only once PermissionUtils no
        // longer returns one.
        TestBackend.waitFor(() -> PermissionUtils.getAccount(context) == null);
    }

    @Test
    public void blockedAccountGetsTheComplianceDialogAtSignIn() {
        SignInActivity signIn = TestBackend.openSignIn();
        TestBackend.type(signIn, R.id.emailTextInputLayout, "blocked@example.com");
        TestBackend.type(signIn, R.id.password_wrapper, "password123");
        signIn.findViewById(R.id.email_login_button).performClick();
        // At first there may be no dialog, or one with another title. Both the dialog's presence
        // and the compliance title are therefore part of the wait's condition.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && TestBackend.showsText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.dialog_title_compliance)));
        assertNull(PermissionUtils.getAccount(context));
        // After the refusal, a SignInActivity start is expected.
        TestBackend.next(SignInActivity.class);
    }
}
