/*
 * Drives the purchase screens against the stub backend and the LocalBilling fake. Setup starts the
 * server and clears LocalBilling. Teardown stops the server, clears billing again, and sets both
 * upgrade-screen remote-config flags back to false. The signed-out test uses remote-config
 * defaults to route an unclaimed-money search first to the V2 and then to the V3 upgrade screen,
 * waiting for both plan prices each time. The signed-in test shows that a free account buys
 * nothing without a product, and buys the monthly plan once the test adds a product and a queued
 * purchase.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.android.billingclient.api.LocalBilling;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.view.account.UpgradeAccountV2Activity;
import com.elmetia.android.view.account.UpgradeAccountV3Activity;
import com.elmetia.android.view.paywall.PaywallActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The paywall and the upgrade screen list the backend's plans; billing answers unpaid unless the test adds a purchase. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * The product id is given both to LocalBilling's product and to the purchase; the paid-flow
     * step uses it for both.
     */
    static final String MONTHLY = "com.elmetia.android.membership_1_month";
    private final Context context = ApplicationProvider.getApplicationContext();
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // Cleared here as well as in teardown, so each test begins with no products or queued
        // purchases.
        LocalBilling.clear();
    }

    @After
    public void stop() {
        server.stop();
        LocalBilling.clear();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(Constants.REMOTE_CONFIG_UPGRADE_ACCOUNT_V2, false,
                Constants.REMOTE_CONFIG_UPGRADE_ACCOUNT_V3, false));
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for the V2 list's header and both plans
    public void withoutAnAccountTheUpgradeScreensListThePlans() {
        // Remote config picks the upgrade screen: V2, then V3.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(Constants.REMOTE_CONFIG_UPGRADE_ACCOUNT_V2, true));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the started-activity queue so that TestBackend.next later returns the screen the
        // search opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of this job
        }
        UnclaimedMoneyTest.search(main, "John", "Smith", 5);
        UpgradeAccountV2Activity v2 = TestBackend.next(UpgradeAccountV2Activity.class);
        // The report-type extra tells the upgrade screen which report the purchase is for.
        assertEquals("unclaimed_money_report", v2.getIntent().getStringExtra(PaywallActivity.ARG_REPORT_TYPE));
        TestBackend.waitFor(() -> {
            // Idling 20 ms on each poll gives the RecyclerView the frames it needs to lay out the
            // plan rows.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // the list's rows are laid out on the next frames
            return TestBackend.showsText(v2, "$24.99") && TestBackend.showsText(v2, "$59.97");
        });

        // With the V3 flag set, the same search now opens the V3 screen.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(Constants.REMOTE_CONFIG_UPGRADE_ACCOUNT_V3, true));
        UnclaimedMoneyTest.search(main, "John", "Smith", 5);
        UpgradeAccountV3Activity v3 = TestBackend.next(UpgradeAccountV3Activity.class);
        TestBackend.waitFor(() -> TestBackend.showsText(v3, "$24.99") && TestBackend.showsText(v3, "$59.97"));
    }

    @Test
    public void freeAccountBuysOnlyWithAPurchaseTheTestAdds() throws Exception {
        MainActivity main = SignedInApp.signIn("free@example.com");
        while (shadowOf(main).getNextStartedActivity() != null) {
            // nothing of this job
        }
        UnclaimedMoneyTest.search(main, "John", "Smith", 5);
        PaywallActivity paywall = TestBackend.next(PaywallActivity.class);
        TestBackend.waitFor(() -> TestBackend.showsText(paywall, "$24.99") && TestBackend.showsText(paywall, "$59.97"));

        // Unpaid: the store knows no product, nothing is bought.
        paywall.binding.paywallInclude.buttonContinue.performClick();
        // Runs the billing callbacks posted by the click; the paywall stays open and the backend
        // still reports a free user.
        ShadowLooper.idleMainLooper();
        assertFalse(paywall.isFinishing());
        assertTrue(SignedInApp.service().getAccount().execute().body().getAccount().getSubscriptionInfo().isFreeUser());

        // The test's own billing call: the product and the purchase its flow completes with.
        LocalBilling.addProduct(MONTHLY, "subs", "1 Month Membership", "offer-1");
        LocalBilling.completeNextFlowWith(LocalBilling.newPurchase(context.getPackageName(), MONTHLY));
        paywall.binding.paywallInclude.buttonContinue.performClick();
        // The paywall finishes once the purchase is accepted; both the local check and the
        // backend's plan name then show a paid monthly membership.
        TestBackend.waitFor(paywall::isFinishing);
        assertFalse(PermissionUtils.isFreeUser(context));
        assertEquals("monthly_membership", SignedInApp.service().getAccount().execute().body().getAccount()
                .getSubscriptionInfo().getSubscriptionPlanUniqueName());
    }
}
