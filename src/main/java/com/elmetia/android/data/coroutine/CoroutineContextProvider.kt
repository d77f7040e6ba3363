/*
 * Supplies main, IO and default coroutine contexts through open properties, so a subclass can
 * substitute other contexts.
 */
package com.elmetia.android.data.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class CoroutineContextProvider {
    open val main: CoroutineContext by lazy { Dispatchers.Main }
    open val io: CoroutineContext by lazy { Dispatchers.IO }
    open val default: CoroutineContext by lazy { Dispatchers.Default }
}
