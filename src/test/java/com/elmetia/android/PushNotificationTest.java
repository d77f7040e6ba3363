/*
 * Tests the app's push messaging under Robolectric against a stub backend. Registration tokens
 * travel from the messaging library into shared preferences and then to the backend at sign-in.
 * Incoming messages become notifications, and their tap and delete intents lead back into the app.
 * setUp binds the app's messaging service so that broadcasts sent by receive reach it, while
 * newToken drives the library's token path directly. Delivery and backend calls finish off the
 * test thread, so every outcome is polled with waitFor.
 */
package com.elmetia.android;

import static com.elmetia.android.SignedInApp.DEMO;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.service.BVFirebaseMessagingService;
import com.elmetia.android.utils.NotificationUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.view.monitored.MonitoredReportsFragment;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * A second account, used to show that the device's token is sent for whoever signs in after a
     * log-out.
     */
    private static final String BASIC = "basic@example.com";
    private ApiServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped in tearDown, so each test talks to its own server
        // instance.
        server = TestBackend.start();
        // the system binds the messaging library's MESSAGING_EVENT intents to the app's service
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BVFirebaseMessagingService.class),
                Robolectric.buildService(BVFirebaseMessagingService.class).create().get().onBind(new Intent("com.google.firebase.MESSAGING_EVENT")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A message as the messaging host delivers it: a broadcast to the library's receiver, which hands it to the app's service. */
    private void receive(String messageId, String... extras) {
        // The intent mimics what the messaging host sends: a RECEIVE broadcast limited to this
        // package, with a sender, a message id and the fixed extras the library's receiver expects
        // before it passes the message on.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "000000000000").putExtra("google.message_id", messageId).putExtra("gcm.n.e", "1");
        // Extras come as key and value pairs, so ("gcm.n.title", "No body") adds one extra; an odd
        // count throws at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            message.putExtra(extras[i], extras[i + 1]);
        }
        // Sent as a broadcast so that the library's receiver, not the test, hands the message to
        // the service bound in setUp.
        app.sendBroadcast(message);
    }

    /** A new registration token, handed to the app's service as the library hands one on. */
    private void newToken(String token) {
        // Processes the NEW_TOKEN intent the way the library does, which ends in the service's
        // new-token callback.
        new FcmBroadcastProcessor(app).process(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
    }

    private String storedToken() {
        // The package-named private preferences file, where the service keeps the latest token.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("preference_push_token", null);
    }

    @Test
    public void aTokenFromBeforeSignInIsSentAtSignIn() {
        newToken("token-1");
        waitFor(() -> "token-1".equals(storedToken()));
        // The default of true makes this fail if the flag was never written, so it proves an
        // explicit false: the token arrived while signed out and was not sent.
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("preference_push_token_sent", true));
        assertNull(server.pushToken(DEMO));

        SignedInApp.signIn(DEMO);
        // Signing in sends the pending token for the account.
        waitFor(() -> "token-1".equals(server.pushToken(DEMO)));
        newToken("token-2");
        // A later token replaces the old one on the server, and the sent flag must now be
        // explicitly true, because the default here is false.
        waitFor(() -> "token-2".equals(server.pushToken(DEMO))
                && app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("preference_push_token_sent", false));

        // the token belongs to the device: after a log-out the next account signs in with it
        MainActivity main = SignedInApp.signIn(DEMO);
        // The next sign-in sends the token for the new account without any new token being issued.
        main.logout();
        waitFor(() -> PermissionUtils.getAccount(app) == null);
        SignedInApp.signIn(BASIC);
        waitFor(() -> "token-2".equals(server.pushToken(BASIC)));
    }

    @Test
    public void aMessageIsShownAndItsTapAndDismissalReachTheApp() throws Exception {
        // Only this message carries a body and the data keys that decide where its tap leads.
        receive("0:1", "gcm.n.title", "Report updated", "gcm.n.body", "John Smith has a new address.",
                "notification_type", "monitoring_report", "report_type", "detailed_person_report", "permalink", "abc123");
        receive("0:2", "gcm.n.title", "No body");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waiting for the log line as well shows that the title-only message was processed too, so
        // a count of one is not just a read taken before it arrived.
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1 && ShadowLog.getLogsForTag("BVFirebaseMessagingService")
                .stream().anyMatch(log -> log.msg.equals("Title: No body")));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Report updated", shadowOf(notification).getContentTitle().toString());
        assertEquals("John Smith has a new address.", shadowOf(notification).getContentText().toString());
        assertEquals("View", notification.actions[0].title.toString());

        // Robolectric records the started activity instead of launching it, so the tap's intent
        // can be inspected.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://links.example/f/report/person?permalink=abc123", tap.getDataString());

        // the tap opens the monitored report; a link handed to the running home opens the monitored reports
        SignedInApp.signIn(DEMO);
        // Drains the activities started by sign-in, so the next started activity read below is the
        // one the tap leads to.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the sign-in's own screens
        }
        // Creating the home with the tap's intent makes it start ReportActivity with the report
        // type and permalink carried by the message.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, tap).setup();
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("detailed_person_report", report.getStringExtra(ReportActivity.PARAM_REPORT_TYPE));
        assertEquals("abc123", report.getStringExtra(ReportActivity.PARAM_PERMALINK));
        // A link handed to the already running home through newIntent switches its fragment
        // instead of starting another activity.
        home.newIntent(new Intent(app, MainActivity.class).setData(NotificationUtils.buildNotificationUri("monitoring_monthly", null, null, null)));
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(home.get().getFragmentManagerId()) instanceof MonitoredReportsFragment);

        // The delete intent reaches the dismissal receiver, which logs the id taken from the tap
        // intent's NOTIFICATION_ID extra.
        notification.deleteIntent.send();
        waitFor(() -> ShadowLog.getLogsForTag("NotificationDismissedReceiver").stream()
                .anyMatch(log -> log.msg.contains("with id " + tap.getIntExtra("NOTIFICATION_ID", 0) + " dismissed")));
        assertTrue(tap.hasExtra("NOTIFICATION_ID"));
    }
}
