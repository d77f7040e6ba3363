/*
 * Turns the session calls of BVService (logging in with email and password, and logging out) into
 * asynchronous requests whose outcome reaches exactly one of two caller-supplied lambdas. Each
 * method enqueues its call and returns at once. Retrofit later invokes the anonymous Callback,
 * which passes a non-null body to the success handler and anything else to the failure handler.
 */
package com.elmetia.android.data.repository

import com.elmetia.android.data.remote.BVService
import com.elmetia.android.networking.response.v4.session.SessionCreateResponse
import com.elmetia.android.networking.response.v4.session.SessionDestroyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps the callback-based service calls so callers see only the parsed body or an error.
 */
class SessionRepositoryImpl(private val webService: BVService) : SessionRepository {
    /**
     * Returns before the request finishes, so callers must not assume either handler has run yet.
     */
    override fun createUserSession(email: String, password: String, successHandler: (SessionCreateResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        webService.createUserSession(email, password).enqueue(object : Callback<SessionCreateResponse?> {
            override fun onResponse(call: Call<SessionCreateResponse?>, response: Response<SessionCreateResponse?>?) {
                // A null body, for example on a non-2xx status, is passed to the failure handler.
                response?.body()?.let {
                    successHandler(it)
                } ?: failureHandler(IllegalStateException("Empty response body, HTTP status ${response?.code()}"))
            }
            // Transport errors such as timeouts arrive here with no response, and the throwable
            // reaches the failure handler unchanged.
            override fun onFailure(call: Call<SessionCreateResponse?>, throwable: Throwable) {
                failureHandler(throwable)
            }
        })
    }

    /**
     * Uses the same body-or-error routing as createUserSession. The call takes no arguments, so
     * the session to end is identified only by what the HTTP client attaches, such as stored
     * cookies.
     */
    override fun destroyUserSession(successHandler: (SessionDestroyResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        webService.destroyUserSession().enqueue(object : Callback<SessionDestroyResponse?> {
            override fun onResponse(call: Call<SessionDestroyResponse?>, response: Response<SessionDestroyResponse?>?) {
                response?.body()?.let {
                    successHandler(it)
                } ?: failureHandler(IllegalStateException("Empty response body, HTTP status ${response?.code()}"))
            }
            override fun onFailure(call: Call<SessionDestroyResponse?>, throwable: Throwable) {
                failureHandler(throwable)
            }
        })
    }
}
