/*
 * Callback contract for logging in and out: createUserSession passes the credentials along and
 * reports a SessionCreateResponse or a Throwable, and destroyUserSession does the same with a
 * SessionDestroyResponse.
 */
package com.elmetia.android.data.repository;

import com.elmetia.android.networking.response.v4.session.SessionCreateResponse;
import com.elmetia.android.networking.response.v4.session.SessionDestroyResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SessionRepository {

    void createUserSession(String email,
                                  String password,
                                  Function1<SessionCreateResponse, Unit> callback,
                                  Function1<Throwable, Unit> errorCallback);

    void destroyUserSession(Function1<SessionDestroyResponse, Unit> callback, Function1<Throwable, Unit> errorCallback);

}
