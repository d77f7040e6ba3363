package com.elmetia.android.data.local.dao;

import androidx.paging.DataSource;

import com.elmetia.android.data.local.entity.ComplaintEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Continuation parameters make these Kotlin suspend functions as seen from Java; the Object return
 * carries either the result or a suspension marker.
 */
abstract public interface ComplaintDao {

    /**
     * Counts complaints for one permalink; the result arrives through the continuation.
     */
    Object getCount(String permalink, Continuation<? super Integer> continuation);

    Object hasComplaints(String permalink, Continuation<? super Boolean> continuation);

    DataSource.Factory getPagingSource(String permalink, String category);

    DataSource.Factory getPagingSourceForAll(String permalink);

    Object getAll(String permalink, Continuation<? super List<ComplaintEntity>> continuation);

    Object insertAll(List<ComplaintEntity> complaints, Continuation<? super Unit> continuation);

    Object deleteAll(List<ComplaintEntity> complaints, Continuation<? super Unit> continuation);
}
