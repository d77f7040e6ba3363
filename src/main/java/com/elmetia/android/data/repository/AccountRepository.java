/*
 * Callback-style contract for account work: each call reports success by invoking the first
 * function with an AccountResponse, and failure by invoking the second with the Throwable. It uses
 * Kotlin function types, so Kotlin lambdas can be passed directly.
 */
package com.elmetia.android.data.repository;

import com.elmetia.android.networking.response.v4.account.AccountResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface AccountRepository {

   void createAccount(Map<String, String> args,
                                Function1<AccountResponse, Unit> callback,
                                Function1<Throwable, Unit> errorCallback);

   void getAccount(Function1<AccountResponse, Unit> callback,
                          Function1<Throwable, Unit> errorCallback);

   void updateAccount(Map<String, String> args,
                             Function1<AccountResponse, Unit> callback,
                             Function1<Throwable, Unit> errorCallback);
}
