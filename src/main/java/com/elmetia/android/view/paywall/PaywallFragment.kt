/*
 * Shows one paywall page, chosen by a page number that newInstance stores in the fragment's
 * arguments: onCreateView inflates the data-binding layout, and onViewCreated has Glide load one
 * of three images into it.
 */
package com.elmetia.android.view.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentPaywallBinding
import com.bumptech.glide.Glide

class PaywallFragment : Fragment(R.layout.fragment_paywall) {
    /**
     * Bundle key written by newInstance and read in onViewCreated.
     */
    private val ARG_PAGE = "PAGE"

    private lateinit var binding: FragmentPaywallBinding

    companion object {
        @JvmStatic
        fun newInstance(page: Int): PaywallFragment {
            val fragment = PaywallFragment()
            val args = Bundle()
            args.putInt(fragment.ARG_PAGE, page)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaywallBinding.inflate(layoutInflater)
        // Binds data-binding observation to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = arguments?.getInt(ARG_PAGE) ?: 0

        // Only pages 1, 2 and 3 load an image; 0, which is also the fallback when arguments are
        // missing, or any other value leaves the image view unchanged.
        when (page) {
            1 -> {
                Glide.with(this).load(R.drawable.ic_paywall_unlock).into(binding.imageView)
            }
            2 -> {
                Glide.with(this).load(R.drawable.ic_paywall_app_and_web).into(binding.imageView)
            }
            3 -> {
                Glide.with(this).load(R.drawable.ic_paywall_vin).into(binding.imageView)
            }
        }
    }
}
