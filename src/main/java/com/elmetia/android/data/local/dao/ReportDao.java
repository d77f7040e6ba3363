/*
 * Declares the storage operations on ReportEntity rows, most of them keyed by a permalink string:
 * insert, delete, an existence count, content and terms updates, a Flowable lookup and clearing
 * every row.
 */
package com.elmetia.android.data.local.dao;

import com.elmetia.android.data.local.entity.ReportEntity;

import io.reactivex.Flowable;

abstract public interface ReportDao {

    abstract long insert(ReportEntity report);

    abstract int exists(String permalink);

    abstract int delete(ReportEntity reportEntity);

    abstract void updateContent(String data, String lockedSections, long cached, String permalink);

    Flowable<ReportEntity> findByPermalink(String permalink);

    abstract void deleteByPermalink(String permalink);

    abstract void deleteAll();

    abstract void updateCriminalAndTrafficTerms(String permalink, boolean termsAccepted);
}
