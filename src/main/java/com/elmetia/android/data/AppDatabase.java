/*
 * Declares the schema at version 1 with five entity tables and no exported schema file. It exposes
 * one abstract accessor per DAO. The concrete subclass in this package supplies the table SQL, the
 * schema checks and the DAO instances.
 */
package com.elmetia.android.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elmetia.android.data.local.dao.ComplaintDao;
import com.elmetia.android.data.local.dao.ReportDao;
import com.elmetia.android.data.local.entity.ComplaintEntity;
import com.elmetia.android.data.local.entity.ReportEntity;
import com.elmetia.android.vehicle.data.entities.MakeEntity;
import com.elmetia.android.vehicle.data.entities.ModelEntity;
import com.elmetia.android.vehicle.data.entities.TrimEntity;
import com.elmetia.android.vehicle.data.local.MakeModelDao;

/**
 * The app's one Room database: cached reports, vehicle complaints and the make/model/trim
 * selections. Room.databaseBuilder instantiates AppDatabase_Impl.
 */
@Database(entities = {
        ReportEntity.class,
        ComplaintEntity.class,
        MakeEntity.class,
        ModelEntity.class,
        TrimEntity.class
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // The subclass implements each accessor to build its DAO on the first call and return that
    // same instance afterwards.
    public abstract ReportDao reportDao();

    public abstract ComplaintDao complaintDao();

    public abstract MakeModelDao makeModelDao();
}
