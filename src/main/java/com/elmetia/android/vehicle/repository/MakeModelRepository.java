package com.elmetia.android.vehicle.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.elmetia.android.vehicle.data.entities.MakeWithModelsAndTrims;
import com.elmetia.android.vehicle.data.model.SelectionsResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Repository for accessing the Makes, Models and Trims data.
 */
public interface MakeModelRepository {

    /**
     * Returns list of {@link MakeWithModelsAndTrims}.
     * @return makes joined with models joined with trims.
     */
    List<MakeWithModelsAndTrims> getMakeModelAndTrims();

    /**
     * Returns count of records in Make.
     * @return count of Make records.
     */
    int getMakeCount();

    /**
     * Get selections from the Web Service.
     *
     * @param url                   URL of the selections endpoint.
     * @param successCallback       Success callback.
     * @param errorCallback         Error callback.
     */
    void getSelections(String url, Function1<Response<ResponseBody>, Unit> successCallback, Function1<Throwable, Unit> errorCallback);

    /**
     * Inserts Makes, Models and Trims into the data store.
     * @param selectionsResponse    Response containing the Makes, Models and Trims.
     *                              Must not be null.
     */
    void insertMakeModelsAndTrims(SelectionsResponse selectionsResponse);
}
