package com.elmetia.android.data.repository;

import kotlin.jvm.functions.Function1;

import com.elmetia.android.data.local.entity.ComplaintEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspend functions as Java sees them: each takes a Continuation and returns either the result or
 * a suspension marker.
 */
public interface ComplaintRepository {

    Object insertAll(List<ComplaintEntity> complaints, Continuation<? super Unit> continuation);

    Object getAll(String type, Continuation<? super List<ComplaintEntity>> continuation);

    Object deleteAll(List<ComplaintEntity> complaint, Continuation<? super Unit> continuation);

    Object getCount(String type, Continuation<? super Integer> continuation);

    /**
     * The only callback-based method here; it takes the same arguments as BVService.getComplaints.
     */
    void getComplaints(String url,
                                   int year,
                                   String make,
                                   String model,
                                   Function1 callback,
                                   Function1 errorCallback);


    Object hasComplaints(String type, Continuation<? super Boolean> continuation);

    /**
     * The Flow is raw, so its element type is not visible to Java callers.
     */
    Object getPagedComplaints(String type,
                              String state,
                              Continuation<? super Flow> continuation);

    Object getPagedComplaintsForAll(String type, Continuation<? super Flow> continuation);
}
