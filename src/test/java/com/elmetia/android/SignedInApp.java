package com.elmetia.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.networking.BVService;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.stubs.api.ApiServer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test support: a backend for each test, the app pointed at it, and a sign-in the way the app signs in. */
final class SignedInApp {
    static final String DEMO = "demo@example.com";

    private SignedInApp() {
    }

    static ApiServer startBackend() throws Exception {
        forgetClient();
        ApiServer server = ApiServer.start(0);
        StartApp.pointAt(ApplicationProvider.getApplicationContext(), server);
        return server;
    }

    /** A client built by another test points at that test's server: the next getInstance builds a new one. */
    static void forgetClient() throws Exception {
        Field instance = RetroFitSingleton.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** BaseActivity.login on the started MainActivity; login then finishes it and starts MainActivity again. */
    static MainActivity signIn(String email) {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        first.get().login(email, "password123", false, null, null);
        waitFor(() -> PermissionUtils.getAccount(first.get()) != null && first.get().isFinishing());
        first.pause().stop().destroy();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static BVService service() {
        return RetroFitSingleton.getInstance(ApplicationProvider.getApplicationContext()).getElmeTiaService();
    }

    /** Network callbacks reach the main looper from OkHttp's threads: run it until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The titles of the report rows the list shows. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_view_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
