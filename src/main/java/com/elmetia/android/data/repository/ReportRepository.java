/*
 * Report storage contract that combines local operations on ReportEntity, by entity or by
 * permalink, with a remote fetch that delivers the raw HTTP response through callbacks.
 */
package com.elmetia.android.data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.elmetia.android.data.local.entity.ReportEntity;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ReportRepository {

    long insert(ReportEntity entity);

    int delete(ReportEntity entity);

    /**
     * The whole Response is handed to the callback, so it sees the status and headers as well as
     * the body, which it must read itself.
     */
    void getReport(String permalink,
                          Function1<Response<ResponseBody>, Unit> callback,
                          Function1<Throwable, Unit> errorCallback);

    Flowable<ReportEntity> findByPermalink(String permalink);

    void deleteByPermalink(String permalink);

    boolean exists(String permalink);

    void updateContent(String content,
                              String lockedSections,
                              long updatedAt,
                              String permalink);

    void updateFCRATermsAcceptance(String permalink, boolean accepted);

}
