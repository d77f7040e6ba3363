/*
 * Builds and holds two Retrofit clients: BVService for the app's own API and GoogleService for
 * captcha verification. The constructor creates the main-thread executor first. Both builders then
 * use it, share the connection specs and 60-second timeouts, and store the resulting services in
 * fields. getInstance creates the object on its first call with that call's context, and later
 * calls return the same object whatever context they pass. Each build step catches and only logs
 * its own exceptions, so a failed build leaves the matching getter returning null.
 */
package com.elmetia.android.networking;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.elmetia.android.networking.interceptor.NewRelicNetworkInterceptor;
import com.elmetia.android.networking.interceptor.RequestInterceptor;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.Utils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

public class RetroFitSingleton {

    private static final String LOG_TAG = RetroFitSingleton.class.getSimpleName();
    private static final int TIME_OUT_WRITE = 60;
    private static final int TIME_OUT_READ = 60;
    private static final int TIME_OUT_CONNECT = 60;

    private BVService elmeTiaService;
    private GoogleService googleService;

    private static RetroFitSingleton instance;
    private Executor mainThread;



    private RetroFitSingleton(Context context) {

        try {
            // Callbacks touch views and dialogs: they run on the main thread, as Retrofit does on a device.
            mainThread = ContextCompat.getMainExecutor(context.getApplicationContext());
            // CLEARTEXT permits plain http URLs, while the two TLS specs cover https. Without
            // CLEARTEXT, OkHttp would reject requests to an http base URL.
            List<ConnectionSpec> connectionSpecs = new ArrayList<>();
            connectionSpecs.add(ConnectionSpec.CLEARTEXT);
            connectionSpecs.add(ConnectionSpec.MODERN_TLS);
            connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS);

            // The executor must already be set here, because callbackExecutor rejects null. A null
            // executor would throw inside the builder and leave that service null.
            buildElmeTiaClient(context, connectionSpecs);
            buildGoogleClient(connectionSpecs);
        } catch (Exception e) {
            Utils.logError(LOG_TAG, "An error occurred initializing the RetroFitSingleton", e);
        }
    }

    private void buildElmeTiaClient(Context context, List<ConnectionSpec> connectionSpecs) {
        try {
            // Cookies from responses are cached in memory and persisted in shared preferences
            // through the application context, so they survive process restarts.
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(context.getApplicationContext())
            );


            // Automatic retry on connection failure is off, so a failed POST is reported to the
            // caller instead of being sent again. cache(null) keeps responses out of any HTTP
            // cache.
            OkHttpClient.Builder clientBuilder =  new OkHttpClient.Builder()
                    .readTimeout(TIME_OUT_READ, TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT_CONNECT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT_WRITE, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .cache(null)
                    .cookieJar(cookieJar)
                    .connectionSpecs(connectionSpecs);
            // NetworkUtils picks the base URL from the context. Retrofit requires it to end in a
            // slash; otherwise baseUrl throws, and the catch below logs the error.
            String baseUrl = NetworkUtils.getUrl(context);
            RequestInterceptor requestInterceptor = new RequestInterceptor(context);
            // The request interceptor runs once per call, before redirects. The network
            // interceptor added next sees each actual network request, including redirects.
            clientBuilder.addInterceptor(requestInterceptor);
            NewRelicNetworkInterceptor networkInterceptor = new NewRelicNetworkInterceptor();
            clientBuilder.addNetworkInterceptor(networkInterceptor);
            OkHttpClient client = clientBuilder.build();
            // excludeFieldsWithModifiers(TRANSIENT) replaces Gson's default of skipping both
            // static and transient fields, so static fields become eligible and FieldExtractor is
            // what keeps serialVersionUID out. Lenient mode accepts JSON that strict parsing
            // rejects.
            Gson gson = new GsonBuilder()
                    .setExclusionStrategies(new FieldExtractor())
                    .excludeFieldsWithModifiers(Modifier.TRANSIENT)
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .setLenient()
                    .create();
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .callbackExecutor(mainThread)
                            .client(client);
            Retrofit retrofit =
                    builder
                            .build();
            elmeTiaService = retrofit.create(BVService.class);
        } catch (Exception e) {
            Utils.logError(LOG_TAG, "An error has occurred building v4 web service client", e);
        }
    }

    private void buildGoogleClient(List<ConnectionSpec> connectionSpecs) {
        try {

            // The captcha client has no cookie jar or interceptors and keeps OkHttp's default
            // retry setting, so it shares none of the app client's session cookies.
            OkHttpClient.Builder clientBuilder =  new OkHttpClient.Builder()
                    .readTimeout(TIME_OUT_READ, TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT_CONNECT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT_WRITE, TimeUnit.SECONDS)
                    .connectionSpecs(connectionSpecs);

            OkHttpClient client = clientBuilder.build();
            // No date format is set here, so Gson's default date handling applies to captcha
            // replies.
            Gson gson = new GsonBuilder()
                    .setExclusionStrategies(new FieldExtractor())
                    .excludeFieldsWithModifiers(Modifier.TRANSIENT)
                    .create();
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(NetworkUtils.fixedHost(GoogleApiConstants.API_URL))
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .callbackExecutor(mainThread)
                            .client(client);
            Retrofit retrofit =
                    builder
                            .build();
            googleService = retrofit.create(GoogleService.class);
        } catch (Exception e) {
            Utils.logError(LOG_TAG, "An error has occurred building the google client", e);
        }
    }

    /**
     * The context from the first call shapes the base URL, cookie storage and request interceptor
     * for the life of the process.
     */
    public static RetroFitSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RetroFitSingleton(context);
        }

        return instance;
    }

    public BVService getElmeTiaService() {
        return elmeTiaService;
    }

    public GoogleService getGoogleService() {
        return googleService;
    }
}
