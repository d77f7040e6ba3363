/*
 * Launches a coroutine in viewModelScope, so it is cancelled when the view model is cleared; it
 * runs on the provider's io context unless another context is passed.
 */
package com.elmetia.android.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elmetia.android.data.coroutine.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ViewModel.launch(
    coroutineContext: CoroutineContext = CoroutineContextProvider().io,
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch(context = coroutineContext) { block() }
