package com.elmetia.android.vehicle.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elmetia.android.vehicle.data.entities.MakeEntity;
import com.elmetia.android.vehicle.data.entities.MakeWithModelsAndTrims;
import com.elmetia.android.vehicle.data.entities.ModelEntity;
import com.elmetia.android.vehicle.data.entities.TrimEntity;

import java.util.List;

/**
 * Makes, models and trims for the year/make/model search. Inserting a row whose id is already
 * stored replaces it, so a new download overwrites the old one.
 */
@Dao
public interface MakeModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMakes(List<MakeEntity> makes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertModels(List<ModelEntity> models);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTrims(List<TrimEntity> trims);

    @Query("SELECT * FROM make")
    List<MakeEntity> getMakes();

    @Transaction
    @Query("SELECT * FROM make")
    List<MakeWithModelsAndTrims> getMakesWithModelsAndTrims();
}
