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
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.service.BVFirebaseMessagingService;
import com.elmetia.android.utils.NotificationUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.view.monitored.MonitoredReportsFragment;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.stubs.api.ApiServer;
import com.google.firebase.messaging.FirebaseMessagingService;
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
    private static final String BASIC = "basic@example.com";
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

    private void deliver(Intent intent) {
        Robolectric.buildService(BVFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aTokenFromBeforeSignInIsSentAtSignIn() {
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-1"));
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("preference_push_token_sent", true));
        assertNull(server.pushToken(DEMO));

        SignedInApp.signIn(DEMO);
        waitFor(() -> "token-1".equals(server.pushToken(DEMO)));
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-2"));
        waitFor(() -> "token-2".equals(server.pushToken(DEMO))
                && app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("preference_push_token_sent", false));

        // the token belongs to the device: after a log-out the next account signs in with it
        MainActivity main = SignedInApp.signIn(DEMO);
        main.logout();
        waitFor(() -> PermissionUtils.getAccount(app) == null);
        SignedInApp.signIn(BASIC);
        waitFor(() -> "token-2".equals(server.pushToken(BASIC)));
    }

    @Test
    public void aMessageIsShownAndItsTapAndDismissalReachTheApp() throws Exception {
        deliver(new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("gcm.notification.title", "Report updated")
                .putExtra("gcm.notification.body", "John Smith has a new address.")
                .putExtra("notification_type", "monitoring_report")
                .putExtra("report_type", "detailed_person_report")
                .putExtra("permalink", "abc123"));
        deliver(new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("gcm.notification.title", "No body"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Report updated", shadowOf(notification).getContentTitle().toString());
        assertEquals("John Smith has a new address.", shadowOf(notification).getContentText().toString());
        assertEquals("View", notification.actions[0].title.toString());

        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://links.example/f/report/person?permalink=abc123", tap.getDataString());

        // the tap opens the monitored report; a link handed to the running home opens the monitored reports
        SignedInApp.signIn(DEMO);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the sign-in's own screens
        }
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, tap).setup();
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("detailed_person_report", report.getStringExtra(ReportActivity.PARAM_REPORT_TYPE));
        assertEquals("abc123", report.getStringExtra(ReportActivity.PARAM_PERMALINK));
        home.newIntent(new Intent(app, MainActivity.class).setData(NotificationUtils.buildNotificationUri("monitoring_monthly", null, null, null)));
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(home.get().getFragmentManagerId()) instanceof MonitoredReportsFragment);

        notification.deleteIntent.send();
        waitFor(() -> ShadowLog.getLogsForTag("NotificationDismissedReceiver").stream()
                .anyMatch(log -> log.msg.contains("with id " + tap.getIntExtra("NOTIFICATION_ID", 0) + " dismissed")));
        assertTrue(tap.hasExtra("NOTIFICATION_ID"));
    }
}
