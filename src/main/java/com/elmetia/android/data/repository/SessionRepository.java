package com.elmetia.android.data.repository;

import kotlin.jvm.functions.Function1;

/**
 * Callback-based login and logout over the session endpoints.
 */
public interface SessionRepository {

    void createUserSession(String email,
                                  String password,
                                  Function1 callback,
                                  Function1 errorCallback);

    void destroyUserSession(Function1 callback, Function1 errorCallback);

}
