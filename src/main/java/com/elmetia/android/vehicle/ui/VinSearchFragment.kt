/*
 * Validates a VIN and starts a vehicle search, taking the VIN from typed text or from an OCR
 * camera activity. The host MainActivity forwards its two floating button clicks to this fragment
 * through the listeners registered in onViewCreated. The shared vin field is set from arguments in
 * onCreate and overwritten by validateForm with the field text. search and searchParamsBundle read
 * vin later, so validateForm must run first for them to see the current input.
 */
package com.elmetia.android.vehicle.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchVehicleVinBinding
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.search.BaseSearchFragment
import com.elmetia.android.view.search.VehicleSearchFragment
import com.ltv.ocr.CameraActivity
import vb.VinValidator

class VinSearchFragment : BaseSearchFragment(), VinSearchFabButtonClick, VinSearchCameraButtonClick {

    lateinit var binding: FragmentSearchVehicleVinBinding
    /**
     * Null until onCreate reads the argument, and again if the argument was null; after any
     * validateForm call it holds the field text, or an empty string if the field had none.
     */
    private var vin: String? = null

    companion object {

        private val TAG: String = VinSearchFragment::class.java.simpleName
        const val ARG_PARAM_VIN = "vin"

        @JvmStatic
        fun newInstance(vin : String?): VinSearchFragment {
            val fragment = VinSearchFragment()
            val args = Bundle()
            args.putString(ARG_PARAM_VIN, vin)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            vin = it.getString(ARG_PARAM_VIN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchVehicleVinBinding.inflate(layoutInflater)
        // Lets data-binding observers follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setVinSearchFabButtonListener(this)

        (requireActivity() as MainActivity).setCameraFabButtonListener(this)

        // AllCaps runs before LengthFilter, so input is uppercased first and then cut to 17
        // characters; a pasted 20-character string keeps its first 17.
        binding.vinTextInputLayout.editText?.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(17)
        )

        binding.vinTextInputLayout.editText?.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Go key is consumed, and validateForm's result is ignored here, so Go
                // shows errors but never starts a search; other actions return false for default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    validateForm()
                    return true
                }
                return false
            }
        });

        binding.vinTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Clears the EditText's own error once the field holds at least one character;
                // emptying the field leaves any error in place.
                if((binding.vinTextInputLayout.editText != null && (binding.vinTextInputLayout.editText?.getText()?.length ?: 0) > 0) && (binding.vinTextInputLayout.editText?.error != null)) {
                    binding.vinTextInputLayout.editText?.error = (null)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires.
     */
    private val getVin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Spaces are stripped, so "1HG CM8" becomes "1HGCM8"; a missing extra gives null,
            // which empties the field. Setting the text also fires the text watcher above.
            val vin = data?.getStringExtra("com.ltv.ocr.intent.extra.VIN")?.replace(" ", "")?.trim()
            binding.vinTextInputLayout.editText?.setText(vin)
        }
    }

    override fun onVinSearchCameraFabClicked() {
        // A launch failure is logged and swallowed, so the click then does nothing visible.
        try {
            val intent = Intent(requireActivity(), CameraActivity::class.java)
            getVin.launch(intent)
        }catch (e: Exception){
            Log.e(TAG, "Error launching OCR module", e)
        }
    }

    override fun onVinSearchFabClicked() {
        // Invalid input ends here with the errors validateForm set. With no account the user goes
        // to the upgrade flow; a free user gets the paywall with this search's bundle; anyone else
        // moves on to validateFCRAAcceptance.
        if (validateForm()) {
            if (PermissionUtils.getAccount(activity) != null) {
                if (PermissionUtils.isFreeUser(requireContext())) {
                    showPayWall(searchParamsBundle())
                } else {
                    validateFCRAAcceptance()
                }
            } else {
                // Nullable cast, so a detached fragment skips the upgrade launch instead of
                // crashing.
                val mainActivity = activity as MainActivity?
                mainActivity?.let {
                    Utils.launchUpgradeAccount(
                        requireActivity() as AppCompatActivity,
                        null,
                        true,
                        TrackUtils.getAnalyticsLabel("vehicle_report"),
                        "vehicle_report"
                    )
                }
            }
        }
    }

    override fun loginOrSearch() {

    }

    override fun restoreFields() {

    }

    override fun resetErrors() {
        // Disabling the error also collapses the layout's error area.
        binding.vinTextInputLayout.error = null
        binding.vinTextInputLayout.isErrorEnabled = false
    }

    override fun search() {
        val mainActivity = activity as MainActivity
        // The search runs and is tracked only when Utils.isConnected returns true.
        if (Utils.isConnected(mainActivity, mainActivity.coordinatorLayout, mainActivity.anchorView)) {
            mainActivity.searchVehicleByVin(vin)
            trackSearch()
        }

    }

    override fun searchParamsBundle(): Bundle {
        val args = Bundle()
        // The "type" and "vin" keys are what showPayWall receives from onVinSearchFabClicked.
        args.putString("type", "vehicle_report")
        args.putString("vin", vin)
        return args
    }

    override fun trackSearch() {
        TrackUtils.sendGAEvent(
            activity,
            getString(R.string.ga_category_button),
            getString(R.string.ga_action_click),
            getString(R.string.ga_label_search_vin_lookup),
            null,
            null
        )
    }

    /**
     * Runs two checks in sequence, VinValidator rules and then Utils.isVinValid, and both run
     * every time. cancel is only ever set to true, so a failure in either check makes the result
     * false. The second check's message overwrites the first's; for example, input that passes the
     * rules but fails isVinValid shows validation_invalid_vin.
     */
    override fun validateForm(): Boolean {
        var inputIsValid = false
        var cancel = false
        var focusView: View? = null
        (parentFragment as VehicleSearchFragment).hideKeyboard()
        resetErrors()
        // A missing EditText or text becomes "", so vin is non-null from here on.
        vin = binding.vinTextInputLayout.editText?.getText()?.toString() ?: ""

        // If validate returns null, the safe calls skip this check and only isVinValid decides.
        VinValidator.validate(vin)
            ?.rules()
            ?.onValid {
                inputIsValid = true
                resetErrors()
                focusView = binding.vinTextInputLayout
            }
            ?.onInvalid {
                inputIsValid = false
                binding.vinTextInputLayout.isErrorEnabled = true
                binding.vinTextInputLayout.error = getString(R.string.validation_required_field)
                focusView = binding.vinTextInputLayout
                cancel = true
            }?.execute()

        try {
            if (Utils.isVinValid(vin)) {
                inputIsValid = true
                resetErrors()
                focusView = binding.vinTextInputLayout
            } else {
                inputIsValid = false
                binding.vinTextInputLayout.isErrorEnabled = true
                binding.vinTextInputLayout.error = getString(R.string.validation_invalid_vin)
                focusView = binding.vinTextInputLayout
                cancel = true
            }
        } catch (e: Exception) {
            inputIsValid = false
            binding.vinTextInputLayout.isErrorEnabled = true
            binding.vinTextInputLayout.error = getString(R.string.validation_invalid_vin)
            focusView = binding.vinTextInputLayout
            cancel = true
            Log.e(TAG, "Error validating VIN", e)
        }

        // The result depends only on cancel, so the earlier inputIsValid assignments are
        // overwritten. Focus moves to the field only on failure.
        inputIsValid = if (cancel) {
            focusView?.requestFocus()
            false
        } else {
            resetErrors()
            true
        }
        return inputIsValid
    }
}
