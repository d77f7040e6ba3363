package com.elmetia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.elmetia.android.TestBackend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.elmetia.android.data.AppDatabase;
import com.elmetia.android.data.local.entity.ReportEntity;
import com.elmetia.android.networking.response.v4.session.SessionCreateResponse;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.report.ReportSectionsActivity;
import com.elmetia.stubs.api.ApiServer;
import com.elmetia.stubs.api.TlsFront;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J17: a signed-in user opens one of their person reports, its sections, and the Room cache. */
@RunWith(RobolectricTestRunner.class)
public class ReportViewTest {
    /** demo@example.com's person report for P1003 (stubs/api/data/accounts.json). */
    private static final String PERMALINK = "a1c9e4b27f3d4e6a9b0c1d2e";
    private static ApiServer server;
    private static TlsFront tls;
    private Application app;

    @Before
    public void signIn() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            tls = TlsFront.start(server, 0);
            TlsFront.trustInThisJvm();
        }
        app = ApplicationProvider.getApplicationContext();
        StartApp.pointAt(app, server);
        System.setProperty("elmetia.fixed_hosts", tls.baseUrl());
        // The Dagger client (NetworkModule) speaks TLS only: its base URL is the https front.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("preference_debug_alt_url", tls.baseUrl() + "api/v5/").commit();
        // Sign in as the app's login does: the session cookie goes to the cookie store, the account to the settings.
        HttpUrl url = HttpUrl.get(server.baseUrl() + "api/v5/session.json");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(new FormBody.Builder()
                .add("user[email]", "demo@example.com").add("user[password]", "password123").build()).build()).execute()) {
            assertEquals(200, response.code());
            new SharedPrefsCookiePersistor(app).saveAll(Cookie.parseAll(url, response.headers()));
            PermissionUtils.setAccount(app, new Gson().fromJson(response.body().string(), SessionCreateResponse.class).getAccount());
        }
    }

    @Test
    public void opensReportAndSectionAndCachesIt() {
        try (ActivityController<ReportActivity> report = open(PERMALINK)) {
            RecyclerView list = report.get().findViewById(R.id.recycler_view);
            waitFor(() -> texts(list).contains("SMITH"));
            String shown = boundTexts(list);
            System.out.println("== report:\n" + shown);
            // The header with the record's values, then the table of contents.
            for (String text : new String[] {"JOHN ROBERT SMITH", "Age: 70", "9 HARBOR RD, PORTLAND, ME 04101",
                    "Overview", "Contact Information", "Address History", "Relatives", "Professional"}) {
                assertTrue(text, shown.contains(text));
            }

            // Room holds the report as served.
            AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "pl.db").allowMainThreadQueries().build();
            assertEquals(1, db.reportDao().exists(PERMALINK));
            ReportEntity cached = db.reportDao().findByPermalink(PERMALINK).blockingFirst();
            assertTrue(cached.getContent().contains("\"permalink\":\"" + PERMALINK + "\""));
            db.close();

            // A tap on the Overview entry of the table of contents (position 2) opens the sections screen on it.
            report.get().handleTapOnSection(2);
            Intent sections = shadowOf(report.get()).getNextStartedActivity();
            assertEquals(ReportSectionsActivity.class.getName(), sections.getComponent().getClassName());
            try (ActivityController<ReportSectionsActivity> section = Robolectric.buildActivity(ReportSectionsActivity.class, sections).setup()) {
                View pager = section.get().findViewById(R.id.view_pager);
                waitFor(() -> texts(pager).length() > 0);
                RecyclerView sectionList = section.get().findViewById(R.id.recycler_view);
                String sectionShown = boundTexts(sectionList);
                System.out.println("== section:\n" + sectionShown);
                assertTrue(sectionShown, sectionShown.contains("Overview") && sectionShown.contains("John Robert Smith")
                        && sectionShown.contains("(207) 555-0133") && sectionShown.contains("9 Harbor Rd, Portland, ME 04101"));
            }
        }
    }

    @Test
    public void unknownPermalinkShowsTheError() {
        try (ActivityController<ReportActivity> report = open("no-such-report")) {
            TextView empty = report.get().findViewById(android.R.id.empty);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(app.getString(R.string.report_view_error), empty.getText().toString());
        }
    }

    /** Starts ReportActivity with the intent Utils.launchReport builds. */
    private ActivityController<ReportActivity> open(String permalink) {
        Utils.launchReport(app, "detailed_person_report", permalink, null, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup();
    }


    /** The texts of every item of the list, each bound in a holder of its own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String boundTexts(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.append(i).append(": ").append(texts(holder.itemView)).append("\n");
        }
        return out.toString();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
