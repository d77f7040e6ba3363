/*
 * Runs session create and destroy calls through the repository and turns each reply into LiveData
 * that observers can watch. Both methods pass a success callback and a failure callback. The
 * success callback reads the status from the reply's meta and routes it to the session data or to
 * one of three flags, and any other status becomes a generic apiError. Every branch sets isLoading
 * to false. setValue must run on the main thread, so the callbacks need to arrive there.
 */
package com.elmetia.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elmetia.android.data.repository.SessionRepository
import com.elmetia.android.networking.response.v4.session.SessionCreateResponse
import com.elmetia.android.networking.response.v4.session.SessionDestroyResponse

class SessionViewModel: ViewModel() {

    companion object {
        @JvmField
        val TAG: String = SessionViewModel::class.java.simpleName
    }

    //lateinit must set type since we don't initialize it
    lateinit var repository: SessionRepository
    var isLoading = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<Throwable>()

    var sessionCreateData: MutableLiveData<SessionCreateResponse?> = MutableLiveData()
    var sessionDestroyData: MutableLiveData<SessionDestroyResponse?> = MutableLiveData()

    /**
     * These flags are only ever set to true here, so an observer keeps seeing true until some
     * other code resets them.
     */
    var userMadeTooManyRequests = MutableLiveData<Boolean>()
    var requestForbidden= MutableLiveData<Boolean>()
    var clientIsUnauthorized= MutableLiveData<Boolean>()

    /**
     * repository must be assigned before this call, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    fun createSession(email: String, password: String) {
        repository.createUserSession(email, password, {
            // The status picks the branch: 200 stores the reply, 429 sets userMadeTooManyRequests,
            // and an unlisted code such as 500 posts a new Throwable to apiError. A null meta
            // throws a NullPointerException here, before any LiveData changes.
            when (it.meta!!.getStatus(TAG)) {
                200 -> {
                    sessionCreateData.setValue(it)

                    isLoading.setValue(false)
                }

                401 -> {
                    clientIsUnauthorized.setValue(true)

                    isLoading.setValue(false)
                }

                403 -> {
                    requestForbidden.setValue(true)

                    isLoading.setValue(false)
                }

                429 -> {
                    userMadeTooManyRequests.setValue(true)

                    isLoading.setValue(false)
                }

                else -> {
                    apiError.setValue(
                        Throwable("Error occurred while attempting to create user session")
                    )

                    isLoading.setValue(false)
                }
            }

        }, { throwable: Throwable ->
            apiError.setValue(throwable)
            // A failed request passes its Throwable to apiError unchanged.
            isLoading.setValue(false)
        })
    }

    fun destroySession() {
        repository.destroyUserSession({
            // The same status routing as createSession, but a 200 fills sessionDestroyData.
            when (it.meta!!.getStatus(TAG)) {
                200 -> {
                    sessionDestroyData.setValue(it)

                    isLoading.setValue(false)
                }

                401 -> {
                    clientIsUnauthorized.setValue(true)

                    isLoading.setValue(false)
                }

                403 -> {
                    requestForbidden.setValue(true)

                    isLoading.setValue(false)
                }

                429 -> {
                    userMadeTooManyRequests.setValue(true)

                    isLoading.setValue(false)
                }

                else -> {
                    apiError.setValue(
                        Throwable("Error occurred while attempting to create user session")
                    )

                    isLoading.setValue(false)
                }
            }

        }, { throwable: Throwable ->
            apiError.setValue(throwable)
            isLoading.setValue(false)
        })
    }
}
