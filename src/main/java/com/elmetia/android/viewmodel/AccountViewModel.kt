/*
 * Holds observable loading, error and account-data state for a screen, plus a repository that must
 * be assigned before use; no logic acts on them.
 */
package com.elmetia.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elmetia.android.data.repository.ReportRepository

class AccountViewModel: ViewModel() {
    companion object {
        val TAG: String = AccountViewModel::class.java.simpleName
    }
    lateinit var repository: ReportRepository
    var isLoading = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<Throwable?>()
    var accountData = MutableLiveData<Any?>()
}
