/*
 * Checks that the first start of a signed-out MainActivity launches OnboardingActivity. That
 * screen has three slides, shows its bottom call-to-action on the last one, and finishes when "get
 * started" is clicked. A second MainActivity start then launches nothing.
 */
package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.databinding.ActivityOnboardingBinding;
import com.elmetia.android.view.onboarding.OnboardingActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A signed-out first start shows the onboarding; its last slide's button ends it. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void firstStartShowsOnboardingUntilGetStarted() throws Exception {
        TestBackend.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        OnboardingActivity onboarding = TestBackend.next(OnboardingActivity.class);
        ViewGroup content = onboarding.findViewById(android.R.id.content);
        // The first child of the content frame is the layout's root view, and getBinding returns
        // the binding inflated for it.
        ActivityOnboardingBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        assertEquals(3, binding.viewPager.getAdapter().getCount());
        // Index 2 is the last of the three slides; smoothScroll false switches at once, and idling
        // 100 ms runs the posted updates that reveal the bottom layout.
        binding.viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, binding.bottomCTALayout.getVisibility());

        binding.buttonGetStarted.performClick();
        // Finishing is the sign that the click ended onboarding.
        TestBackend.waitFor(onboarding::isFinishing);

        // Only the first start shows it.
        Robolectric.buildActivity(MainActivity.class).setup();
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // A null next-started activity means the second MainActivity did not send the user to
        // onboarding again.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
