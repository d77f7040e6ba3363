/*
 * Shows one subscription-benefit image per page: newInstance stores the page, the total page count
 * and the report type in the arguments, and onViewCreated reads them back and passes them to
 * getDrawable, whose resource id Glide loads into the binding's image view. Instances must come
 * from newInstance, since requireArguments and the non-null assertion on the report type throw
 * otherwise.
 */
package com.elmetia.android.view.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSubscriptionBenefitsBinding
import com.bumptech.glide.Glide

class SubscriptionBenefitsFragment : Fragment() {
    private val ARG_PAGE = "PAGE"
    private val ARG_ITEMS_COUNT = "ITEMS_COUNT"
    private val ARG_REPORT_TYPE = "REPORT_TYPE"

    companion object {
        val TAG: String = SubscriptionBenefitsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(page: Int, itemsCount: Int, reportType: String): SubscriptionBenefitsFragment {
            val fragment = SubscriptionBenefitsFragment()
            val args = Bundle()
            args.putInt(fragment.ARG_PAGE, page)
            args.putInt(fragment.ARG_ITEMS_COUNT, itemsCount)
            args.putString(fragment.ARG_REPORT_TYPE, reportType)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentSubscriptionBenefitsBinding

    // Resolves the drawable for a page from the report type prefix; the last page always shows the final image.
    private fun getDrawable(page: Int, itemsCount: Int, reportType: String): Int {
        // Unknown report types fall back to the people prefix.
        val drawablePrefix: String = when (reportType) {
            "detailed_person_report" -> "ic_sub_ben_people_"
            "social_network_report" -> "ic_sub_ben_email_"
            "reverse_phone_report" -> "ic_sub_ben_phone_"
            "sex_offender_report" -> "ic_sub_ben_neighborhood_"
            "username_report" -> "ic_sub_ben_username_"
            "vehicle_report" -> "ic_sub_ben_vehicle_"
            "property_report" -> "ic_sub_ben_property_"
            else -> "ic_sub_ben_people_"
        }

        // For example, a vehicle_report on page 2 gives the name ic_sub_ben_vehicle_2.
        val drawableResourcePath = drawablePrefix + page

        // Looks the drawable up by name at runtime; Android returns 0 when no resource has that
        // name.
        var resId = resources.getIdentifier(
            drawableResourcePath,
            "drawable",
            requireActivity().packageName
        )

        // With itemsCount 4, page 3 is the last page and gets the final image whatever the report
        // type is; the name lookup above has still run.
        if (page == (itemsCount - 1)) {
            resId = R.drawable.ic_sub_ben_final
        }

        return resId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a container; the framework attaches the returned root.
        binding = FragmentSubscriptionBenefitsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = requireArguments().getInt(ARG_PAGE)
        val itemsCount = requireArguments().getInt(ARG_ITEMS_COUNT)
        val reportType = requireArguments().getString(ARG_REPORT_TYPE)

        Glide
            .with(this)
            .load(getDrawable(page, itemsCount, reportType!!))
            .into(binding.imageView)
    }
}
