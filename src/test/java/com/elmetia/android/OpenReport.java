package com.elmetia.android;

import static com.elmetia.android.TestBackend.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.report.ReportSectionsActivity;
import com.elmetia.stubs.api.ApiServer;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import okhttp3.Cookie;

/** Test support for the report screens: open a report from the signed-in start, its sections, the texts they show. */
final class OpenReport {
    /** demo@example.com's person report on P1003 and phone report on 312-555-0166 (stubs/api/data/accounts.json). */
    static final String PERSON = "a1c9e4b27f3d4e6a9b0c1d2e";
    static final String PHONE = "b7d2f5a18e4c4b3d8a9f0e1c";

    private OpenReport() {
    }

    /** Signs in through the app, then opens the account's report from the home screen as the app does (Utils.launchReport). */
    static ReportActivity open(String email, String reportType, String permalink) {
        MainActivity main = SignedInApp.signIn(email);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the signed-out start's onboarding is not part of these jobs
        }
        Utils.launchReport(main, reportType, permalink, null, null);
        return shown(TestBackend.next(ReportActivity.class));
    }

    /** Waits until the report has replaced its placeholder. */
    static ReportActivity shown(ReportActivity report) {
        RecyclerView list = report.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        return report;
    }

    /** Taps the table-of-contents entry whose texts start with the title and opens the sections screen it starts. */
    static ReportSectionsActivity section(ReportActivity report, String title) {
        RecyclerView list = report.findViewById(R.id.recycler_view);
        int position = position(list, title);
        assertTrue(title + " not in the table of contents", position >= 0);
        report.handleTapOnSection(position);
        ReportSectionsActivity sections = TestBackend.next(ReportSectionsActivity.class);
        waitFor(() -> page(sections).getAdapter().getItemCount() > 0);
        return sections;
    }

    /** The list of the sections screen's current page. */
    static RecyclerView page(ReportSectionsActivity sections) {
        return (RecyclerView) fragment(sections).requireView().findViewById(R.id.recycler_view);
    }

    static Fragment fragment(ReportSectionsActivity sections) {
        ViewPager pager = sections.findViewById(R.id.view_pager);
        return (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
    }

    /** The adapter position of the first item whose texts start with the text, or -1. */
    static int position(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (holder(list, i).startsWith(text + " | ")) {
                return i;
            }
        }
        return -1;
    }

    /** A holder of its own for the item at the position, bound; its item view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String holder(RecyclerView list, int position) {
        return texts(bound(list, position));
    }

    /** The texts of every item of the list, each bound in a holder of its own, one item a line. */
    static String boundTexts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(i).append(": ").append(holder(list, i)).append("\n");
        }
        return out.toString();
    }

    static String texts(View view) {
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

    static boolean backendShows(ApiServer server, String path, String text) {
        try {
            return backendGet(server, path).contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** GET on the backend with the session the app holds (its cookie store). */
    static String backendGet(ApiServer server, String path) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        for (Cookie cookie : new SharedPrefsCookiePersistor((android.content.Context) androidx.test.core.app.ApplicationProvider.getApplicationContext()).loadAll()) {
            get.addRequestProperty("Cookie", cookie.name() + "=" + cookie.value());
        }
        try (InputStream in = get.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }
}
