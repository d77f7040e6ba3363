/*
 * Covers signing in, the sign-in form's checks, and the end of a session, against a backend
 * started before each test. Each test drives the app through TestBackend helpers and then checks
 * what PermissionUtils reports. A good sign-in stores the last login email and an account, and a
 * wrong password stores none. A confirmed logout, or the backend expiring sessions, clears the
 * account. The form-check test asserts the field error strings and that the screen stays open.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.view.login.SignInActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.textfield.TextInputLayout;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Sign in, the sign-in form's checks, a wrong password, log out and the forced logout. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The application context that the PermissionUtils calls read.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @Test
    public void signInOpensHomeSignedIn() {
        TestBackend.signIn("demo@example.com", "password123");
        assertEquals("demo@example.com", PermissionUtils.getLastLoginEmail(context));
        assertNotNull(PermissionUtils.getAccount(context));
        MainActivity home = TestBackend.next(MainActivity.class);
        // Once an account is stored, the next MainActivity's drawer hides sign-in and shows
        // logout.
        assertFalse(home.binding.navView.getMenu().findItem(R.id.nav_sign_in).isVisible());
        assertTrue(home.binding.navView.getMenu().findItem(R.id.nav_logout).isVisible());
    }

    @Test
    public void emptyAndBadFieldsAreRefusedWithoutRequest() {
        SignInActivity signIn = TestBackend.openSignIn();
        TextInputLayout email = signIn.findViewById(R.id.emailTextInputLayout);
        // Clicking with both fields empty puts the required-field error on the email layout.
        signIn.findViewById(R.id.email_login_button).performClick();
        // String.valueOf turns a missing error into the text "null", so the assertion fails with a
        // message instead of a NullPointerException.
        assertEquals(context.getString(R.string.error_field_required), String.valueOf(email.getError()));

        TestBackend.type(signIn, R.id.emailTextInputLayout, "not-an-email");
        TestBackend.type(signIn, R.id.password_wrapper, "password123");
        signIn.findViewById(R.id.email_login_button).performClick();
        // A filled password with a malformed email gives the invalid-email error; the screen must
        // not start finishing.
        assertEquals(context.getString(R.string.error_invalid_email), String.valueOf(email.getError()));
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        SignInActivity signIn = TestBackend.openSignIn();
        TestBackend.type(signIn, R.id.emailTextInputLayout, "demo@example.com");
        TestBackend.type(signIn, R.id.password_wrapper, "wrong-password");
        signIn.findViewById(R.id.email_login_button).performClick();
        // Polls until the backend's refusal message is shown on the sign-in screen.
        TestBackend.waitFor(() -> TestBackend.showsText(signIn, "Invalid email or password."));
        assertFalse(signIn.isFinishing());
        assertNull(PermissionUtils.getAccount(context));
    }

    @Test
    public void logOutAfterConfirming() {
        TestBackend.signIn("demo@example.com", "password123");
        MainActivity home = TestBackend.next(MainActivity.class);
        // Calls the navigation handler directly instead of tapping the drawer. It shows a
        // confirmation dialog, and only its positive button logs out.
        home.onNavigationItemSelected(home.binding.navView.getMenu().findItem(R.id.nav_logout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> PermissionUtils.getAccount(context) == null);
        // Expects another MainActivity to be started once the account is gone.
        TestBackend.next(MainActivity.class);
    }

    @Test
    public void expiredSessionForcesLogout() {
        TestBackend.signIn("demo@example.com", "password123");
        // Expiring the sessions right after sign-in makes the home screen's next authenticated
        // request fail.
        server.expireSessions();
        // The home screen's recent reports get 401: the app warns, then logs out after 5 s.
        MainActivity home = TestBackend.next(MainActivity.class);
        TestBackend.waitFor(() -> TestBackend.showsText(home, context.getString(R.string.message_logged_out)));
        // Advances the main looper's clock by 5 s, so the delayed logout runs without a real wait.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        TestBackend.waitFor(() -> PermissionUtils.getAccount(context) == null);
    }
}
