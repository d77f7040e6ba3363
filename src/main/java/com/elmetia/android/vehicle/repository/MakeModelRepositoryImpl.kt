/*
 * Connects a remote selections endpoint and a local DAO for vehicle makes, models and trims.
 * getSelections passes the outcome of an asynchronous call to callbacks that the caller supplies.
 * insertMakeModelsAndTrims flattens the nested response into three entity lists and writes them to
 * the DAO, makes first, then models, then trims. The two read methods return what the DAO exposes.
 */
package com.elmetia.android.vehicle.repository

import com.elmetia.android.data.remote.BVService
import com.elmetia.android.vehicle.data.entities.MakeEntity
import com.elmetia.android.vehicle.data.entities.MakeWithModelsAndTrims
import com.elmetia.android.vehicle.data.entities.ModelEntity
import com.elmetia.android.vehicle.data.entities.TrimEntity
import com.elmetia.android.vehicle.data.local.MakeModelDao
import com.elmetia.android.vehicle.data.model.SelectionsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MakeModelRepositoryImpl(
    private val makeModelDao: MakeModelDao,
    private val webService: BVService
) : MakeModelRepository {
    /**
     * Enqueues instead of executing, so the method returns at once. Retrofit sends every HTTP
     * response to successHandler, including error status codes, and only transport or conversion
     * failures reach failureHandler.
     */
    override fun getSelections(
        url: String,
        successHandler: (Response<ResponseBody>) ->
        Unit, failureHandler: (Throwable)
        -> Unit
    ) =
        webService.getSelections(url).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                failureHandler(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                successHandler(response)
            }
        })

    /**
     * Each child entity carries its parent's id. For example, one make with two models of three
     * trims each yields 1 make, 2 model and 6 trim entities. Writing makes, then models, then
     * trims stores each referenced id before the rows that point to it.
     */
    override fun insertMakeModelsAndTrims(
        selectionsResponse: SelectionsResponse
    ) {
        val makes = selectionsResponse.selections.makes
        val makeEntities: MutableList<MakeEntity> = ArrayList()
        val modelEntities: MutableList<ModelEntity> = ArrayList()
        val trimEntities: MutableList<TrimEntity> = ArrayList()
        for (i in makes.indices) {
            val currMake = makes[i]
            val makeEntity = MakeEntity(currMake.id, currMake.name)
            makeEntities.add(makeEntity)
            for (j in currMake.models.indices) {
                val currModel = currMake.models[j]
                val modelEntity = ModelEntity(currModel.id, currModel.name, currMake.id)
                modelEntities.add(modelEntity)
                for (k in currModel.trims.indices) {
                    val currTrim = currModel.trims[k]
                    val trimEntity = TrimEntity(currTrim.id, currTrim.name, currModel.id)
                    trimEntities.add(trimEntity)
                }
            }
        }
        makeModelDao.insertMakes(makeEntities)
        makeModelDao.insertModels(modelEntities)
        makeModelDao.insertTrims(trimEntities)
    }

    /**
     * Gets the count by loading the DAO's full make list and taking its size.
     */
    override fun getMakeCount(): Int =
        makeModelDao.makes.size

    override fun getMakeModelAndTrims(): List<MakeWithModelsAndTrims> =
        makeModelDao.makesWithModelsAndTrims
}
