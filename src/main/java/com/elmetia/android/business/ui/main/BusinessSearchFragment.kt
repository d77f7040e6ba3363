/*
 * Shows the business search form, binds it to BusinessFragmentViewModel and reacts to the events
 * that model posts. onViewCreated loads the US state arrays and the stored FCRA acceptance into
 * the model, then observes its events. A teaser search event replaces the main container with
 * BusinessTeaserFragment and disables the drawer; onResume turns the drawer back on when the user
 * returns. A compliance event either shows the FCRA dialog, whose acceptance re-runs the search,
 * or searches straight away when acceptance is already stored.
 */
package com.elmetia.android.business.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.business.ui.teaser.BusinessTeaserFragment
import com.elmetia.android.databinding.BusinessSearchFragmentBinding
import com.elmetia.android.presenter.ContextExtensions
import com.elmetia.android.presenter.observe
import com.elmetia.android.utils.ComplianceUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.fragment.FCRADialogFragment

class BusinessSearchFragment :
    Fragment(R.layout.business_search_fragment) {
    lateinit var viewModel: BusinessFragmentViewModel
    lateinit var binding: BusinessSearchFragmentBinding

    companion object {
        const val FRAGMENT_TAG = "BUSINESS_TEASER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so it outlives configuration changes but not the
        // fragment's removal; the app component then injects into it.
        this.viewModel = ViewModelProvider(this).get(BusinessFragmentViewModel::class.java)
        (requireActivity().application as BVApplication).appComponent?.inject(this.viewModel)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments before the empty
        // menu is inflated.
        menu.clear()

        inflater.inflate(R.menu.empty_menu, menu)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BusinessSearchFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up pops one back stack entry when there is one; every item, handled or not, is reported
        // as consumed by returning true.
        when (item.itemId) {
            android.R.id.home -> {
                val fragmentManager = requireCompatActivity().supportFragmentManager
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                }
            }

        }
        return true
    }

    /**
     * Turns back on the drawer that a teaser search disables, so it is usable again when this
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        (requireCompatActivity() as MainActivity).setDrawerEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initDataBinding()

        this.observe(this.viewModel.events, ::actionsOnEvent)
    }

    private fun actionsOnEvent(viewState: BusinessFragmentViewState) {
        when (viewState) {
            is BusinessFragmentViewState.InitiateBusinessTeaserSearch -> {
                try {
                    with(ContextExtensions) { hideKeyboard() }
                    // An existing teaser fragment found by tag is reused and given new arguments;
                    // otherwise a new one is created.
                    var fragment: Fragment? =
                        requireCompatActivity().supportFragmentManager.findFragmentByTag(
                            "business_teaser_fragment"
                        )
                    if (fragment == null) {
                        fragment = BusinessTeaserFragment()
                    }
                    val arguments = Bundle()
                    // The teaser receives the account's user code, the trimmed name and the state
                    // code, which may be null.
                    arguments.putString(
                        "user_code",
                        PermissionUtils.getAccount(requireActivity()).userInfo.userCode
                    )
                    arguments.putString("business_name", viewState.businessName)
                    arguments.putString("state", viewState.state)
                    fragment.arguments = arguments
                    val fragmentTransaction: FragmentTransaction =
                        parentFragmentManager.beginTransaction()
                    fragmentTransaction.replace(
                        (requireCompatActivity() as MainActivity).fragmentManagerId, fragment,
                        "business_teaser_fragment"
                    )
                    // Adding to the back stack lets up or back return to this form.
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()

                    // Disable the drawer
                    (requireCompatActivity() as MainActivity).setDrawerEnabled(false)
                } catch (ex: Exception) {
                    // Any failure while switching is logged, and the form stays as it is.
                    Utils.logError(
                        FRAGMENT_TAG,
                        "An error has occurred switching the fragment in Navigation Drawer", ex
                    )
                }
            }

            is BusinessFragmentViewState.ValidateFCRACompliance -> {
                validateFCRAAcceptance(viewState.businessName)
            }
        }
    }

    private fun initDataBinding() {
        this.binding.viewModel = this.viewModel
        this.binding.executePendingBindings()

        // Codes and names are parallel arrays, and search maps the selected index into the codes;
        // postValue applies these on the main thread later, not in this pass.
        this.viewModel.mStateCodes.postValue(resources.getStringArray(R.array.us_state_codes))
        this.viewModel.mStateNames.postValue(resources.getStringArray(R.array.us_states))
        this.viewModel.isFCRAComplianceValidated.postValue(
            ComplianceUtils.hasUserAcceptedSearchFCRA(
                requireActivity()
            )
        )
    }

    private fun validateFCRAAcceptance(modifiedBusinessName: String) {
        // Does nothing when the fragment is detached or its activity is finishing, so no dialog is
        // shown on a closing screen.
        if (activity != null && !requireActivity().isFinishing) {
            // The stored acceptance is checked again here rather than relying on the model's flag.
            if (!ComplianceUtils.hasUserAcceptedSearchFCRA(requireActivity())) {
                try {
                    val fcraDialogFragment: FCRADialogFragment =
                        FCRADialogFragment.newInstance()
                    val bundle = Bundle()
                    // The listener travels in the dialog's arguments; on acceptance it stores
                    // consent, marks the model validated and repeats the search with the same
                    // name.
                    bundle.putSerializable(
                        "listener",
                        object : FCRADialogFragment.OnTermsAcceptedListener {
                            override fun onTermsAcceptedListener() {
                                // User has accepted FCRA now validate, if the business name field is still empty or not
                                ComplianceUtils.userAcceptsSearchFCRA(activity!!)
                                viewModel.isFCRAComplianceValidated.postValue(true)
                                viewModel.search(modifiedBusinessName)
                            }
                        })

                    fcraDialogFragment.arguments = bundle
                    fcraDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "FCRA_DIALOG_FRAGMENT"
                    )

                } catch (ex: Exception) {
                    // If the dialog cannot be shown, the error is logged and the search is called
                    // again directly.
                    Utils.logError(BusinessSearchFragment.FRAGMENT_TAG, "Error showing FCRA dialog before search", ex)
                    this.viewModel.search(modifiedBusinessName)
                }

            } else {
                // Acceptance is already stored, so the search is asked to proceed.
                this.viewModel.search(modifiedBusinessName)
            }
        }
    }

    private fun requireCompatActivity(): AppCompatActivity = (requireActivity() as AppCompatActivity)
}
