package com.elmetia.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.stubs.api.ApiServer;
import com.elmetia.stubs.api.TlsFront;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: starts the replacement backend, points the app's settings at it,
 * starts the launcher activity, prints the texts of its first screen and saves a screenshot.
 * Not a test (its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        TlsFront tls = null;
        try {
            pointAt(ApplicationProvider.getApplicationContext(), server);
            tls = pointAtTls(ApplicationProvider.getApplicationContext(), server);
            try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
                ShadowLooper.idleMainLooper();
                View root = controller.get().getWindow().getDecorView();
                System.out.println("== " + controller.get().getClass().getSimpleName() + " (backend " + server.baseUrl() + ")");
                printTexts(root);
                File png = new File("target/start-screen.png");
                save(root, png);
                System.out.println("== screenshot: " + png.getPath());
            }
        } finally {
            if (tls != null) {
                tls.stop();
            }
            server.stop();
        }
    }

    /** Sets the app's own debug settings, and the fixed-host setting, so that every request reaches the given server. */
    static void pointAt(Context context, ApiServer server) {
        System.setProperty("elmetia.fixed_hosts", server.baseUrl());
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("preference_debug_use_alt_url", true)
                .putString("preference_debug_alt_url", server.baseUrl() + "api/v5/")
                .putBoolean("preference_debug_use_teaser_alt_url", true)
                .putString("preference_debug_alt_teaser_url", server.baseUrl() + "hk-android/")
                .commit();
    }

    /**
     * After pointAt: the app's Dagger client (NetworkModule, used by the business, dark-web and
     * ancestry screens) speaks TLS only, so the API URL and the fixed hosts go to an https front of
     * the same server.
     */
    static TlsFront pointAtTls(Context context, ApiServer server) throws Exception {
        TlsFront tls = TlsFront.start(server, 0);
        TlsFront.trustInThisJvm();
        System.setProperty("elmetia.fixed_hosts", tls.baseUrl());
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("preference_debug_alt_url", tls.baseUrl() + "api/v5/")
                .commit();
        return tls;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, File png) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
