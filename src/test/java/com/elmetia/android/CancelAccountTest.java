/*
 * Drives the signed-in demo account from the drawer's cancel-account item to its expandable
 * cancellation options. It then opens MainActivity with a view intent carrying the win-back
 * notification link, and checks which report kinds the win-back screen strikes through. setUp
 * starts a fresh stub API server from TestBackend before each test, and tearDown stops it
 * afterwards. The field keeps that server between the two hooks, so every test begins with the
 * backend's seed data.
 */
package com.elmetia.android;

import static com.elmetia.android.SignedInApp.DEMO;
import static com.elmetia.android.TestBackend.next;
import static com.elmetia.android.TestBackend.showsText;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.utils.NotificationUtils;
import com.elmetia.android.view.CancellationWinbackActivity;
import com.elmetia.android.view.account.CancelAccountActivity;
import com.elmetia.stubs.api.ApiServer;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The cancel-account instructions, and the win-back screen opened by its notification link. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Masks the paint flags with the strike-through bit, so other flags don't matter: anti-alias
     * plus strike-through gives true, and anti-alias alone gives false.
     */
    private static boolean struck(TextView view) {
        return (view.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    @Test
    public void cancelInstructionsThenTheWinBackStrikesTheReportKindsRun() {
        MainActivity main = SignedInApp.signIn(DEMO);
        // Runs the menu action directly instead of tapping an open drawer, so MainActivity starts
        // the cancel screen just as the item's selection would.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_cancel_account, 0);
        CancelAccountActivity cancel = next(CancelAccountActivity.class);
        // Runs the queued main-looper work so the options list is laid out and bound before its
        // texts and holders are read.
        ShadowLooper.idleMainLooper();
        assertTrue(showsText(cancel, "Google Play"));
        assertTrue(showsText(cancel, "Web"));
        // an option's instructions open with a tap on its title
        RecyclerView options = cancel.findViewById(R.id.recycler_view);
        // Position 1 is the second option. Its holder exists only because the idle above has
        // already laid the list out, otherwise this lookup returns null.
        View option = options.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, option.findViewById(R.id.layout_content).getVisibility());
        option.findViewById(R.id.layout_title).performClick();
        // Advances the main looper by 600 ms, so any delayed work the title click queued has run
        // before the content's visibility is checked.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, option.findViewById(R.id.layout_content).getVisibility());

        // the win-back notification's link, as the messaging service builds it, opens the app's start
        Uri link = NotificationUtils.buildNotificationUri("cancellation_winback", null, null,
                "https://www.sample-vendor.example/app/cancellationwinback");
        // The intent targets MainActivity explicitly and carries the link as its data. Whatever
        // screen opens next is therefore chosen by the app's own handling of that link, which
        // CancellationWinbackActivity confirms.
        Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, link, ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        CancellationWinbackActivity winback = next(CancellationWinbackActivity.class);
        TextView person = winback.findViewById(R.id.personTextView);
        // Which kinds are struck comes from the backend, so the person row is awaited first. The
        // remaining rows are then checked once the answer has arrived.
        waitFor(() -> struck(person));
        // the demo account has run person and phone reports, none of the others
        assertTrue(struck(winback.findViewById(R.id.phoneTextView)));
        // Each of these three kinds must stay unstruck, since the demo account never ran such a
        // report.
        for (int id : new int[]{R.id.emailTextView, R.id.addressTextView, R.id.vehicleTextView}) {
            assertEquals(false, struck(winback.findViewById(id)));
        }
    }
}
