/*
 * Drives the recent reports screen of a signed-in demo user against a stub backend. The tests page
 * through reports created over the API, filter by report type from the toolbar spinner and delete
 * a report by swiping its row open. Helpers find the list inside the current fragment, count only
 * the report rows among the adapter's items, search the view tree for the spinner and build touch
 * events by hand. Each result is checked on screen and, where it changes data, through the app's
 * own service calls to the backend.
 */
package com.elmetia.android;

import static com.elmetia.android.SignedInApp.DEMO;
import static com.elmetia.android.SignedInApp.service;
import static com.elmetia.android.SignedInApp.titles;
import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.swipe.SwipeLayout;
import com.elmetia.android.model.v4.report.RecentReport;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.view.adapter.RecentReportsAdapter;
import com.elmetia.android.view.recent.RecentReportsFragment;
import com.elmetia.stubs.api.ApiServer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecentReportsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Throws ClassCastException unless the current fragment is the recent reports screen, so
     * callers must open that screen first.
     */
    private static RecyclerView list(MainActivity main) {
        RecentReportsFragment fragment = (RecentReportsFragment) main.getSupportFragmentManager().findFragmentById(main.getFragmentManagerId());
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Counts only rows of the report view type, so other rows in the adapter, such as the progress
     * row added while a page loads, do not count; 20 reports plus a progress row give 20.
     */
    private static int reportRows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows += list.getAdapter().getItemViewType(i) == RecentReportsAdapter.VIEW_TYPE_RECENT_REPORT ? 1 : 0;
        }
        return rows;
    }

    /**
     * Depth-first search of the view tree that returns the first spinner found, or null when there
     * is none.
     */
    private static AppCompatSpinner spinner(View view) {
        if (view instanceof AppCompatSpinner) {
            return (AppCompatSpinner) view;
        }
        // For a view that is not a ViewGroup the loop ends at once and the search moves on.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AppCompatSpinner found = spinner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Builds a one-pointer event at x with a fixed y of 10 and no meta state, then recycles it
     * once it has been dispatched.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags the row's surface left until its delete layer is open, taps delete and confirms. */
    private static void swipeOpenAndDelete(RecyclerView list, int position) {
        // The holder must already be laid out at this position, or the lookup throws
        // NullPointerException.
        SwipeLayout row = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.swipe);
        // Down at 300, then moves at 280, 240 and so on down to 0, eight moves in steps of 40, so
        // the layout sees a steady leftward drag rather than a jump.
        touch(row, MotionEvent.ACTION_DOWN, 300);
        for (float x = 280; x >= 0; x -= 40) {
            touch(row, MotionEvent.ACTION_MOVE, x);
        }
        touch(row, MotionEvent.ACTION_UP, 0);
        assertEquals(SwipeLayout.Status.Open, row.getOpenStatus());

        // Deleting needs two steps: the delete layer opens a confirmation, and only its positive
        // button goes ahead.
        row.findViewById(R.id.layout_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void viewAllPagesThroughTheReportsAndFiltersByType() throws Exception {
        MainActivity main = SignedInApp.signIn(DEMO);
        // Creates 19 reports; the person ids cycle with (i - 1) % 9 + 1, so i = 1 gives P1001, i =
        // 9 gives P1009 and i = 10 gives P1001 again.
        for (int i = 1; i <= 19; i++) {
            Map<String, String> params = new HashMap<>();
            params.put("report_type", "detailed_person_report");
            params.put("meta[person_id]", "P100" + ((i - 1) % 9 + 1));
            assertTrue(service().createReport(params).execute().isSuccessful());
        }
        main.findViewById(R.id.view_all_label).performClick();
        RecyclerView list = list(main);
        // The first page holds 10 report rows.
        waitFor(() -> reportRows(list) == 10);

        // scrolling to the end asks for the next page; a finger scrolls in steps, so the adapter's
        // threshold adds the progress row before the end is reached (a single jump would let the
        // loopback backend answer before that row is posted); it stops once the page has come,
        // so it does not run on into the next page
        for (int shown : new int[] {20, 22}) {
            // Pages grow from 10 to 20 and then to 22 rows, which is the 19 reports created here
            // plus the three rows the other tests see before they change anything.
            while (reportRows(list) < shown && list.canScrollVertically(1)) {
                list.scrollBy(0, 100);
                ShadowLooper.idleMainLooper();
            }
            // An item count equal to the row count also shows that the progress row has been
            // removed.
            waitFor(() -> reportRows(list) == shown && list.getAdapter().getItemCount() == shown);
        }
        // all are loaded: scrolling again asks for no further page, and the list stays
        list.scrollBy(0, 10_000);
        // Waits one second of wall time so that any late page request would have time to add rows
        // before the count is checked.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(22, reportRows(list));

        AppCompatSpinner types = spinner(main.binding.mainContent.toolbar);
        touch(types, MotionEvent.ACTION_DOWN, 10);
        touch(types, MotionEvent.ACTION_CANCEL, 10);
        types.setSelection(3, false); // Phone
        // Exactly one report of the phone type is in the list, and its title is the phone number.
        waitFor(() -> reportRows(list) == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view_title);
        assertEquals("(312) 555-0166", title.getText().toString());
    }

    @Test
    public void swipingARowOpenDeletesItsReport() throws Exception {
        MainActivity main = SignedInApp.signIn(DEMO);
        // Opens the same screen from the navigation drawer's menu item.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_recent_reports, 0);
        RecyclerView list = list(main);
        // The demo user starts with three reports.
        waitFor(() -> titles(list).size() == 3);

        swipeOpenAndDelete(list, 0);
        waitFor(() -> reportRows(list) == 2);

        List<String> left = new ArrayList<>();
        // Reads page 1 back with an empty type filter to check which reports the backend still
        // holds, in the order it returns them.
        for (RecentReport report : service().getRecentReports("", 1).execute().body().getReports()) {
            left.add(report.getPermalink());
        }
        // the newest seed report was the first row
        assertEquals(List.of("b7d2f5a18e4c4b3d8a9f0e1c", "a18602c09cdd92f83c422841"), left);
    }

    @Test
    public void deletingAfterTheSessionEndedForcesLogout() throws Exception {
        MainActivity main = SignedInApp.signIn(DEMO);
        // Opens the screen through the activity's own method rather than through the menu.
        main.selectRecentReportsFragment();
        RecyclerView list = list(main);
        waitFor(() -> titles(list).size() == 3);
        // the backend's session ends while the app still holds the account
        assertTrue(service().destroyUserSession().execute().isSuccessful());

        // The delete request now goes to a backend without a session.
        swipeOpenAndDelete(list, 0);
        // a warning first, the logout 5 s later
        waitFor(() -> TestBackend.showsText(main, main.getString(R.string.message_logged_out)));
        // After the warning, the account is still held until five seconds of main-looper time have
        // passed.
        assertNotNull(PermissionUtils.getAccount(main));
        // Advances the main looper's clock by five seconds, which runs the delayed logout.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor(() -> PermissionUtils.getAccount(main) == null);
        // The list keeps all three rows.
        assertEquals(3, reportRows(list));
    }
}
