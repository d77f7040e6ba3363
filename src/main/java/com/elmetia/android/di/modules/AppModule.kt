/*
 * Exposes the single application object to Dagger as both Application and Context, so either type
 * can be injected.
 */
package com.elmetia.android.di.modules

import android.app.Application
import android.content.Context
import com.elmetia.android.BVApplication
import dagger.Module
import dagger.Provides

@Module
class AppModule(val application: BVApplication) {

    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Provides
    fun provideContext(): Context {
        return application
    }
}
