/*
 * Signs in an account whose terms and privacy versions are out of date. A username search then
 * brings up the legal screens, which are accepted privacy policy first and terms second, and the
 * API must afterwards report neither version as bad. The accept helper waits for each screen's web
 * view to receive content before pressing its action button, and for the screen to finish after
 * that.
 */
package com.elmetia.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.model.v4.account.UserInfo;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.view.support.BaseLegalActivity;
import com.elmetia.android.view.support.PrivacyPolicyActivity;
import com.elmetia.android.view.support.TermsOfServiceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An account with out-of-date legal documents is prompted to read and accept both; the backend stores it. */
@RunWith(RobolectricTestRunner.class)
public class LegalTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void outdatedTermsAndPrivacyAreReadAndAccepted() throws Exception {
        TestBackend.start();
        TestBackend.signIn("legal@example.com", "password123");
        MainActivity home = TestBackend.next(MainActivity.class);

        // A search answered 451 makes BaseActivity prompt for the terms, then the privacy policy.
        home.searchUsername("jdoe", null);
        // Peeks without taking the intent, so the PrivacyPolicyActivity start is still there for
        // next below. The wait ends only when the start at the head is that screen.
        TestBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && PrivacyPolicyActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        // Accepted in the order the screens start here, privacy policy and then terms. Each is
        // taken only after the one before it has finished.
        accept(TestBackend.next(PrivacyPolicyActivity.class));
        accept(TestBackend.next(TermsOfServiceActivity.class));

        // Reads the account straight from the service, so the flags reflect what the backend
        // stored, not what the app holds.
        UserInfo userInfo = RetroFitSingleton.getInstance(context).getElmeTiaService()
                .getAccount().execute().body().getAccount().getUserInfo();
        assertFalse(userInfo.isTosVersionBad());
        assertFalse(userInfo.isPrivacyPolicyVersionBad());
    }

    private static void accept(BaseLegalActivity legal) {
        TestBackend.waitFor(() -> shadowOf(legal.binding.webInclude.webView).getLastLoadDataWithBaseURL() != null);
        // Requires more than 100 characters of loaded data, so an empty or placeholder page does
        // not count as the document.
        assertTrue(shadowOf(legal.binding.webInclude.webView).getLastLoadDataWithBaseURL().data.length() > 100);
        legal.binding.mainActionFab.performClick();
        // The action button accepts the document. The screen finishing shows the acceptance went
        // through before the next screen is taken.
        TestBackend.waitFor(legal::isFinishing);
    }
}
