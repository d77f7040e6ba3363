/*
 * Drives the onboarding screen: it binds the layout to a LandingPageViewModel and turns each
 * view-model event into analytics logging plus a simulated click or a navigation. For the
 * "testimonials" remote-config variant it also sets up a paged slider with dot indicators and a
 * rotating testimonial banner. The rotation is one self-reposting Runnable on a main-looper
 * Handler, and testimonialsAreLooping records whether it is queued, so page changes can start and
 * stop it without queuing it twice. onCreate must run first because it creates the binding and
 * view model that every other method uses, and onDestroy removes the queued Runnable.
 */
package com.elmetia.android.view.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityOnboardingBinding
import com.elmetia.android.onboarding.ui.LandingPageViewModel
import com.elmetia.android.onboarding.ui.LandingPageViewState
import com.elmetia.android.presenter.observe
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.login.SignInActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    /* Testimonial Layout Attributes*/
    private var mTestimonialOnDisplay = 0

    /**
     * Dot views in page order, filled by initTestimonialsOnBoarding; the dot at index i is
     * highlighted when page i is selected.
     */
    private val mIndicators = ArrayList<View>()
    /**
     * Posts on the main thread, so the Runnable may touch views directly.
     */
    private val mUpdateTestimonialsHandler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds between testimonial swaps; initTestimonialsOnBoarding overwrites the
     * 3000 start value from remote config before the first post.
     */
    private var testimonialsDelay = 3000L

    /**
     * True while mRunnableUpdateTestimonials is queued; posting the same Runnable again would
     * queue a second copy and double the swap rate.
     */
    private var testimonialsAreLooping = false
    /**
     * Written by animateDown and animateUp to record the banner's last requested direction.
     */
    private var testimonialsLayoutIsUp = true

    /**
     * lateinit and assigned in onCreate, so it must not be read before then.
     */
    lateinit var viewModel: LandingPageViewModel


    /**
     * Alternates the banner between testimonial 0 and 1 and then reposts itself, so once posted it
     * keeps running until removeCallbacks. For example, with a 3000 ms delay and
     * mTestimonialOnDisplay starting at 0, testimonial 1 shows at 3 s and testimonial 0 at 6 s.
     */
    private val mRunnableUpdateTestimonials = object : Runnable {
        override fun run() {
            // A value other than 0 or 1 matches no branch, so nothing swaps, but the repost below
            // still happens.
            when (mTestimonialOnDisplay) {
                0 -> updateTestimonials(1)
                1 -> updateTestimonials(0)
            }


            mUpdateTestimonialsHandler.postDelayed(this, testimonialsDelay)
        }
    }

    /**
     * triggers actions and behavior as a consequence of the events
     * emitted by the view model.
     *
     */
    internal fun actionsOnEvent(state: LandingPageViewState) {
        // Skip logs its event without a parameter bundle, unlike the other branches. It then fires
        // the layout's own skip view, so that view's click handling does the navigation.
        if (state == LandingPageViewState.ClickSkipCTA) {
            FirebaseAnalytics.getInstance(this)
                .logEvent(
                    getString(R.string.firebase_new_ob_event_onboard_skip_mbl1),
                    null
                )
            TrackUtils.sendGAEvent(
                this,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.firebase_new_ob_event_onboard_skip_mbl1)
            )

            binding.layoutNewObScreen.slidesContainer.clickableSkipAction.callOnClick()

        } else if (state == LandingPageViewState.ClickNextCTA) {
            // The slider's current state id decides which "next" event is logged; a state other
            // than start, second or third logs nothing.
            val currentSelectedState = binding.layoutNewObScreen.slidesContainer.sliderParent.currentState

            if (currentSelectedState == R.id.start) {
                FirebaseAnalytics.getInstance(this).logEvent(
                    getString(R.string.firebase_new_ob_event_onboard_next_screen1_mbl1),
                    getNewOnBoardingGAEventParams(getString(R.string.firebase_new_ob_event_onboard_next_screen1_mbl1))
                )
                TrackUtils.sendGAEvent(
                    this,
                    getString(R.string.ga_category_button),
                    getString(R.string.ga_action_click),
                    getString(R.string.firebase_new_ob_event_onboard_next_screen1_mbl1)
                )

            } else if (currentSelectedState == R.id.second) {
                FirebaseAnalytics.getInstance(this).logEvent(
                    getString(R.string.firebase_new_ob_event_onboard_next_screen2_mbl1),
                    getNewOnBoardingGAEventParams(getString(R.string.firebase_new_ob_event_onboard_next_screen2_mbl1))
                )
                TrackUtils.sendGAEvent(
                    this,
                    getString(R.string.ga_category_button),
                    getString(R.string.ga_action_click),
                    getString(R.string.firebase_new_ob_event_onboard_next_screen2_mbl1)
                )

            } else if (currentSelectedState == R.id.third) {
                FirebaseAnalytics.getInstance(this).logEvent(
                    getString(R.string.firebase_new_ob_event_onboard_next_screen3_mbl1),
                    getNewOnBoardingGAEventParams(getString(R.string.firebase_new_ob_event_onboard_next_screen3_mbl1))
                )
                TrackUtils.sendGAEvent(
                    this,
                    getString(R.string.ga_category_button),
                    getString(R.string.ga_action_click),
                    getString(R.string.firebase_new_ob_event_onboard_next_screen3_mbl1)
                )

            }

            // Runs for every Next event whichever state matched, so the slider advances even when
            // no event was logged.
            binding.layoutNewObScreen.slidesContainer.clickableNextAction.callOnClick()


        } else if (state == LandingPageViewState.GetStartedCTA) {
            // Reads the same remote-config key that onCreate uses, so the logged label matches the
            // variant the user was shown.
            val isABTestOBVariant1 =
                FirebaseRemoteConfig.getInstance().getString("android_onboarding_variant") == "testimonials"

            val GA_EVENT_LABEL = if (isABTestOBVariant1)
                getString(R.string.firebase_new_ob_event_original_onboard_getstarted_mbl1) else
                getString(R.string.firebase_new_ob_event_onboard_getstarted_mbl1)

            FirebaseAnalytics.getInstance(this)
                .logEvent(
                    GA_EVENT_LABEL,
                    getNewOnBoardingGAEventParams(GA_EVENT_LABEL)
                )
            TrackUtils.sendGAEvent(
                this,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                GA_EVENT_LABEL
            )
            // Closes onboarding without starting another screen here.
            finish()
        } else if (state == LandingPageViewState.GetNewToAppCTA) {

            FirebaseAnalytics.getInstance(this)
                .logEvent(
                    getString(R.string.firebase_new_ob_event_onboard_newtoapp_mbl1),
                    getNewOnBoardingGAEventParams(getString(R.string.firebase_new_ob_event_onboard_newtoapp_mbl1))
                )
            TrackUtils.sendGAEvent(
                this,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.firebase_new_ob_event_onboard_newtoapp_mbl1)
            )

            // Forwards to the layout's own view, so its click handling starts the onboarding flow.
            binding.layoutNewObScreen.goToObFlowAction.callOnClick()

        } else if (state == LandingPageViewState.GoToLoginCTA) {
            val isABTestOBVariant1 =
                FirebaseRemoteConfig.getInstance().getString("android_onboarding_variant") == "testimonials"

            val GA_EVENT_LABEL = getString(
                if (isABTestOBVariant1)
                    R.string.firebase_new_ob_event_original_onboard_login_mbl1 else
                    R.string.firebase_new_ob_event_onboard_login_mbl1
            )

            FirebaseAnalytics.getInstance(this)
                .logEvent(
                    GA_EVENT_LABEL,
                    getNewOnBoardingGAEventParams(GA_EVENT_LABEL)
                )
            TrackUtils.sendGAEvent(
                this,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                GA_EVENT_LABEL
            )

            // Opens the sign-in screen on its login tab before finishing, so this activity is not
            // left on the back stack behind it.
            Utils.launchLoginOrSignUpActivity(
                this,
                SignInActivity.TAB_INDEX_LOGIN,
                false,
                "none"
            )
            finish()
        }
    }

    /**
     * Starts the slide_down animation and marks the banner as down; the flag changes at once, not
     * when the animation ends.
     */
    private fun animateDown(view: View) {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        view.startAnimation(animation)
        testimonialsLayoutIsUp = false
    }

    private fun animateUp(view: View) {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        view.startAnimation(animation)
        testimonialsLayoutIsUp = true
    }

    /**
     * the function creates the GA bundle with information regarding the event
     * and returns it for it to be sent to firebase
     * @param eventLabel
     */
    private fun getNewOnBoardingGAEventParams(eventLabel: String): Bundle {
        // Builds the same category, action and label triple that TrackUtils.sendGAEvent receives,
        // so both analytics calls describe the event identically.
        val newOnBoardingGAEventParams = Bundle()
        newOnBoardingGAEventParams.putString(
            "category",
            getString(R.string.ga_category_button)
        )
        newOnBoardingGAEventParams.putString("action", getString(R.string.ga_action_click))
        newOnBoardingGAEventParams.putString("label", eventLabel)
        return newOnBoardingGAEventParams
    }

    /**
     * Called only from onCreate, for the "testimonials" variant. It must run after the binding and
     * viewModel exist, because the page listener calls the view model.
     */
    private fun initTestimonialsOnBoarding() {
        binding.viewTestimonial.testimonialTextView.text = Utils.fromHtml(getString(R.string.onboarding_slide_1_testimonial))
        binding.textViewLogin.text = Utils.fromHtml(getString(R.string.onboarding_login_or_signup))

        // Decides whether a fourth slide exists: when true, the fourth dot is shown and the
        // last-page index moves from 2 to 3.
        val isShowVinSearchOnBoardingSlide =
            FirebaseRemoteConfig.getInstance().getBoolean("show_vin_search_onboarding_slide")

        val fm = supportFragmentManager
        val adapter = OnboardingViewPagerAdapter(fm)
        binding.viewPager.adapter = adapter
        // Gap between pages, in pixels.
        binding.viewPager.pageMargin = 16

        val indicator1 = binding.root.findViewById<ImageView>(R.id.image_view_indicator_1)
        val indicator2 = binding.root.findViewById<ImageView>(R.id.image_view_indicator_2)
        val indicator3 = binding.root.findViewById<ImageView>(R.id.image_view_indicator_3)
        val indicator4 = binding.root.findViewById<ImageView>(R.id.image_view_indicator_4)

        if (isShowVinSearchOnBoardingSlide) {
            indicator4.visibility = View.VISIBLE
        }

        // All four dots are listed even when the fourth keeps its layout visibility, so
        // updateIndicators always walks four views.
        mIndicators.add(indicator1)
        mIndicators.add(indicator2)
        mIndicators.add(indicator3)
        mIndicators.add(indicator4)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                updateIndicators(position)

                // Index of the final page: 2 with three slides, or 3 when the VIN slide is
                // enabled.
                var isLastPage = 2

                if (isShowVinSearchOnBoardingSlide) {
                    isLastPage = 3
                }

                viewModel.updateSelectedPage(position)

                // Example: without the VIN slide, selecting page 2 stops the banner rotation.
                // Going back to page 1 posts the Runnable again, so the next swap waits a full
                // delay.
                if (position == isLastPage) {
                    viewModel.updateLastPage(true)

                    if (testimonialsAreLooping) {
                        mUpdateTestimonialsHandler.removeCallbacks(mRunnableUpdateTestimonials)
                        testimonialsAreLooping = false
                    }

                } else {
                    viewModel.updateLastPage(false)

                    if (!testimonialsAreLooping) {
                        mUpdateTestimonialsHandler.postDelayed(
                            mRunnableUpdateTestimonials,
                            testimonialsDelay
                        )
                        testimonialsAreLooping = true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Read before the first post below, so even the first swap uses the remote delay.
        testimonialsDelay =
            FirebaseRemoteConfig.getInstance().getLong("onboarding_page_delay")
        // setup the testimonials section
        binding.bottomTestimonialsLayout.visibility = View.VISIBLE
        binding.bottomCTALayout.visibility = View.INVISIBLE

        // Starts the rotation for the initial page, since the listener above reacts only to page
        // changes.
        if (!testimonialsAreLooping) {
            mUpdateTestimonialsHandler.postDelayed(
                mRunnableUpdateTestimonials,
                testimonialsDelay
            )
            testimonialsAreLooping = true
        }
    }

    /**
     * Sets the selected drawable on the dot whose index equals position and the unselected one on
     * every other dot; a position outside 0..3 leaves all dots unselected.
     */
    private fun updateIndicators(position: Int) {
        val numIndicators = mIndicators.size
        for (i in 0 until numIndicators) {
            val indicator = mIndicators[i]
            indicator.setBackgroundResource(if (i == position) R.drawable.ic_slide_indicator_selected else R.drawable.ic_slide_indicator_unselected)
        }
    }

    /**
     * Swaps the banner to testimonial 0 or 1: it starts the down animation, replaces the quote
     * image and text, then starts the up animation. The position is stored afterwards so the
     * Runnable picks the other testimonial next time; any other position changes no view but is
     * still stored.
     */
    private fun updateTestimonials(position: Int) {
        when (position) {
            0 -> {
                // update the testimonials and restore it again
                animateDown(binding.bottomTestimonialsLayout)
                binding.viewTestimonial.testimonialImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_onboarding_testimonial_quotes
                    )
                )
                binding.viewTestimonial.testimonialTextView.text = Utils.fromHtml(getString(R.string.onboarding_slide_1_testimonial))
                animateUp(binding.bottomTestimonialsLayout)
            }
            1 -> {
                animateDown(binding.bottomTestimonialsLayout)
                binding.viewTestimonial.testimonialImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_onboarding_testimonial_quotes
                    )
                )
                binding.viewTestimonial.testimonialTextView.text = Utils.fromHtml(getString(R.string.onboarding_slide_2_testimonial))
                animateUp(binding.bottomTestimonialsLayout)
            }
        }

        mTestimonialOnDisplay = position
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the observe call below, since actionsOnEvent reads binding
        // views.
        binding = ActivityOnboardingBinding.inflate(layoutInflater)

        // Obtained through ViewModelProvider so the same instance survives configuration changes;
        // its dependencies are injected right after.
        viewModel = ViewModelProvider(this).get(LandingPageViewModel::class.java)
        (application as BVApplication).appComponent?.inject(viewModel)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Applies the view-model binding at once, so the layout reflects it before being attached.
        binding.executePendingBindings()
        setContentView(binding.root)

        // setup the observable for handling actions as results of events coming from the view model
        observe(viewModel.events, ::actionsOnEvent)

        // add option to remote control the layout to be displayed
        val selectedOnBoardingVariant =
            FirebaseRemoteConfig.getInstance().getString("android_onboarding_variant")
        val isABTestOBVariant = selectedOnBoardingVariant ==
                "features"

        // Always called with false here.
        viewModel.displayNewOnBoarding(false)
        // Only the "testimonials" variant sets up the slider, indicators and banner rotation; for
        // any other value the Runnable is never posted.
        if (FirebaseRemoteConfig.getInstance().getString("android_onboarding_variant") == "testimonials") {
            initTestimonialsOnBoarding()
        }
        // Logs tutorial_begin on every creation of the activity, including recreation.
        val b = Bundle()
        b.putString("category", "tutorial_begin")
        b.putString("action", getString(R.string.ga_action_app_open))
        b.putString("label", "tutorial_begin")
        FirebaseAnalytics.getInstance(this).logEvent("tutorial_begin", b)
        
        TrackUtils.trackOnboardingView(this)
    }

    override fun onDestroy() {
        // Removing the Runnable stops it from reposting itself and touching views of a destroyed
        // activity.
        mUpdateTestimonialsHandler.removeCallbacks(mRunnableUpdateTestimonials)
        testimonialsAreLooping = false
        super.onDestroy()
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val TAG: String = OnboardingActivity::class.java.simpleName
    }
}
