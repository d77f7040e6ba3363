package com.elmetia.android

import android.app.Application
import com.elmetia.android.di.AppComponent
import com.elmetia.android.di.DaggerAppComponent
import com.elmetia.android.di.modules.AppModule
import com.elmetia.android.di.modules.NetworkModule
import com.elmetia.android.di.modules.RepositoryModule
import com.elmetia.android.di.modules.RoomModule
import com.elmetia.android.di.modules.WebServiceModule
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

/**
 * The application. It builds the Dagger graph the view models are injected from, and holds the
 * analytics tracker and event logger the screens share.
 */
class BVApplication : Application() {

    /**
     * Null between clearAppComponent and the next initAppComponent; callers skip injection then.
     */
    var appComponent: AppComponent? = null
        private set

    var tracker: Tracker? = null
        private set

    var appEventsLogger: AppEventsLogger? = null
        private set

    override fun onCreate() {
        super.onCreate()
        tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID)
        appEventsLogger = AppEventsLogger.newLogger(this)
        initAppComponent()
    }

    /**
     * Builds a new graph, so a new base URL or a new session starts from fresh providers.
     */
    fun initAppComponent() {
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .networkModule(NetworkModule(this))
            .roomModule(RoomModule(this))
            .webServiceModule(WebServiceModule())
            .repositoryModule(RepositoryModule())
            .build()
    }

    fun clearAppComponent() {
        appComponent = null
    }

    companion object {
        private const val TRACKING_ID = "elmetia-android"
    }
}
