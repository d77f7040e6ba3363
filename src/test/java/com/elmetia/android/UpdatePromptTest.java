/*
 * Sets the stubs.api current and minimum version properties, then waits for the home screen's
 * update dialog. With only a newer current version, the dialog can be dismissed and shows its
 * negative button. Once the minimum is raised as well, a fresh home screen shows a dialog that
 * cannot be cancelled and has no negative button, and its positive button opens the app's Play
 * Store page. Both properties are cleared after the test so they do not carry into other tests.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.elmetia.stubs.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The account answer names a newer release; the home screen prompts for it, optional or required. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("stubs.api.current_version");
        System.clearProperty("stubs.api.min_version");
    }

    @Test
    public void newerReleaseIsSuggestedAndARequiredOneCannotBeDismissed() {
        System.setProperty("stubs.api.current_version", "3.04.00");
        DialogFragment optional = prompt(SignedInApp.signIn(SignedInApp.DEMO));
        assertTrue(optional.isCancelable());
        assertEquals(View.VISIBLE, ((AlertDialog) optional.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        System.setProperty("stubs.api.min_version", "3.04.00");
        // A new home screen is built so that the update prompt is raised again with the raised
        // minimum in place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment required = prompt(main);
        // Draining the queue makes the store intent the next start read after the click.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in's own start of the home screen
        }
        assertFalse(required.isCancelable());
        AlertDialog dialog = (AlertDialog) required.getDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the click posted before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.elmetia.android", store.getDataString());
    }

    private static DialogFragment prompt(MainActivity main) {
        // The dialog appears only after an answer arrives from the network, so the wait idles the
        // looper until a fragment with this tag exists.
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("UPDATE_DIALOG_FRAGMENT") != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UPDATE_DIALOG_FRAGMENT");
    }
}
