/*
 * Walks the forgot-password screen through four outcomes on one activity. An empty field and a
 * malformed address fail locally with field errors, an unknown address shows the backend's request
 * error, and the seed demo address brings up the confirmation dialog. Each step retypes the same
 * field before pressing reset, so each check sees only its own input.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.view.account.ForgotPasswordActivity;
import com.elmetia.android.view.login.SignInActivity;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** "forgot password" on the sign-in screen requests a reset for a known e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void resetIsRequestedForKnownEmailOnly() throws Exception {
        TestBackend.start();
        SignInActivity signIn = TestBackend.openSignIn();
        signIn.findViewById(R.id.text_view_forgot_password).performClick();
        ForgotPasswordActivity forgot = TestBackend.next(ForgotPasswordActivity.class);
        TextInputLayout email = forgot.findViewById(R.id.emailTextInputLayout);

        forgot.findViewById(R.id.reset_password_button).performClick();
        // String.valueOf turns a missing error into the text null, so a missing error fails the
        // comparison instead of throwing.
        assertEquals(context.getString(R.string.error_field_required), String.valueOf(email.getError()));
        TestBackend.type(forgot, R.id.emailTextInputLayout, "nobody-at-example");
        forgot.findViewById(R.id.reset_password_button).performClick();
        assertEquals(context.getString(R.string.error_invalid_email), String.valueOf(email.getError()));

        // This address is well-formed and so passes local checks, but the backend has no account
        // for it, which brings up the request error.
        TestBackend.type(forgot, R.id.emailTextInputLayout, "nobody@example.com");
        forgot.findViewById(R.id.reset_password_button).performClick();
        TestBackend.waitFor(() -> TestBackend.showsText(forgot, context.getString(R.string.error_password_reset_request)));

        TestBackend.type(forgot, R.id.emailTextInputLayout, "demo@example.com");
        forgot.findViewById(R.id.reset_password_button).performClick();
        String confirmation = context.getString(R.string.dialog_message_password_reset_confirmation);
        // The dialog may not exist yet, and its standard message view may be absent, so both are
        // null-checked. contentEquals compares the CharSequence text without building a String.
        TestBackend.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return message != null && confirmation.contentEquals(message.getText());
        });
    }
}
