/*
 * Creates one Room database named pl.db when the module is constructed, and provides it and its
 * three DAOs as singletons.
 */
package com.elmetia.android.di.modules

import androidx.room.Room
import com.elmetia.android.BVApplication
import com.elmetia.android.data.AppDatabase
import com.elmetia.android.data.local.dao.ComplaintDao
import com.elmetia.android.data.local.dao.ReportDao
import com.elmetia.android.vehicle.data.local.MakeModelDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule(val application: BVApplication) {

    /**
     * Built eagerly in the field initializer. allowMainThreadQueries lets DAO calls run on the UI
     * thread without Room's thread check throwing.
     */
    private var appDatabase: AppDatabase = Room.databaseBuilder(
            application,
            AppDatabase::class.java, "pl.db")
            .allowMainThreadQueries()
            .build()

    @Provides
    @Singleton
    fun provideComplaintDao(appDatabase: AppDatabase): ComplaintDao {
        return appDatabase.complaintDao()
    }

    @Provides
    @Singleton
    fun provideMakeModelDao(appDatabase: AppDatabase): MakeModelDao {
        return appDatabase.makeModelDao()
    }

    @Provides
    @Singleton
    fun provideReportDao(appDatabase: AppDatabase): ReportDao {
        return appDatabase.reportDao()
    }

    @Provides
    @Singleton
    fun provideDatabase(): AppDatabase {
        return appDatabase
    }
}
