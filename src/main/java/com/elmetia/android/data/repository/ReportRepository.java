package com.elmetia.android.data.repository;

import kotlin.jvm.functions.Function1;

import com.elmetia.android.data.local.entity.ReportEntity;

import io.reactivex.Flowable;

/**
 * Mixes calls that return directly with callback and Flowable access for reports keyed by
 * permalink.
 */
public interface ReportRepository {

    long insert(ReportEntity entity);

    int delete(ReportEntity entity);

    void getReport(String permalink,
                          Function1 callback,
                          Function1 errorCallback);

    /**
     * Raw Flowable, so its element type is not checked at compile time.
     */
    Flowable findByPermalink(String permalink);

    void deleteByPermalink(String permalink);

    boolean exists(String permalink);

    void updateContent(String permalink,
                              String content,
                              long timeStamp,
                              String type);

    void updateFCRATermsAcceptance(String permalink, boolean accepted);

}
