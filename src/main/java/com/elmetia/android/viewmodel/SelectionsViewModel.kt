package com.elmetia.android.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.vehicle.data.entities.MakeWithModelsAndTrims
import com.elmetia.android.vehicle.data.model.SelectionsResponse
import com.elmetia.android.vehicle.repository.MakeModelRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

class SelectionsViewModel: ViewModel() {

    companion object {
        private val TAG = SelectionsViewModel::class.java.simpleName
    }

    //Use lateinit if you dont want to initialize objects eagerly
    //
    //lateinit must set type since we don't initialize it
    lateinit var repository: MakeModelRepository
    var isLoading = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<Throwable>()
    //List<MakeWithModelsAndTrims>
    var makeWithModelAndTrims: MutableLiveData<List<MakeWithModelsAndTrims>?> = MutableLiveData()
    val gson: Gson = GsonBuilder().create()
    private val disposables = CompositeDisposable()

    /**
     * repository must be assigned before this is called, or the lateinit access throws. Every path
     * that finishes, success or error, sets isLoading back to false.
     */
    fun getSelections() {
        //Show the progress while we set it up
        isLoading.postValue(true)

        repository.getSelections(
            NetworkUtils.getSelectionsURL(),
            { response: Response<ResponseBody?> ->

                val statusCode: Int? = response?.code()

                when {
                    // Only 200 counts as success. Any other code, or a null one, goes to the else
                    // branch.
                    statusCode == 200 -> {
                        // A 200 is assumed to carry a body, and the !! throws if it does not.
                        val responseBody: ResponseBody = response.body()!!

                        //Insert into database
                        //Unit since we are not returning anything
                        val insertMakeModelAndTrims = Single.fromCallable<Unit> {
                            // The body can be read as a string only once, so it is parsed from this
                            // single copy.
                            val responseString = responseBody.string()

                            //Initialize SelectionsResponse using Gson
                            val selectionsResponse = gson.fromJson(
                                responseString,
                                SelectionsResponse::class.java
                            )

                            repository.insertMakeModelsAndTrims(selectionsResponse)
                        }

                        //Start with Insert
                        disposables.add(insertMakeModelAndTrims
                            //Tell RxJava we want to use separate threads
                            .subscribeOn(
                                Schedulers.io()
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            //Insert into database everything we download and wait for that operation to be complete
                            //until we start grabbing it back from the database
                            .doOnSuccess {
                                //<List<MakeWithModelsAndTrims>>
                                val getAllMakeWithModelAndTrims = Single.fromCallable<List<MakeWithModelsAndTrims>> {
                                    // This read is built only in the insert's success handler, so
                                    // it never starts before the insert has finished and it sees
                                    // the rows just inserted.
                                    repository.getMakeModelAndTrims()
                                }

                                disposables.add(getAllMakeWithModelAndTrims
                                    .subscribeOn(
                                        Schedulers.io()
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSuccess { mmt: List<MakeWithModelsAndTrims> ->
                                        //List<MakeWithModelsAndTrims>
                                        makeWithModelAndTrims.postValue(mmt)

                                        //We are done with the loading, fetching and inserting process
                                        isLoading.postValue(false)
                                    }
                                    .doOnError { throwable: Throwable ->
                                        val message = throwable.message ?: throwable.toString()
                                        // An error with no message is logged and posted using its
                                        // string form, and loading is cleared below.
                                        Log.e(TAG, message)
                                        // Observers get a new Throwable holding only the
                                        // message, not the original type or stack trace.
                                        apiError.postValue(Throwable(message))

                                        isLoading.postValue(false)
                                    }
                                    .subscribe({ }, { }))         //Subscribe

                            }
                            .doOnError { throwable: Throwable ->
                                val message = throwable.message ?: throwable.toString()
                                Log.e(TAG, message)
                                apiError.postValue(Throwable(message))

                                isLoading.postValue(false)
                            }
                            .subscribe({ }, { }))                    //Subscribe
                    }
                    else -> {
                        // The status goes into the message, so a 404 gives "HTTP status code 404."
                        apiError.postValue(
                            Throwable(
                                "Error occurred while requesting selections, " +
                                        "HTTP status code $statusCode."
                            )
                        )
                        isLoading.postValue(false)
                    }
                }

            },
            { throwable: Throwable ->
                apiError.postValue(throwable)

                isLoading.postValue(false)
            }
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
