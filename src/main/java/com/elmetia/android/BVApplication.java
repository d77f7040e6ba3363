package com.elmetia.android;

import android.app.Application;

import androidx.annotation.Nullable;

import com.elmetia.android.di.AppComponent;
import com.elmetia.android.di.DaggerAppComponent;
import com.elmetia.android.di.modules.AppModule;
import com.elmetia.android.di.modules.NetworkModule;
import com.elmetia.android.di.modules.RepositoryModule;
import com.elmetia.android.di.modules.RoomModule;
import com.elmetia.android.di.modules.WebServiceModule;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;

/**
 * The application. It builds the Dagger graph the view models are injected from, and holds the
 * analytics tracker and event logger the screens share.
 */
public class BVApplication extends Application {

    private static final String TRACKING_ID = "elmetia-android";

    private AppComponent appComponent;
    private Tracker tracker;
    private AppEventsLogger appEventsLogger;

    @Override
    public void onCreate() {
        super.onCreate();
        // FirebaseInitProvider starts Firebase before this where the host starts content providers;
        // where it does not, Firebase starts here (a second call returns the app already started).
        FirebaseApp.initializeApp(this);
        tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        appEventsLogger = AppEventsLogger.newLogger(this);
        initAppComponent();
    }

    /**
     * Builds a new graph, so a new base URL or a new session starts from fresh providers.
     */
    public void initAppComponent() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(this))
                .roomModule(new RoomModule(this))
                .webServiceModule(new WebServiceModule())
                .repositoryModule(new RepositoryModule())
                .build();
    }

    public void clearAppComponent() {
        appComponent = null;
    }

    /**
     * Null between clearAppComponent and the next initAppComponent; callers skip injection then.
     */
    @Nullable
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Nullable
    public Tracker getTracker() {
        return tracker;
    }

    @Nullable
    public AppEventsLogger getAppEventsLogger() {
        return appEventsLogger;
    }
}
