package com.elmetia.android.view.search

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elmetia.android.utils.ComplianceUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.fragment.FCRADialogFragment

/**
 * Subclasses supply the form logic. This class provides the shared keyboard, paywall and FCRA
 * steps that lead to search().
 */
abstract class BaseSearchFragment : Fragment() {

    protected abstract fun loginOrSearch()

    protected abstract fun search()

    /**
     * Validates the search form.
     */
    protected abstract fun validateForm(): Boolean

    /**
     * Resets errors for search form fields.
     */
    protected abstract fun resetErrors()

    /**
     * Restores search form fields.
     */
    abstract fun restoreFields()

    /**
     * Creates and returns a bundle representing all search form parameters.
     *
     * @return [Bundle]
     */
    protected abstract fun searchParamsBundle(): Bundle

    protected abstract fun trackSearch()

    /**
     * Hides the keyboard from focus.
     */
    fun hideKeyboard() {
        // Any failure to hide the keyboard is only logged, so validation can still go on.
        try {
            val view = requireActivity().currentFocus
            if (view != null) {
                val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception hiding keyboard", e)
        }

    }

    /**
     * Shows a dialog to prompt the user to upgrade their free account.
     *
     * @param bundle the search parameters
     */
    fun showPayWall(bundle: Bundle) {
        // The bundle must contain "type". A missing value throws at the !! below.
        val reportType = bundle.getString("type")
        // Nothing is launched once the host activity is finishing.
        if (requireActivity().isFinishing) {
            return
        }
        Utils.launchUpgradeAccount(requireActivity() as AppCompatActivity, null, true, TrackUtils.getAnalyticsLabel(reportType!!), reportType)
    }

    /**
     * Validates whether the user has accepted FCRA terms; if not, shows a dialog prompting the
     * user to accept.
     */
    fun validateFCRAAcceptance() {
        // This check runs first because requireActivity() throws when the fragment is detached.
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        // Validate acceptance of FCRA terms
        if (!ComplianceUtils.hasUserAcceptedSearchFCRA(requireActivity())) {
            // User has not accepted FCRA terms; show Terms Dialog //
            val fragment: FCRADialogFragment
            try {
                fragment = FCRADialogFragment.newInstance()
                val args = Bundle()
                // The callback records acceptance before searching, so later calls to
                // validateFCRAAcceptance skip the dialog and search directly.
                args.putSerializable("listener", object : FCRADialogFragment.OnTermsAcceptedListener {
                    override fun onTermsAcceptedListener() {
                        // User accepted FCRA terms; create search and navigate to it
                        ComplianceUtils.userAcceptsSearchFCRA(activity!!)
                        search()
                    }
                })
                fragment.arguments = args

                fragment.show(requireActivity().supportFragmentManager, "FCRA_DIALOG_FRAGMENT")
            } catch (ex: Exception) {
                Utils.logError(TAG, "Error showing FCRA dialog before search", ex)
            }

        } else {
            // User already accepts FCRA; search
            search()
        }
    }

    companion object {
        /**
         * Tag for debugging purposes.
         */
        private val TAG = BaseSearchFragment::class.java!!.getSimpleName()
    }
}
