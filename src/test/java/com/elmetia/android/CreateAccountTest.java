/*
 * Fills the create-account tab of SignInActivity and checks the outcome against the stub backend.
 * A fresh address is signed in and remembered as the last login, while the seed demo address is
 * refused with the sign-up error and nothing is stored. A plan bought on the paywall while signed
 * out ends up on the account created right after. For that flow, local billing is primed with a
 * product and a queued purchase, then cleared in a finally block, so a failed tap leaves no
 * billing state behind.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;
import androidx.test.core.app.ApplicationProvider;
import com.android.billingclient.api.LocalBilling;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.login.SignInActivity;
import com.elmetia.android.view.paywall.PaywallActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The create-account tab (opened as after a purchase without an account) signs the new user in. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Starts the backend, sets up MainActivity and asks Utils to launch the sign-in screen on the
     * create-account tab. It then fills and submits the form of the SignInActivity that launch
     * started.
     */
    private SignInActivity fillForm(String email) throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Utils.launchLoginOrSignUpActivity(main, SignInActivity.TAB_INDEX_CREATE_ACCOUNT, false, "none");
        return fillForm(TestBackend.next(SignInActivity.class), email);
    }

    /**
     * Sets both name fields, the address, the same password twice and both consent boxes, then
     * presses sign-up. It returns without waiting, so each caller waits on the result it expects.
     */
    private static SignInActivity fillForm(SignInActivity signIn, String email) {
        TestBackend.type(signIn, R.id.first_name_wrapper, "Ada");
        TestBackend.type(signIn, R.id.last_name_wrapper, "Lovelace");
        TestBackend.type(signIn, R.id.emailTextInputLayout, email);
        TestBackend.type(signIn, R.id.password_wrapper, "secret-pass1");
        TestBackend.type(signIn, R.id.password_confirmation_wrapper, "secret-pass1");
        ((CheckBox) signIn.findViewById(R.id.check_privacy)).setChecked(true);
        ((CheckBox) signIn.findViewById(R.id.check_fcra)).setChecked(true);
        signIn.findViewById(R.id.email_sign_up_button).performClick();
        return signIn;
    }

    @Test
    public void newAccountIsSignedIn() throws Exception {
        // nanoTime differs on every call, so the address has not been registered by an earlier
        // test against the same backend.
        String email = "ada" + System.nanoTime() + "@example.com";
        SignInActivity signIn = fillForm(email);
        // A finishing sign-in screen marks a successful sign-up. Only then are the stored account
        // and last-login address read.
        TestBackend.waitFor(signIn::isFinishing);
        assertNotNull(PermissionUtils.getAccount(context));
        assertEquals(email, PermissionUtils.getLastLoginEmail(context));
        TestBackend.next(MainActivity.class);
    }

    /** A plan bought on the paywall without an account comes with the account created next. */
    @Test
    public void aPurchaseWithoutAnAccountComesWithTheNewAccount() throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the starts recorded by the signed-out MainActivity, so the next start read is the
        // paywall the search leads to.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of this job
        }
        // A person search from the signed-out app, run through UnclaimedMoneyTest's helper, opens
        // the paywall.
        UnclaimedMoneyTest.search(main, "John", "Smith", 5);
        PaywallActivity paywall = TestBackend.next(PaywallActivity.class);
        TestBackend.waitFor(() -> TestBackend.showsText(paywall, "$24.99"));
        // Registers the monthly product as a subscription and queues a purchase of it. The
        // continue button's billing flow then completes with that purchase.
        LocalBilling.addProduct(PaywallTest.MONTHLY, "subs", "1 Month Membership", "offer-1");
        LocalBilling.completeNextFlowWith(LocalBilling.newPurchase(context.getPackageName(), PaywallTest.MONTHLY));
        try {
            paywall.binding.paywallInclude.buttonContinue.performClick();
            TestBackend.waitFor(paywall::isFinishing);
        } finally {
            LocalBilling.clear();
        }

        // The paywall's finish leads to SignInActivity. A fresh address makes the new account the
        // one the pending purchase is attached to.
        SignInActivity signIn = fillForm(TestBackend.next(SignInActivity.class), "ada" + System.nanoTime() + "@example.com");
        TestBackend.waitFor(signIn::isFinishing);
        // Reads the new account through SignedInApp's service. A monthly plan name there shows the
        // purchase was carried over to it.
        assertEquals("monthly_membership", SignedInApp.service().getAccount().execute().body().getAccount()
                .getSubscriptionInfo().getSubscriptionPlanUniqueName());
    }

    @Test
    public void takenEmailIsRefused() throws Exception {
        // The seed demo address already has an account, so the backend refuses the sign-up and the
        // screen shows its error.
        SignInActivity signIn = fillForm("demo@example.com");
        TestBackend.waitFor(() -> TestBackend.showsText(signIn, context.getString(R.string.error_sign_up)));
        assertNull(PermissionUtils.getAccount(context));
    }
}
