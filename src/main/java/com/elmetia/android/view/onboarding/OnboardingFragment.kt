/*
 * Shows one onboarding slide: newInstance stores a page number in the arguments, onCreateView
 * inflates the data-binding layout, and onViewCreated reads the number back to pick the image
 * Glide loads and the title and subtitle strings.
 */
package com.elmetia.android.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentOnboardingBinding
import com.bumptech.glide.Glide

class OnboardingFragment : Fragment() {
    /**
     * Bundle key used by both newInstance and onViewCreated.
     */
    private val ARG_PAGE = "PAGE"

    lateinit var binding: FragmentOnboardingBinding

    companion object {
        @JvmStatic
        fun newInstance(page: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putInt(fragment.ARG_PAGE, page)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to a container; the framework attaches the returned root
        // itself.
        binding = FragmentOnboardingBinding.inflate(layoutInflater)
        // Ties data-binding updates to the view lifecycle, so they stop when the view is destroyed
        // even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to page 0, which matches no branch below.
        val page = arguments?.getInt(ARG_PAGE) ?: 0

        // Pages 1 to 4 each set their own image, title and subtitle; any other value leaves the
        // views as the layout inflated them.
        when (page) {
            1 -> {
                Glide.with(this).load(R.drawable.ic_onboarding_1).into(binding.imageView)

                binding.textViewOnboardingTitle.text = view.context.getString(R.string.onboarding_slide_1_title)
                binding.textViewOnboardingSubtitle.text = view.context.getString(R.string.onboarding_slide_1_subtitle)
            }

            2 -> {
                Glide.with(this).load(R.drawable.ic_onboarding_2).into(binding.imageView)

                binding.textViewOnboardingTitle.text = view.context.getString(R.string.onboarding_slide_2_title)
                binding.textViewOnboardingSubtitle.text = view.context.getString(R.string.onboarding_slide_2_subtitle)
            }

            3 -> {
                Glide.with(this).load(R.drawable.ic_onboarding_3).into(binding.imageView)

                binding.textViewOnboardingTitle.text = view.context.getString(R.string.onboarding_slide_3_title)
                binding.textViewOnboardingSubtitle.text = view.context.getString(R.string.onboarding_slide_3_subtitle)
            }

            4 -> {
                Glide.with(this).load(R.drawable.ic_onboarding_4).into(binding.imageView)

                binding.textViewOnboardingTitle.text = view.context.getString(R.string.onboarding_slide_4_title)
                binding.textViewOnboardingSubtitle.text = view.context.getString(R.string.onboarding_slide_4_subtitle)
            }
        }
    }
}
