package com.elmetia.android;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.networking.BVService;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.utils.PermissionUtils;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test support for signed-in screens: a sign-in the way the app signs in, the app's own service, the report rows shown. */
final class SignedInApp {
    static final String DEMO = "demo@example.com";

    private SignedInApp() {
    }

    /** BaseActivity.login on the started MainActivity; login then finishes it and starts MainActivity again. */
    static MainActivity signIn(String email) {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        first.get().login(email, "password123", false, null, null);
        TestBackend.waitFor(() -> PermissionUtils.getAccount(first.get()) != null && first.get().isFinishing());
        first.pause().stop().destroy();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static BVService service() {
        return RetroFitSingleton.getInstance(ApplicationProvider.getApplicationContext()).getElmeTiaService();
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
}
