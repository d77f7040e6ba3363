/*
 * Generates the BVService implementation from the shared Retrofit instance once, so every
 * repository uses one service object.
 */
package com.elmetia.android.di.modules

import com.elmetia.android.data.remote.BVService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class WebServiceModule {

    @Singleton
    @Provides
    fun provideWebService(retrofit: Retrofit): BVService {
        return retrofit.create(BVService::class.java)
    }
}
