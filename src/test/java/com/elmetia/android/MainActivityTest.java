/*
 * Checks under Robolectric that the app's launcher entry is MainActivity, and that a fresh,
 * signed-out MainActivity starts on HomeFragment with both search buttons shown and a drawer
 * offering sign-in but not logout. It then checks that the action-bar title follows each screen
 * switch and that disabling the drawer closes it while open.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.home.ui.HomeFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsHomeScreenInTheDrawerHost() {
        // setPackage limits the query to this app, so found.get(0) is this app's own launcher
        // activity rather than another installed one.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        // setup() runs the activity through create, start and resume so its views and fragments
        // exist; try-with-resources closes the controller when the checks end.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getFragmentManagerId()) instanceof HomeFragment);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.people_search_button).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.vehicle_search_button).getVisibility());
            // Signed out: the drawer offers sign-in and no account items.
            assertTrue(activity.binding.navView.getMenu().findItem(R.id.nav_sign_in).isVisible());
            assertTrue(!activity.binding.navView.getMenu().findItem(R.id.nav_logout).isVisible());

            // A screen that sets no title of its own does not keep the search's title.
            activity.selectSexOffenderSearchFragment(null);
            assertEquals(activity.getString(R.string.title_fragment_search_sex_offender), activity.getSupportActionBar().getTitle().toString());
            // performIdentifierAction goes through the drawer menu's own item handler, as a tap on
            // that entry would.
            activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_support_contact_us, 0);
            assertEquals(activity.getString(R.string.nav_contact_us), activity.getSupportActionBar().getTitle().toString());
            activity.selectHomeFragment();
            assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());

            // The drawer is opened first, so the next assertion shows that setDrawerEnabled(false)
            // closes an open drawer and not merely that a closed one stays closed.
            activity.binding.drawerLayout.openDrawer(GravityCompat.START);
            activity.setDrawerEnabled(false);
            assertTrue(!activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        }
    }
}
