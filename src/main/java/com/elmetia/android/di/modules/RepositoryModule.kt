/*
 * Binds each repository interface to its implementation as a singleton. Every implementation
 * receives the Retrofit-generated BVService, and four of them also receive a Room DAO. Dagger
 * resolves these parameters from the providers in WebServiceModule and RoomModule.
 */
package com.elmetia.android.di.modules

import com.elmetia.android.ancestry.data.repository.AncestryReportRepositoryImpl
import com.elmetia.android.ancestry.domain.repository.AncestryReportRepository
import com.elmetia.android.business.data.repository.BusinessSearchRepositoryImpl
import com.elmetia.android.business.domain.repository.BusinessSearchRepository
import com.elmetia.android.darkweb.data.repository.DarkWebReportRepositoryImpl
import com.elmetia.android.darkweb.domain.repository.DarkWebReportRepository
import com.elmetia.android.data.local.dao.ComplaintDao
import com.elmetia.android.data.local.dao.ReportDao
import com.elmetia.android.data.remote.BVService
import com.elmetia.android.data.repository.AccountRepository
import com.elmetia.android.data.repository.AccountRepositoryImpl
import com.elmetia.android.data.repository.ComplaintRepository
import com.elmetia.android.data.repository.ComplaintRepositoryImpl
import com.elmetia.android.data.repository.ReportRepository
import com.elmetia.android.data.repository.ReportRepositoryImpl
import com.elmetia.android.data.repository.SessionRepository
import com.elmetia.android.data.repository.SessionRepositoryImpl
import com.elmetia.android.vehicle.data.local.MakeModelDao
import com.elmetia.android.vehicle.repository.MakeModelRepository
import com.elmetia.android.vehicle.repository.MakeModelRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * Singleton scope means every injection site shares one instance, so any state held inside an
     * implementation is shared too.
     */
    @Singleton
    @Provides
    fun provideAccountRepository(webService: BVService): AccountRepository {
        return AccountRepositoryImpl(webService)
    }

    @Singleton
    @Provides
    fun provideComplaintRepository(complaintDao: ComplaintDao, webService: BVService): ComplaintRepository {
        return ComplaintRepositoryImpl(complaintDao, webService)
    }

    @Singleton
    @Provides
    fun provideMakeModelRepository(makeModelDao: MakeModelDao, webService: BVService): MakeModelRepository {
        return MakeModelRepositoryImpl(makeModelDao, webService)
    }

    @Singleton
    @Provides
    fun provideReportRepository(reportDao: ReportDao, webService: BVService): ReportRepository {
        return ReportRepositoryImpl(reportDao, webService)
    }

    @Singleton
    @Provides
    fun provideSessionRepository(webService: BVService): SessionRepository {
        return SessionRepositoryImpl(webService)
    }

    @Singleton
    @Provides
    fun provideDarkWebReportRepository(reportDao: ReportDao, webService: BVService): DarkWebReportRepository {
        return DarkWebReportRepositoryImpl(reportDao, webService)
    }

    @Singleton
    @Provides
    fun provideBusinessSearchRepository(webService: BVService): BusinessSearchRepository {
        return BusinessSearchRepositoryImpl(webService)
    }

    @Singleton
    @Provides
    fun provideAncestryRepository(webService: BVService): AncestryReportRepository {
        return AncestryReportRepositoryImpl(webService)
    }
}
