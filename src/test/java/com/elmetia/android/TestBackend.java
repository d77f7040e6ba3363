package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.view.adapter.LastClickTimeSingleton;
import com.elmetia.android.view.login.SignInActivity;
import com.elmetia.stubs.api.ApiServer;
import com.elmetia.stubs.api.TlsFront;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shared set-up of the job tests: one replacement backend, the app pointed at it, and waiting for answers. */
final class TestBackend {

    private static ApiServer server;
    private static TlsFront tls;

    private TestBackend() {
    }

    /** A fresh backend for each test; the previous one stops. */
    static synchronized ApiServer start() throws Exception {
        if (server != null) {
            server.stop();
        }
        // RetroFitSingleton keeps the base URL and cookies of the client it first built
        Field instance = RetroFitSingleton.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The adapters' tap debounce keeps its last tap in a static, and each test's clock starts anew
        LastClickTimeSingleton.INSTANCE.setLastClickTime(0);
        server = ApiServer.start(0);
        StartApp.pointAt(ApplicationProvider.getApplicationContext(), server);
        return server;
    }

    /**
     * start(), plus the HTTPS front that the app's TLS-only Dagger client (the report screens) needs;
     * the app's API URL then points at it, for both of its clients.
     */
    static synchronized ApiServer startWithTls() throws Exception {
        ApiServer api = start();
        if (tls != null) {
            tls.stop();
        }
        tls = StartApp.pointAtTls(ApplicationProvider.getApplicationContext(), api);
        return api;
    }

    /** Runs the main looper until the condition holds (network answers arrive from OkHttp threads), at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met within 10 s");
    }

    /** Starts the most recently started activity, which must be of the given type. */
    static <T extends Activity> T next(Class<T> type) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the start: the home screen's sign-in action opens the sign-in screen. */
    static SignInActivity openSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.mainContent.loginAction.performClick();
        return next(SignInActivity.class);
    }

    static void type(Activity activity, int textInputLayoutId, String text) {
        ((TextInputLayout) activity.findViewById(textInputLayoutId)).getEditText().setText(text);
    }

    /** Signs in through the sign-in screen and waits until it has closed. */
    static SignInActivity signIn(String email, String password) {
        SignInActivity signIn = openSignIn();
        type(signIn, R.id.emailTextInputLayout, email);
        type(signIn, R.id.password_wrapper, password);
        signIn.findViewById(R.id.email_login_button).performClick();
        waitFor(signIn::isFinishing);
        return signIn;
    }

    /** Whether a visible text view under the activity's window shows this text (snack bars included). */
    static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
