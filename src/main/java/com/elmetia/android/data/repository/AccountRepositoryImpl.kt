/*
 * Wraps three asynchronous account calls on the web service, turning each Retrofit callback into
 * one of two plain handlers. Every call is enqueued, so the method returns at once and a handler
 * runs later. Exactly one handler runs per call: the failure handler for transport errors or for
 * any response without a body, and the success handler otherwise.
 */
package com.elmetia.android.data.repository

import com.elmetia.android.data.remote.BVService
import com.elmetia.android.networking.response.v4.account.AccountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountRepositoryImpl constructor(private val webService: BVService) : AccountRepository {

    override fun createAccount(
        parameters: MutableMap<String, String>,
        successHandler: ((AccountResponse) -> Unit),
        failureHandler: ((throwable: Throwable) -> Unit)
    ) {
        // enqueue runs the request off the calling thread, and on Android Retrofit delivers these
        // callbacks on the main thread by default.
        webService.createAccount(parameters).enqueue(object : Callback<AccountResponse?> {
            override fun onFailure(call: Call<AccountResponse?>, throwable: Throwable) {
                failureHandler(throwable)
            }

            override fun onResponse(
                call: Call<AccountResponse?>,
                response: Response<AccountResponse?>
            ) {
                // body() is null for non-2xx responses and for empty bodies. In those cases
                // the failure handler runs instead.
                response?.body()?.let(successHandler)
                    ?: failureHandler(IllegalStateException("Unexpected response: HTTP ${response.code()}"))
            }
        })
    }

    /**
     * Follows the same handler contract as createAccount, but sends no request parameters.
     */
    override fun getAccount(
        successHandler: ((AccountResponse) -> Unit),
        failureHandler: ((throwable: Throwable) -> Unit)
    ) {
        webService.getAccount().enqueue(object : Callback<AccountResponse?> {
            override fun onFailure(call: Call<AccountResponse?>, throwable: Throwable) {
                failureHandler(throwable)
            }

            override fun onResponse(
                call: Call<AccountResponse?>,
                response: Response<AccountResponse?>
            ) {
                // successHandler returns Unit, which is non-null, so the elvis branch runs only
                // when the body is null. For example, a 401 reply calls failureHandler with
                // "Unexpected response: HTTP 401", and the error body is never read.
                response?.body()?.let(successHandler)
                    ?: failureHandler(IllegalStateException("Unexpected response: HTTP ${response.code()}"))
            }
        })
    }

    /**
     * The parameter map goes to the service unchanged, and a 204 reply has no body, so it reaches
     * failureHandler as HTTP 204.
     */
    override fun updateAccount(
        parameters: MutableMap<String, String>,
        successHandler: ((AccountResponse) -> Unit),
        failureHandler: ((throwable: Throwable) -> Unit)
    ) {
        webService.updateAccount(parameters).enqueue(object : Callback<AccountResponse?> {
            override fun onFailure(call: Call<AccountResponse?>, throwable: Throwable) {
                failureHandler(throwable)
            }

            override fun onResponse(
                call: Call<AccountResponse?>,
                response: Response<AccountResponse?>
            ) {
                response?.body()?.let(successHandler)
                    ?: failureHandler(IllegalStateException("Unexpected response: HTTP ${response.code()}"))
            }
        })
    }
}
