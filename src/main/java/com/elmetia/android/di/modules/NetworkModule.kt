/*
 * Builds the app-wide Retrofit instance. It uses a Gson converter that skips transient and
 * FieldExtractor-excluded fields, running over an OkHttp client with fixed timeouts, a disk cache,
 * persisted cookies, modern TLS only and BVInterceptor. The base URL comes from NetworkUtils, and
 * that same URL decides whether the client retries failed connections.
 */
package com.elmetia.android.di.modules

import android.content.Context
import com.elmetia.android.BVApplication
import com.elmetia.android.networking.FieldExtractor
import com.elmetia.android.networking.interceptor.BVInterceptor
import com.elmetia.android.utils.NetworkUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(val application: BVApplication) {

    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        // The double-bang throws a NullPointerException at injection time if NetworkUtils returns
        // no URL.
        val url = NetworkUtils.getUrl(provideContext())!!
        val gson = GsonBuilder()
                .setExclusionStrategies(FieldExtractor())
                .excludeFieldsWithModifiers(Modifier.TRANSIENT)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create()
        val builder = OkHttpClient.Builder()
        val specs = ArrayList<ConnectionSpec>()
        specs.add(ConnectionSpec.MODERN_TLS)

        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB HTTP cache in the app cache directory.
        val cache = Cache(application.cacheDir, (10 * 1024 * 1024).toLong())

        // Cookies are kept in SharedPreferences, so they survive process restarts.
        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(provideContext()))

        builder.readTimeout(15L, TimeUnit.SECONDS)
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.writeTimeout(15L, TimeUnit.SECONDS)
        builder.cache(cache)
        builder.cookieJar(cookieJar)
        builder.connectionSpecs(specs)
        builder.addInterceptor(BVInterceptor(provideContext()))

        // In effect, retries are off if the URL contains either substring and on otherwise. For
        // example, a URL containing only reset_password_token first sets true, then sets false and
        // breaks.
        for (part in arrayOf("google_payment", "reset_password_token")) {
            if (url.contains(part)) {
                builder.retryOnConnectionFailure(false)
                break
            } else {
                builder.retryOnConnectionFailure(true)
            }
        }

        return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build()
    }

    @Provides
    fun provideContext(): Context {
        return application
    }
}
