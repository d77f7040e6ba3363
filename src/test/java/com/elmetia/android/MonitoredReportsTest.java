/*
 * Runs the monitored-reports screen and its alert settings against the stub ApiServer. Before each
 * test the backend is started, the demo account is signed in through SignedInApp, and the drawer
 * is driven to monitored reports; after each test the server is stopped. One test swipes the
 * newest row open, taps disable, and checks both the list and the backend's monitor list. The
 * other flips two switches in MonitoringSettingsActivity, submits, and reads them back in a new
 * instance. waitFor is used wherever the screen depends on a backend answer.
 */
package com.elmetia.android;

import static com.elmetia.android.SignedInApp.DEMO;
import static com.elmetia.android.SignedInApp.service;
import static com.elmetia.android.SignedInApp.titles;
import static com.elmetia.android.TestBackend.next;
import static com.elmetia.android.TestBackend.showsText;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.swipe.SwipeLayout;
import com.elmetia.android.view.monitored.MonitoringSettingsActivity;
import com.elmetia.stubs.api.ApiServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The monitored reports, stopping one by swiping its row, and the alert-me settings. */
@RunWith(RobolectricTestRunner.class)
public class MonitoredReportsTest {
    /**
     * A new server per test, stopped in tearDown so the next test can start its own.
     */
    private ApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        main = SignedInApp.signIn(DEMO);
        // Opens the monitored reports the same way a tap on that drawer entry would.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_monitored_reports, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a single-pointer event at (x, 10) with down time and event time both now and
     * metaState 0. It is dispatched straight to the view, skipping its parents, and then recycled
     * into MotionEvent's pool.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void monitoredReportsAreListedAndOneIsStopped() throws Exception {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Rows appear only after the backend's answer; the demo account has two monitored reports.
        waitFor(() -> titles(list).size() == 2);
        // newest first: the person report, then the phone report
        assertEquals(List.of("LINDA GRACE BROWN", "3125550166"), titles(list));

        // Position 0 is the newest report; findViewHolderForAdapterPosition needs that row laid
        // out, which the list's first row is.
        SwipeLayout row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe);
        // The drag runs leftwards: down at 300, moves at 280, 240, 200, 160, 120, 80, 40 and 0,
        // then up at 0. That is 300 px of travel, enough to open the row and expose
        // layout_disable.
        touch(row, MotionEvent.ACTION_DOWN, 300);
        for (float x = 280; x >= 0; x -= 40) {
            touch(row, MotionEvent.ACTION_MOVE, x);
        }
        touch(row, MotionEvent.ACTION_UP, 0);
        assertEquals(SwipeLayout.Status.Open, row.getOpenStatus());
        row.findViewById(R.id.layout_disable).performClick();

        // The disabled message appears only once the backend has answered, so the checks after it
        // read the settled state.
        waitFor(() -> showsText(main, main.getString(R.string.message_alert_me_disabled)));
        assertEquals(List.of("3125550166"), titles(list));
        // The monitor left on the backend is the phone report, with the same permalink as
        // OpenReport.PHONE; the size check shows nothing else remains.
        assertEquals("b7d2f5a18e4c4b3d8a9f0e1c",
                service().getReportMonitors().execute().body().getReportMonitors().get(0).getPermalink());
        assertEquals(1, service().getReportMonitors().execute().body().getReportMonitors().size());
    }

    @Test
    public void alertSettingsAreSavedAndReadBack() {
        // Selects the alert settings item of main's options menu; next() then returns the
        // MonitoringSettingsActivity that it started.
        shadowOf(main).clickMenuItem(R.id.action_alert_me_settings);
        MonitoringSettingsActivity settings = next(MonitoringSettingsActivity.class);
        SwitchCompat digest = settings.findViewById(R.id.switch_alert_me_digest);
        SwitchCompat pushInstant = settings.findViewById(R.id.switch_alert_me_push_instant);
        // The digest switch turns on only once the saved settings have loaded, so this wait also
        // ensures that push-instant's unchecked state comes from the backend.
        waitFor(digest::isChecked);
        assertFalse(pushInstant.isChecked());

        digest.setChecked(false);
        pushInstant.setChecked(true);
        settings.findViewById(R.id.button_submit).performClick();
        // The confirmation dialog shows the save was accepted; the label shows that the next
        // digest is now off.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                settings.getString(R.string.dialog_message_settings_update_confirmation)));
        assertTrue(showsText(settings, settings.getString(R.string.label_alert_me_next_digest_off)));

        // a new settings screen reads them back
        MonitoringSettingsActivity again = Robolectric.buildActivity(MonitoringSettingsActivity.class).setup().get();
        waitFor(() -> ((SwitchCompat) again.findViewById(R.id.switch_alert_me_push_instant)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.switch_alert_me_digest)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_alert_me_instant)).isChecked());
    }
}
