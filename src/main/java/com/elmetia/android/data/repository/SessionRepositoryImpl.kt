package com.elmetia.android.data.repository

import com.elmetia.android.data.remote.BVService
import com.elmetia.android.networking.response.v4.session.SessionCreateResponse
import com.elmetia.android.networking.response.v4.session.SessionDestroyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps the callback-based service calls so callers see only the parsed body or a transport error.
 */
class SessionRepositoryImpl(private val webService: BVService) : SessionRepository {
    override fun createUserSession(email: String, password: String, successHandler: (SessionCreateResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        webService.createUserSession(email, password).enqueue(object : Callback<SessionCreateResponse?> {
            // Runs only when a response arrives, whatever its HTTP status.
            override fun onResponse(call: Call<SessionCreateResponse?>, response: Response<SessionCreateResponse?>?) {
                // A null body skips both handlers, so the caller gets no callback at all, for
                // example on a non-2xx status.
                response?.body()?.let {
                    successHandler(it)
                }
            }
            // Called for network or conversion failures, never for HTTP error statuses.
            override fun onFailure(call: Call<SessionCreateResponse?>, throwable: Throwable) {
                failureHandler(throwable)
            }
        })
    }

    override fun destroyUserSession(successHandler: (SessionDestroyResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        webService.destroyUserSession().enqueue(object : Callback<SessionDestroyResponse?> {
            override fun onResponse(call: Call<SessionDestroyResponse?>, response: Response<SessionDestroyResponse?>?) {
                response?.body()?.let {
                    successHandler(it)
                }
            }
            override fun onFailure(call: Call<SessionDestroyResponse?>, throwable: Throwable) {
                failureHandler(throwable)
            }
        })
    }
}
