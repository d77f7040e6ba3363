package com.elmetia.android.data.repository;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Callback-based access to the account endpoints.
 */
public interface AccountRepository {

   /**
    * Callbacks are raw Function1, so their argument types are not checked at compile time.
    */
   void createAccount(Map<String, String> args,
                                Function1 callback,
                                Function1 errorCallback);

   void getAccount(Function1 callback,
                          Function1 errorCallback);

   void updateAccount(Map<String, String> args,
                             Function1 callback,
                             Function1 errorCallback);
}
