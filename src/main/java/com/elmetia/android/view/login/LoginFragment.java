/*
 * Runs the login form inside SignInActivity. It checks the email and password locally, asks the
 * backend whether a captcha is needed, runs hCaptcha, SafetyNet reCAPTCHA or no captcha, and then
 * passes the credentials and any token to SignInActivity.login. Control moves through
 * isInputValid, checkShouldShowRecaptcha, one of the two captcha launchers (reCAPTCHA also goes
 * through verifyCaptcha), and ends in login. Every path casts the host to SignInActivity. The view
 * fields are set in onViewCreated and later read by the asynchronous callbacks.
 */
package com.elmetia.android.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;

import com.elmetia.android.R;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.ReCaptchaResponse;
import com.elmetia.android.networking.response.v5.CaptchaResponse;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.TextViewExtensionsKt;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.account.ForgotPasswordActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.material.textfield.TextInputLayout;
import com.hcaptcha.sdk.HCaptcha;
import com.hcaptcha.sdk.HCaptchaConfig;
import com.hcaptcha.sdk.HCaptchaError;
import com.hcaptcha.sdk.HCaptchaSize;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is itself the focus listener for both text fields and the click listener for the
 * login button, so onFocusChange and onClick branch on the view id.
 */
public class LoginFragment extends BaseSignInFragment implements View.OnFocusChangeListener,
        View.OnClickListener {

    private static final String LOG_TAG = LoginFragment.class.getSimpleName();

    /**
     * Null until onViewCreated runs, which is why resetErrors and resetFields check for null
     * before touching them.
     */
    private TextInputLayout mEmailWrapper;
    private TextInputLayout mPasswordWrapper;
    private AppCompatButton mLoginButton;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay even though newInstance is the usual entry point.
     */
    public LoginFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment adds no items to the host's options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmailWrapper = view.findViewById(R.id.emailTextInputLayout);
        mPasswordWrapper = view.findViewById(R.id.password_wrapper);
        // This field is declared in BaseSignInFragment, not here; its layout id, text_view_email,
        // is the same id that onFocusChange checks to trigger populateAutoComplete.
        mAutoCompleteTextView = view.findViewById(R.id.text_view_email);
        mLoginButton = view.findViewById(R.id.email_login_button);
        mLoginButton.setOnClickListener(this);

        // Forgot password button
        TextView forgotPasswordButton = view.findViewById(R.id.text_view_forgot_password);
        forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The analytics event is sent before the forgot-password screen opens, so the tap
                // is recorded even if the user backs out straight away.
                TrackUtils.sendGAEvent(getActivity(),
                        getString(R.string.ga_category_button),
                        getString(R.string.ga_action_click),
                        getString(R.string.ga_label_reset_password),
                        null, null);
                Intent intent = new Intent(getActivity(),
                        ForgotPasswordActivity.class);
                startActivity(intent);
            }
        });
        // Listen for focus changes so we can scroll to bottom when field gains focus
        mEmailWrapper.getEditText().setOnFocusChangeListener(this);
        mPasswordWrapper.getEditText().setOnFocusChangeListener(this);

        // Check for last email address used to log in
        final String lastLoginEmail = PermissionUtils.getLastLoginEmail(getActivity());
        // With a stored email, the field is prefilled and focus jumps to the password, so a
        // returning user only types the password; a null or empty value leaves the form blank.
        if (!TextUtils.isEmpty(lastLoginEmail)) {
            mEmailWrapper.getEditText().setText(lastLoginEmail);
            mPasswordWrapper.getEditText().requestFocus();
        }

        // When user has tapped "go" button on the keyboard, process intent
        mPasswordWrapper.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // This compares the action id configured on the field, not the id argument, so any
                // editor action on a field set up with GO starts validation. Returning true
                // consumes the action so no default handling follows.
                if (textView.getImeActionId() == EditorInfo.IME_ACTION_GO) {
                    isInputValid();
                    return true;
                }
                return false;
            }
        });

        mEmailWrapper.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A shown error is cleared as soon as the field holds any text again. The message
                // from a failed submit therefore vanishes on the first keystroke, not on the next
                // submit.
                if (mEmailWrapper.getEditText().getText().length() > 0
                        && mEmailWrapper.getError() != null) {
                    mEmailWrapper.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        mPasswordWrapper.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the email watcher, applied to the password field.
                if (mPasswordWrapper.getEditText().getText().length() > 0
                        && mPasswordWrapper.getError() != null) {
                    mPasswordWrapper.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Set spannable text and make links clickable
        AppCompatTextView textViewHCaptchaTerms = view.findViewById(R.id.text_view_hcaptcha_terms);
        // The string resource holds HTML-style markup; parsing it yields link spans, and the
        // movement method makes those spans respond to taps.
        textViewHCaptchaTerms.setText(HtmlCompat.fromHtml(getString(R.string.hcaptcha_policy), HtmlCompat.FROM_HTML_MODE_LEGACY));
        textViewHCaptchaTerms.setMovementMethod(LinkMovementMethod.getInstance());
        TextViewExtensionsKt.removeLinksUnderline(textViewHCaptchaTerms);
    }

    /**
     * Acts only when a field gains focus. The password field scrolls the host's scroll view to its
     * bottom, and the email field triggers the inherited populateAutoComplete. Any exception,
     * including a ClassCastException when the host is not a SignInActivity, is logged and
     * swallowed.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        int viewId = view.getId();
        try {
            if (viewId == R.id.edit_text_password && hasFocus) {
                // Scroll to bottom to show remainder of content if keyboard has obscured it
                NestedScrollView nestedScrollView = ((SignInActivity) getActivity()).getNestedScrollView();
                if (nestedScrollView != null) {
                    nestedScrollView.smoothScrollTo(0, nestedScrollView.getBottom());
                }
            } else if (viewId == R.id.text_view_email && hasFocus) {
                populateAutoComplete();
            }
        } catch (Exception ex) {
            Log.e(LOG_TAG, "Error scrolling to bottom of login", ex);
        }
    }

    /**
     * Only the login button is handled; clicks from other views are ignored.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.email_login_button) {
            isInputValid();
        }
    }

    /**
     * Returns nothing. It hides the keyboard, clears old errors, checks both fields, and then
     * either focuses a failing field or starts the captcha check. Because the password is checked
     * second, focusView ends on the last failing field: with both fields empty, both errors show
     * and focus goes to the password wrapper.
     */
    private void isInputValid() {
        // Close keyboard
        SignInActivity activity = (SignInActivity) getActivity();
        // Assumes the host is a SignInActivity; any other host makes this cast throw.
        activity.hideKeyboard();

        // Reset errors
        resetErrors();

        String email = mEmailWrapper.getEditText().getText().toString();
        String password = mPasswordWrapper.getEditText().getText().toString();
        View focusView = null;

        boolean cancel = false;

        // Each field gets at most one message. An empty email gets the required error, and only a
        // non-empty email is format-checked with Utils.isValidEmail.
        if (TextUtils.isEmpty(email)) {
            mEmailWrapper.setError(getString(R.string.error_field_required));
            focusView = mEmailWrapper;
            cancel = true;
        } else if (!Utils.isValidEmail(email)) {
            mEmailWrapper.setError(getString(R.string.error_invalid_email));
            focusView = mEmailWrapper;
            cancel = true;
        }

        // Check if password is valid
        if (TextUtils.isEmpty(password)) {
            // The password is only checked for being non-empty; there is no length or format rule
            // here.
            mPasswordWrapper.setError(getString(R.string.error_field_required));
            focusView = mPasswordWrapper;
            cancel = true;
        }

        // cancel is true only on the branches that also set focusView, so the focus call always
        // has a target.
        if (cancel) {
            // A field did not validate. Focus the field.
            focusView.requestFocus();
        } else {
            // Test the recaptcha
            checkShouldShowRecaptcha();
        }
    }

    /**
     * Every successful path ends here. The fields are read now, not at validation time. The token
     * is the hCaptcha token, an empty string after reCAPTCHA verification or when no captcha is
     * required, or null after an hCaptcha INTERNAL_ERROR. A null report type from the activity is
     * sent as "none".
     */
    private void login(String captchaToken) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // an asynchronous callback reaches this point.
        SignInActivity activity = (SignInActivity) requireActivity();
        String reportTypeLoggingInFrom = activity.getReportTypeLoggingInFrom();
        if (reportTypeLoggingInFrom == null) {
            reportTypeLoggingInFrom = "none";
        }
        TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_login), null, null);
        activity.login(mEmailWrapper.getEditText().getText().toString(),
                mPasswordWrapper.getEditText().getText().toString(),
                activity.isLoginAfterSearch(),
                reportTypeLoggingInFrom,
                captchaToken);
    }

    /**
     * Clears the message and also disables the error, which removes the space the error line took
     * in the layout.
     */
    private void resetErrors() {
        if (mEmailWrapper != null) {
            mEmailWrapper.setError(null);
            mEmailWrapper.setErrorEnabled(false);
        }

        if (mPasswordWrapper != null) {
            mPasswordWrapper.setError(null);
            mPasswordWrapper.setErrorEnabled(false);
        }
    }

    /**
     * Empties both fields, skipping any wrapper or edit text that does not exist yet.
     */
    private void resetFields() {
        if (mEmailWrapper != null && mEmailWrapper.getEditText() != null) {
            mEmailWrapper.getEditText().setText(null);
        }

        if (mPasswordWrapper != null && mPasswordWrapper.getEditText() != null) {
            mPasswordWrapper.getEditText().setText(null);
        }
    }

    private void launchCaptchaChallenge() {
        final SignInActivity activity = (SignInActivity) getActivity();

        // The listeners are registered against the activity, so the Task API removes them when the
        // activity stops. A non-empty token goes on to verifyCaptcha, and an empty token leads to
        // no further action. A failure is only logged, with the status code when it is an
        // ApiException, and login is not called.
        SafetyNet.getClient(activity)
                .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(activity, result -> {
                    String tokenResult = result.getTokenResult();
                    if (!tokenResult.isEmpty()) {
                        verifyCaptcha(tokenResult);
                    }
                })
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int statusCode = apiException.getStatusCode();
                        Utils.logError(LOG_TAG, "reCAPTCHA API status code: " + statusCode, null);
                    } else {
                        Utils.logError(LOG_TAG, "Error verifying reCAPTCHA: " + e.getMessage(), null);
                    }
                });
    }

    private void launchHCaptchaChallenge() {
        // An invisible-size challenge with a loading indicator that resets itself on timeout.
        HCaptchaConfig config = HCaptchaConfig.builder()
                .siteKey("YOUR_HCAPTCHA_SITE_KEY")
                .size(HCaptchaSize.INVISIBLE)
                .loading(true)
                .resetOnTimeout(true)
                .build();

        HCaptcha.getClient(requireActivity())
                .verifyWithHCaptcha(config)
                .addOnSuccessListener(result -> {
                    String tokenResponse = result.getTokenResult();

                    // An empty token is treated like a failed challenge: the user sees the error
                    // snackbar and login does not proceed.
                    if (!tokenResponse.isEmpty()) {
                        login(tokenResponse);
                    } else {
                        hCaptchaError();
                    }
                })
                .addOnFailureListener((exception) -> {
                    HCaptchaError error = exception.getHCaptchaError();
                    // INTERNAL_ERROR lets login proceed with a null token. Every other error shows
                    // the snackbar and logs the status code.
                    if (error == HCaptchaError.INTERNAL_ERROR) {
                        login(null);
                    } else {
                        hCaptchaError();
                        Utils.logError(LOG_TAG, "HCAPTCHA API status code: " + exception.getStatusCode(), exception);
                    }
                });
    }

    /**
     * Shows the error snackbar only while the fragment is attached; when detached it does nothing.
     */
    private void hCaptchaError() {
        final SignInActivity activity = (SignInActivity) getActivity();
        if (activity != null) {
            Utils.showSnackBarWithError(activity.getCoordinatorLayout(),
                    "Error verifying hCaptcha.", null);
        }
    }

    /**
     * The application context feeds the Retrofit singleton, and Retrofit delivers these callbacks
     * on the Android main thread, so the UI calls in them are allowed.
     */
    private void checkShouldShowRecaptcha() {
        final Context context = requireActivity().getApplicationContext();
        RetroFitSingleton.getInstance(context)
                .getElmeTiaService()
                .checkCaptchaValidation()
                .enqueue(new Callback<CaptchaResponse>() {
                    @Override
                    public void onResponse(Call<CaptchaResponse> call, Response<CaptchaResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                CaptchaResponse captchaResponse = response.body();
                                // The hcap flag wins over recap. For example, a session with both
                                // true launches hCaptcha only, and a session with neither goes
                                // straight to login(""). A null body or session throws inside the
                                // try block and ends in checkCaptchaError.
                                if (captchaResponse.getSession().getHcap()) {
                                    launchHCaptchaChallenge();
                                } else if (captchaResponse.getSession().getRecap()) {
                                    launchCaptchaChallenge();
                                } else {
                                    login("");
                                }
                            } else {
                                // A non-2xx status, an exception while reading the response, and a
                                // network failure all end in the same generic error, and none of
                                // them calls login.
                                checkCaptchaError();
                            }
                        } catch (Exception ex) {
                            checkCaptchaError();
                        }
                    }

                    @Override
                    public void onFailure(Call<CaptchaResponse> call, Throwable t) {
                        checkCaptchaError();
                    }
                });
    }

    /**
     * Only when the fragment is attached does it log the error and show the generic login error;
     * when detached, nothing is logged either.
     */
    private void checkCaptchaError() {
        final SignInActivity activity = (SignInActivity) getActivity();
        if (activity != null) {
            Utils.logError(LOG_TAG, "An error has occurred checking captcha response", null);
            Utils.showSnackBarWithError(activity.getCoordinatorLayout(),
                    getString(R.string.error_login), null);
        }
    }

    public void verifyCaptcha(String token) {
        final Context context = getActivity();
        // Sends the token to the verification endpoint through the Google service client.
        RetroFitSingleton.getInstance(context)
                .getGoogleService()
                .verifyCaptcha("YOUR_RECAPTCHA_SECRET_KEY", token)
                .enqueue(new Callback<ReCaptchaResponse>() {
                    @Override
                    public void onResponse(Call<ReCaptchaResponse> call, Response<ReCaptchaResponse> response) {
                        // Any successful HTTP status leads to login with an empty token; the
                        // response body is not read here.
                        if (response.isSuccessful()) {
                            login("");
                        } else {
                            Utils.logError(LOG_TAG, "Error verifying reCAPTCHA", null);
                            checkCaptchaError();
                        }
                    }

                    @Override
                    public void onFailure(Call<ReCaptchaResponse> call, Throwable t) {
                        // If the fragment has already detached, the failure is dropped without
                        // feedback; otherwise NetworkUtils.handleFailure reports it on the
                        // activity's coordinator layout.
                        final SignInActivity activity = (SignInActivity) getActivity();
                        if (activity == null) {
                            return;
                        }
                        NetworkUtils.handleFailure(call.request(),
                                activity.getApplicationContext(),
                                activity.getCoordinatorLayout(),
                                "Error verifying reCAPTCHA.",
                                t);
                    }
                });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment LoginFragment.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }
}
