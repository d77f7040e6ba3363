/*
 * Drives the account screens on Robolectric against a stub API server, checking both what the
 * screens show and what the server holds afterwards. Each test runs signed in as DEMO against the
 * server that setUp starts and tearDown stops. The tests reach the forms through the details
 * screen's menu. An accepted form is confirmed by the latest dialog, and a refused one by a
 * TextInputLayout error. Direct service calls then show whether the credentials or e-mail changed.
 */
package com.elmetia.android;

import static com.elmetia.android.SignedInApp.DEMO;
import static com.elmetia.android.SignedInApp.service;
import static com.elmetia.android.TestBackend.next;
import static com.elmetia.android.TestBackend.showsText;
import static com.elmetia.android.TestBackend.type;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.elmetia.android.view.account.AccountDetailsActivity;
import com.elmetia.android.view.account.ChangePasswordActivity;
import com.elmetia.android.view.account.UpdateEmailActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Account details with receipts, change password, change e-mail, and the forms' checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        main = SignedInApp.signIn(DEMO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the drawer: the account details screen, once it shows the account. */
    private AccountDetailsActivity openDetails() {
        // Fires the drawer item as a tap would, and next takes the activity it started. Waiting
        // for the holder's name means the account has loaded before the test reads or clicks
        // anything.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_account_details, 0);
        AccountDetailsActivity details = next(AccountDetailsActivity.class);
        waitFor(() -> showsText(details, "Dana Demo"));
        return details;
    }

    /** Whether the latest dialog is showing this message. */
    private static boolean dialogShows(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is null until a dialog has been shown, and a dismissed one fails the
        // isShowing check. So polling this succeeds only while the expected message is on screen.
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), message);
    }

    @Test
    public void detailsShowTheAccountAndItsReceipts() {
        AccountDetailsActivity details = openDetails();
        assertTrue(showsText(details, DEMO));
        assertTrue(showsText(details, "M10001"));
        RecyclerView list = details.findViewById(R.id.recycler_view);
        // There are five rows. Per the note below, positions 0 and 1 are the account and
        // subscription and 2 is the receipts header, so 3 and 4 are the receipts.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // after the account and subscription rows: the receipts header, then the receipts
        list.scrollToPosition(2);
        waitFor(() -> showsText(details, "Receipts"));
        // Scrolling to the last row first makes the RecyclerView lay it out, so its text exists as
        // views when it is checked.
        list.scrollToPosition(4);
        waitFor(() -> showsText(details, "Monthly membership") && showsText(details, "$24.99"));
    }

    @Test
    public void aChangedPasswordSignsInAndTheOldOneIsRefused() throws Exception {
        shadowOf(openDetails()).clickMenuItem(R.id.action_change_password);
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.new_password_wrapper, "newpassword456");
        type(change, R.id.new_password_confirmation_wrapper, "newpassword456");
        type(change, R.id.current_password_wrapper, "password123");
        change.findViewById(R.id.button_submit).performClick();
        waitFor(() -> dialogShows(change.getString(R.string.dialog_message_password_changed_confirmation)));

        // A 401 for the old password and a 200 for the new one show that the server stored the
        // change, not just the screen.
        assertEquals(401, service().createUserSession(DEMO, "password123", "").execute().code());
        assertEquals(200, service().createUserSession(DEMO, "newpassword456", "").execute().code());
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() throws Exception {
        shadowOf(openDetails()).clickMenuItem(R.id.action_change_password);
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.new_password_wrapper, "newpassword456");
        type(change, R.id.new_password_confirmation_wrapper, "newpassword789");
        type(change, R.id.current_password_wrapper, "password123");
        change.findViewById(R.id.button_submit).performClick();

        TextInputLayout confirmation = change.findViewById(R.id.new_password_confirmation_wrapper);
        // getError returns a CharSequence, hence String.valueOf. The mismatch is reported on the
        // confirmation field.
        assertEquals(change.getString(R.string.error_password_confirmation_does_not_match), String.valueOf(confirmation.getError()));
        // The current password still signs in, so the refused form left the server unchanged.
        assertEquals(200, service().createUserSession(DEMO, "password123", "").execute().code());
    }

    @Test
    public void aChangedEmailShowsOnTheDetails() throws Exception {
        shadowOf(openDetails()).clickMenuItem(R.id.action_update_email);
        UpdateEmailActivity update = next(UpdateEmailActivity.class);
        type(update, R.id.new_email_wrapper, "dana@example.org");
        type(update, R.id.current_password_wrapper, "password123");
        update.findViewById(R.id.button_submit).performClick();
        waitFor(() -> dialogShows(update.getString(R.string.dialog_message_email_update_confirmation)));

        // the details screen loads the account again
        AccountDetailsActivity details = openDetails();
        // openDetails waits only for the name, so the new address needs its own wait. The sign-in
        // check after it uses the new e-mail with the unchanged password.
        waitFor(() -> showsText(details, "dana@example.org"));
        assertEquals(200, service().createUserSession("dana@example.org", "password123", "").execute().code());
    }

    @Test
    public void anInvalidEmailIsRefused() throws Exception {
        shadowOf(openDetails()).clickMenuItem(R.id.action_update_email);
        UpdateEmailActivity update = next(UpdateEmailActivity.class);
        type(update, R.id.new_email_wrapper, "dana@");
        type(update, R.id.current_password_wrapper, "password123");
        update.findViewById(R.id.button_submit).performClick();

        TextInputLayout email = update.findViewById(R.id.new_email_wrapper);
        assertEquals(update.getString(R.string.error_invalid_email), String.valueOf(email.getError()));
        // DEMO is also the sign-in e-mail, so this shows the server still holds the old address.
        assertEquals(DEMO, service().getAccount().execute().body().getAccount().getUserInfo().getEmail());
    }
}
