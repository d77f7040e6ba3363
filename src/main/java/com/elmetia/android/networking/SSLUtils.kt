/*
 * Builds the HTTPS pieces the networking layer needs from app resources and preferences. A BKS
 * keystore is read from a raw resource and given to a TrustManagerFactory, whose trust managers
 * initialise a TLS SSLContext that supplies the socket factory. Separately, the user email and
 * password stored in the package-named preferences file are turned into a Basic authorization
 * value.
 */
package com.elmetia.android.networking

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.elmetia.android.R

import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * Our SSL utility class
 */
class SSLUtils {
    companion object {

        private val LOG_TAG = SSLUtils::class.java.simpleName

        /**
         * Load keystore of local certificates used to establish HTTPS connections
         */
        private fun getKeyStore(context: Context): KeyStore? {
            // Stays null when the BKS type is unavailable; if loading fails below, the unloaded
            // instance is still returned.
            var keyStore: KeyStore? = null
            try {
                keyStore = KeyStore.getInstance("BKS")
                val inputStream = context.resources.openRawResource(R.raw.ks)
                try {
                    keyStore!!.load(inputStream, "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray())
                } catch (e: NoSuchAlgorithmException) {
                    Log.e(LOG_TAG, "An error has occurred", e);
                } catch (e: CertificateException){
                    Log.e(LOG_TAG, "A certificate error has occurred", e)
                } catch (e: IOException) {
                    Log.e(LOG_TAG, "An I/O error has occurred", e)
                } finally {
                    // Runs even after a failed load, and a close failure is only logged, so the
                    // method still returns whatever keystore it has.
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        Log.e(LOG_TAG, "An error has occurred", e)
                    }
                }

            } catch (e: KeyStoreException) {
                Log.e(LOG_TAG, "A keystore error has occurred", e)
            }

            return keyStore
        }

        /**
         * Returns auth credentials for a particular context
         */
        fun getAuthCredentials(context: Context): String? {
            val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val username = sharedPrefs.getString("preference_user_email", null)
            val password = sharedPrefs.getString("preference_user_password", null)
            return if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                "Basic ${Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)}"
            } else null
        }

        /**
         * Returns an SSL socket factory for a particular context
         */
        fun newSslSocketFactory(context: Context): SSLSocketFactory {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null keystore here makes the factory fall back to the platform's default trust
                // store.
                trustManagerFactory.init(getKeyStore(context))
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, trustManagerFactory.trustManagers, null)
                return sslContext.socketFactory
            } catch (e: Exception) {
                // Any failure, including one caused by an unusable keystore, reaches the caller as
                // an Error rather than an Exception, so callers that catch Exception do not see
                // it.
                throw AssertionError(e)
            }

        }
    }
}
