package com.elmetia.android.viewmodel

import androidx.lifecycle.b0_2
import androidx.lifecycle.r0_2
import com.elmetia.android.data.repository.SessionRepository
import com.elmetia.android.networking.response.v4.session.SessionCreateResponse
import com.elmetia.android.networking.response.v4.session.SessionDestroyResponse

class SessionViewModel: r0_2() {

    companion object {
        @JvmField
        val TAG: String = SessionViewModel::class.java.simpleName
    }

    //lateinit must set type since we don't initialize it
    lateinit var repository: SessionRepository
    var isLoading = b0_2<Boolean>()
    var apiError = b0_2<Throwable>()

    var sessionCreateData: b0_2<SessionCreateResponse?> = b0_2()
    var sessionDestroyData: b0_2<SessionDestroyResponse?> = b0_2()

    var userMadeTooManyRequests = b0_2<Boolean>()
    var requestForbidden= b0_2<Boolean>()
    var clientIsUnauthorized= b0_2<Boolean>()

    /**
     * repository must be assigned first. This never sets isLoading to true, and each outcome below
     * sets it to false.
     */
    fun createSession(email: String, password: String) {
        // A response without meta throws at the !! before any flag or isLoading is updated.
        repository.createUserSession(email = email, password = password, onSuccess = {
            when (it.meta!!.getStatus(TAG)) {
                200 -> {
                    // Only a 200 response is stored, and other codes leave sessionCreateData
                    // unchanged.
                    sessionCreateData.setValue(it)

                    isLoading.setValue(false)
                }

                // These flags are only ever set to true here, so once raised they stay true for
                // later calls.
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

        }, onError = { throwable: Throwable ->
            apiError.setValue(throwable)
            isLoading.setValue(false)
        })
    }

    fun destroySession() {
        // Statuses map the same way as in createSession, including its error message for other
        // codes.
        repository.destroyUserSession(onSuccess = {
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

        }, onError = { throwable: Throwable ->
            apiError.setValue(throwable)
            isLoading.setValue(false)
        })
    }
}
