/*
 * Builds the account sign-up form inside the sign-in activity, validates it and posts the new
 * account to the server. A click on the sign-up button runs validateForm, which copies the field
 * text into the member strings and, only when every check passes, calls attemptSignUp.
 * attemptSignUp adds any pending store subscription to the request and sends it asynchronously. On
 * success, its callback saves the credentials, acknowledges and clears that subscription, and
 * hands the account to the activity's login flow. Listeners set up in onViewCreated move focus,
 * scroll the form and clear field errors as the user types.
 */
package com.elmetia.android.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.elmetia.android.R;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.account.AccountResponse;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen that creates an account with name, email and password.
 */
public class CreateAccountFragment extends BaseSignInFragment
        implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    private static final String LOG_TAG = CreateAccountFragment.class.getSimpleName();

    // UI references.
    private TextInputLayout mFirstNameWrapper;
    private TextInputLayout mLastNameWrapper;
    private TextInputLayout mEmailWrapper;
    private TextInputLayout mPasswordWrapper;
    private TextInputLayout mPasswordConfirmationWrapper;
    private CheckBox mCheckBoxPrivacy;
    private CheckBox mCheckBoxFcra;
    private AppCompatButton mSignInButton;

    /**
     * Snapshot of the form taken by validateForm; attemptSignUp and its network callback read
     * these, so they hold whatever was last validated, not the live field text.
     */
    private String mFirstName;
    private String mLastName;
    private String mEmail;
    private String mPassword;

    /**
     * Taken from the host activity in onCreate; used only to acknowledge a pending subscription
     * after the account is created.
     */
    protected BillingClient mBillingClient;

    /**
     * Assigned in onViewCreated, so the sign-up callback can use it only after the view exists.
     */
    private SharedPreferences sharedPreferences;

    public CreateAccountFragment() {
        // Required empty public constructor
    }

    public static CreateAccountFragment newInstance() {
        return new CreateAccountFragment();
    }

    /**
     * Must run only after validateForm has filled and checked the member strings; it sends them as
     * form parameters and returns at once, with the result handled on the callback.
     */
    private void attemptSignUp() {

        // The cast throws if the host is not a SignInActivity; this reference is captured by the
        // callback below and used there even if the fragment detaches.
        SignInActivity signInActivity = (SignInActivity) getActivity();

        TrackUtils.sendGAEvent(signInActivity,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_sign_up),
                null,
                null);

        // Show progress bar
        signInActivity.showProgressDialog(getString(R.string.please_wait),
                getString(R.string.signing_up),
                true);

        // Starts from the shared base parameters and adds this screen's fields under bracketed
        // keys such as account[first_name].
        Map<String, String> createAccountParams = Utils.createAnnotatedParameterMap(getActivity());
        createAccountParams.put("account[first_name]", mFirstName);
        createAccountParams.put("account[last_name]", mLastName);
        createAccountParams.put("user[email]", mEmail);
        createAccountParams.put("user[password]", mPassword);
        // The confirmation reuses mPassword because validateForm only gets here when both fields
        // are equal.
        createAccountParams.put("user[password_confirmation]", mPassword);
        // The plan name and the agreement flags are fixed values; the two checkboxes are checked
        // before this point, so agreement is always sent as 1.
        createAccountParams.put("subscription_plan_name", "mobile_free_people_search_peoplelooker");
        createAccountParams.put("account[tos]", "1");
        createAccountParams.put("user[tos_agreed_with]", "1");
        createAccountParams.put("user[privacy_policy_agreed_with]", "1");

        // A subscription bought before the user had an account; when present it is attached to
        // this request so the server can link it to the new account.
        Purchase pendingSubscription = Utils.getPendingSubscription(requireActivity().getApplicationContext());

        if(pendingSubscription != null) {
            createAccountParams.put("google_payment[order_id]", pendingSubscription.getOrderId());
            createAccountParams.put("google_payment[package_name]", pendingSubscription.getPackageName());
            // Only the first SKU of the purchase is sent as the product id.
            createAccountParams.put("google_payment[product_id]", pendingSubscription.getSkus().get(0));
            createAccountParams.put("google_payment[product_type]", "subscription");
            createAccountParams.put("google_payment[purchase_time]", String.valueOf(pendingSubscription.getPurchaseTime()));
            createAccountParams.put("google_payment[purchase_state]", String.valueOf(0));
            createAccountParams.put("google_payment[purchase_token]", pendingSubscription.getPurchaseToken());
            // The purchase's original JSON is Base64-encoded with NO_WRAP, so the form value
            // carries no line breaks.
            createAccountParams.put("google_payment[data]", Base64.encodeToString(pendingSubscription.getOriginalJson().toString().getBytes(), Base64.NO_WRAP));
            createAccountParams.put("google_payment[signature]", pendingSubscription.getSignature());
        }

        // Runs on a background thread via enqueue; onResponse and onFailure come back on the main
        // thread.
        Call<AccountResponse> call = RetroFitSingleton.getInstance(signInActivity).getElmeTiaService().createAccount(createAccountParams);
        call.enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccountResponse> call, @NonNull Response<AccountResponse> response) {

                // Hiding progress bar straight away
                ((SignInActivity) signInActivity).hideProgressDialog();

                AccountResponse responseBody;
                // Success needs both an HTTP 2xx reply and a body whose meta status is 200; either
                // failing path logs and shows the same sign-up error snackbar.
                if (response.isSuccessful()) {
                    responseBody = response.body();
                    if (responseBody != null && responseBody.getMeta().getStatus(LOG_TAG) == 200) {

                        // Update shared preferences
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The email and password are saved under these two keys in the
                        // package-named preferences file set up in onViewCreated.
                        editor.putString("preference_user_email", mEmail);
                        editor.putString("preference_user_password", mPassword);
                        editor.apply();

                        // Stores the returned account before the purchase and login steps below,
                        // which may read it.
                        PermissionUtils.setAccount(signInActivity.getApplicationContext(), responseBody.getAccount());

                        // The purchase is tied to the account only when the reply includes user
                        // info; otherwise the pending subscription is kept as is.
                        if(responseBody.getAccount() != null && responseBody.getAccount().getUserInfo() != null){
                            if(pendingSubscription != null) {
                                // Acknowledges the purchase, then asks the activity to reload the
                                // account so the new subscription shows.
                                Utils.acknowledgePurchase(pendingSubscription, mBillingClient);
                                ((SignInActivity) requireActivity()).refreshAccountAfterPurchase();

                                // Cleared only after a successful acknowledgement call, so a later
                                // sign-up will not send the same purchase again.
                                Utils.cleanPendingSubscription(requireActivity().getApplicationContext());
                            }
                            TrackUtils.trackSuccessfulSignUp(getActivity(), "22_1_months_nofree_limit_100_android");
                        }

                        // Re-reads the host; if the fragment has detached, getActivity returns
                        // null and the login step is skipped.
                        SignInActivity signInActivity = (SignInActivity) getActivity();
                        if (signInActivity != null) {
                            // Adding social provider to the account so it can display
                            // appropriate message after successful login
                            signInActivity.loginActions(responseBody.getAccount(),
                                    mEmail,
                                    mPassword,
                                    signInActivity.isLoginAfterSearch(),
                                    "none");
                        }
                    } else {
                        // Reached when the body is missing or its meta status is not 200.
                        Utils.logError(LOG_TAG, "An error has occurred creating account", null);
                        Utils.showSnackBarWithError(signInActivity.getCoordinatorLayout(), getString(R.string.error_sign_up), null);
                    }
                } else {
                    // Reached for non-2xx HTTP replies; response.message() holds the HTTP status
                    // text.
                    Utils.logError(LOG_TAG, "An error has occurred: " + response.message(), null);
                    Utils.showSnackBarWithError(signInActivity.getCoordinatorLayout(), getString(R.string.error_sign_up), null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AccountResponse> call, @NonNull Throwable t) {
                // Returns early when the fragment has detached, so no dialog or snackbar is
                // touched without a host.
                SignInActivity signInActivity = (SignInActivity) getActivity();
                if (signInActivity == null) {
                    return;
                }
                // Hiding progress bar
                signInActivity.hideProgressDialog();

                // Failure handling, including the message shown, is delegated to NetworkUtils with
                // the original request.
                NetworkUtils.handleFailure(call.request(), signInActivity.getApplicationContext(), signInActivity.getCoordinatorLayout(), "Error creating account", t);
            }
        });
    }

    // Accepts only letters and digits
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    };

    /**
     * Clears and disables the error on each wrapper; each null check lets this run before the
     * views are bound.
     */
    private void resetErrors() {
        // Reset errors.
        if (mFirstNameWrapper != null) {
            mFirstNameWrapper.setError(null);
            mFirstNameWrapper.setErrorEnabled(false);
        }
        if (mLastNameWrapper != null) {
            mLastNameWrapper.setError(null);
            mLastNameWrapper.setErrorEnabled(false);
        }
        if (mEmailWrapper != null) {
            mEmailWrapper.setError(null);
            mEmailWrapper.setErrorEnabled(false);
        }
        if (mPasswordWrapper != null) {
            mPasswordWrapper.setError(null);
            mPasswordWrapper.setErrorEnabled(false);
        }
        if (mPasswordConfirmationWrapper != null) {
            mPasswordConfirmationWrapper.setError(null);
            mPasswordConfirmationWrapper.setErrorEnabled(false);
        }
    }

    private void resetFields() {
        if (mFirstNameWrapper != null && mFirstNameWrapper.getEditText() != null) {
            mFirstNameWrapper.getEditText().setText(null);
        }
        if (mLastNameWrapper != null && mLastNameWrapper.getEditText() != null) {
            mLastNameWrapper.getEditText().setText(null);
        }
        if (mEmailWrapper != null && mEmailWrapper.getEditText() != null) {
            mEmailWrapper.getEditText().setText(null);
        }
        if (mPasswordWrapper != null && mPasswordWrapper.getEditText() != null) {
            mPasswordWrapper.getEditText().setText(null);
        }
        if (mPasswordConfirmationWrapper != null && mPasswordConfirmationWrapper.getEditText() != null) {
            mPasswordConfirmationWrapper.getEditText().setText(null);
        }
    }

    /**
     * Every check runs, so all failing fields show their error at once; because each failure
     * overwrites focusView, focus goes to the last one. For example, an empty first name plus a
     * mismatched confirmation marks both, and focus lands on the confirmation field.
     */
    private void validateForm() {
        // Hide the keyboard
        ((SignInActivity) getActivity()).hideKeyboard();

        // Errors from the previous attempt are cleared first, so only the current failures remain.
        resetErrors();

        // getEditText() is assumed non-null here; each wrapper in the layout must contain an edit
        // text.
        mFirstName = mFirstNameWrapper.getEditText().getText().toString();
        mLastName = mLastNameWrapper.getEditText().getText().toString();
        mEmail = mEmailWrapper.getEditText().getText().toString();
        mPassword = mPasswordWrapper.getEditText().getText().toString();
        String passwordConfirmation = mPasswordConfirmationWrapper.getEditText().getText().toString();

        View focusView = null;
        boolean cancel = false;

        // Check for a valid first name.
        if (TextUtils.isEmpty(mFirstName)) {
            mFirstNameWrapper.setError(getString(R.string.error_field_required));
            focusView = mFirstNameWrapper;
            cancel = true;
        }

        // Check for a valid last name.
        if (TextUtils.isEmpty(mLastName)) {
            mLastNameWrapper.setError(getString(R.string.error_field_required));
            focusView = mLastNameWrapper;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(mEmail)) {
            mEmailWrapper.setError(getString(R.string.error_field_required));
            focusView = mEmailWrapper;
            cancel = true;
        } else if (!Utils.isValidEmail(mEmail)) {
            mEmailWrapper.setError(getString(R.string.error_invalid_email));
            focusView = mEmailWrapper;
            cancel = true;
        }

        // Check for a valid password.
        if (TextUtils.isEmpty(mPassword)) {
            mPasswordWrapper.setError(getString(R.string.error_field_required));
            focusView = mPasswordWrapper;
            cancel = true;
        } else if (!Utils.isPasswordValid(mPassword)) {
            // The 8 fills the placeholder in the length message; the actual rule lives in
            // Utils.isPasswordValid.
            mPasswordWrapper.setError(getString(R.string.error_password_length, 8));
            focusView = mPasswordWrapper;
            cancel = true;
        }

        // Confirm password
        if (TextUtils.isEmpty(passwordConfirmation)) {
            mPasswordConfirmationWrapper.setError(getString(R.string.error_field_required));
            focusView = mPasswordConfirmationWrapper;
            cancel = true;
        } else if (!mPassword.equals(passwordConfirmation)) {
            mPasswordConfirmationWrapper.setError(getString(R.string.error_password_confirmation_does_not_match));
            focusView = mPasswordConfirmationWrapper;
            cancel = true;
        }

        // An unchecked privacy box shows its dialog and blocks sign-up.
        if (!mCheckBoxPrivacy.isChecked()) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_DialogOverlay)
                    .setTitle(R.string.dialog_title_terms_privacy)
                    .setMessage(R.string.dialog_message_agree_tos_privacy)
                    .setPositiveButton(R.string.dialog_button_ok, (d, which) -> d.dismiss()).setCancelable(true).create();
            dialog.show();
            focusView = mCheckBoxPrivacy;
            cancel = true;
        }

        // The FCRA check runs only when privacy is checked, so at most one of the two dialogs
        // opens per attempt.
        if (mCheckBoxPrivacy.isChecked() && !mCheckBoxFcra.isChecked()) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_DialogOverlay)
                    .setTitle(R.string.dialog_title_terms_fcra)
                    .setMessage(R.string.dialog_message_agree_fcra)
                    .setPositiveButton(R.string.dialog_button_ok, (d, which) -> d.dismiss()).setCancelable(true).create();
            dialog.show();
            focusView = mCheckBoxFcra;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, since each failing branch sets both.
        if (cancel) {
            // There was an error; don't attempt sign up and focus the last
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Errors are cleared once more before the request, so no stale error shows while it
            // runs.
            resetErrors();
            attemptSignUp();
        }
    }

    /**
     * Sends a check or uncheck analytics event and makes the sign-up button clickable only while
     * the box is checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SignInActivity activity = (SignInActivity) getActivity();
        if (isChecked) {
            TrackUtils.sendGAEvent(activity, getString(R.string.title_activity_sign_up), getString(R.string.ga_action_check), getString(R.string.ga_label_accept_tos_and_pp), null, null);
            mSignInButton.setClickable(true);
        } else {
            TrackUtils.sendGAEvent(activity, getString(R.string.title_activity_sign_up), getString(R.string.ga_action_uncheck), getString(R.string.ga_label_accept_tos_and_pp), null, null);
            mSignInButton.setClickable(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireActivity throws if the fragment is not attached; in onCreate the host is
        // attached, so the billing client can be taken here.
        mBillingClient = ((SignInActivity)requireActivity()).getBillingClient();

        // This screen adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_create_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The preferences file is named after the package and opened in private mode; the sign-up
        // callback writes to it.
        sharedPreferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);

        // Set up the sign up form.
        mFirstNameWrapper = view.findViewById(R.id.first_name_wrapper);
        mLastNameWrapper = view.findViewById(R.id.last_name_wrapper);
        mEmailWrapper = view.findViewById(R.id.emailTextInputLayout);
        mPasswordWrapper = view.findViewById(R.id.password_wrapper);
        mPasswordConfirmationWrapper = view.findViewById(R.id.password_confirmation_wrapper);
        mAutoCompleteTextView = view.findViewById(R.id.text_view_email);
        mCheckBoxPrivacy = view.findViewById(R.id.check_privacy);
        mCheckBoxFcra = view.findViewById(R.id.check_fcra);
        mSignInButton = view.findViewById(R.id.email_sign_up_button);

        // The two links use custom schemes ending in the VIEW action; LinkMovementMethod below
        // makes them tappable in the HTML text.
        String privacyTextTemplate = getString(R.string.privacy_text,
                "com.example.app.tos://" + Intent.ACTION_VIEW,
                "com.example.app.privacy://" + Intent.ACTION_VIEW);
        TextView textViewPrivacy = view.findViewById(R.id.text_view_privacy);
        textViewPrivacy.setText(Utils.fromHtml(privacyTextTemplate));
        textViewPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // The FCRA text takes two of its links from remote config, so they can change without a
        // new build; an unset key gives an empty string.
        String url_fcra = firebaseRemoteConfig.getString("url_fcra");
        String fcraTemplate = getString(R.string.fcra_text,
                url_fcra,
                "com.example.app.tos://" + Intent.ACTION_VIEW,
                firebaseRemoteConfig.getString("url_dos_and_donts"));
        TextView textViewFcra = view.findViewById(R.id.text_view_fcra);
        textViewFcra.setText(Utils.fromHtml(fcraTemplate));
        textViewFcra.setMovementMethod(LinkMovementMethod.getInstance());

        // The IME next action on the last password field moves focus to the privacy checkbox
        // instead of the next text field.
        mPasswordConfirmationWrapper.getEditText().setOnEditorActionListener((TextView v, int actionId, KeyEvent keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Hide the keyboard
                ((SignInActivity) getActivity()).hideKeyboard();

                mCheckBoxPrivacy.requestFocus();

                // Returning true consumes the action, so the default focus move does not also run.
                return true;
            }
            return false;
        });

        // Checking privacy moves focus on to the FCRA box; unchecking does nothing here.
        mCheckBoxPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBoxFcra.requestFocus();
                }
            }
        });

        // Every click runs the full validation; the request is sent only if it passes.
        mSignInButton.setOnClickListener((View tView) -> {
            validateForm();
        });

        // Both edit texts use this fragment's onFocusChange, which tells them apart by view id.
        mEmailWrapper.getEditText().setOnFocusChangeListener(this);
        mPasswordConfirmationWrapper.getEditText().setOnFocusChangeListener(this);

        // Clear a field's error once it has text again.
        mFirstNameWrapper.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged acts; the error is cleared once the field is non-empty,
                // and clearing the field does not bring the error back until the next validation.
                // The watchers below do the same for their own fields.
                if (mFirstNameWrapper.getEditText().getText().length() > 0) {
                    if (mFirstNameWrapper.getError() != null) {
                        mFirstNameWrapper.setError(null);
                    }
                }
            }
        });

        mLastNameWrapper.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mLastNameWrapper.getEditText().getText().length() > 0) {
                    if (mLastNameWrapper.getError() != null) {
                        mLastNameWrapper.setError(null);
                    }
                }
            }
        });

        mEmailWrapper.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mEmailWrapper.getEditText().getText().length() > 0) {
                    if (mEmailWrapper.getError() != null) {
                        mEmailWrapper.setError(null);
                    }
                }
            }
        });

        mPasswordWrapper.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mPasswordWrapper.getEditText().getText().length() > 0) {
                    if (mPasswordWrapper.getError() != null) {
                        mPasswordWrapper.setError(null);
                    }
                }
            }
        });

        mPasswordConfirmationWrapper.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mPasswordConfirmationWrapper.getEditText().getText().length() > 0) {
                    if (mPasswordConfirmationWrapper.getError() != null) {
                        mPasswordConfirmationWrapper.setError(null);
                    }
                }
            }
        });
    }

    /**
     * Scrolls to the bottom when the password confirmation field gains focus, and fills the email
     * suggestions when the email field gains focus; losing focus does nothing.
     */
    @Override
    public void onFocusChange (View view,boolean hasFocus) {
        int id = view.getId();
        try {
            if (id == R.id.edit_text_password_confirmation && hasFocus) {
                NestedScrollView nestedScrollView = ((SignInActivity) getActivity()).getNestedScrollView();
                // getNestedScrollView may return null, in which case nothing scrolls.
                if (nestedScrollView != null) {
                    // Scroll to bottom
                    nestedScrollView.smoothScrollTo(0, nestedScrollView.getBottom());
                }

            } else if (id == R.id.text_view_email && hasFocus) {
                // Suggestions are filled each time the email field gains focus.
                populateAutoComplete();
            }
        }catch (Exception e) {
            // Any exception from either branch is logged and dropped, so a focus change never
            // crashes the screen.
            Log.e(LOG_TAG, "Error scrolling to bottom of create account", e);
        }
    }
}
