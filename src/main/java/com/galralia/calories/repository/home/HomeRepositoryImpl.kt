package com.galralia.calories.repository.home

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.data.utils.networkBoundResource
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Every method wires the same four steps into networkBoundResource. A new home section needs a
 * local getter and saver, a remote call and a HomeMapperFacade mapper that turns the network
 * response into the stored view data.
 */
@Singleton
class HomeRepositoryImpl @Inject constructor(
    internal val remoteDataSource: BTFRemoteDataSource,
    internal val localDataSource: BTFLocalDataSource,
    internal val errorHandler: ErrorHandler,
    internal val homeMapperFacade: HomeMapperFacade
) : HomeRepository {

    // Each call serves the cached data and refreshes it from the network;
    // failures are turned into Resource.Error through the error handler.
    override fun getAthleteProfile(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseAthleteProfileViewData?>> {
        // View data is only ever read from the local store, so a fetched response reaches callers
        // only after saveCallResult has mapped and written it and the local query emits
        // again. The request goes to the network call alone, and the local read takes no key, so
        // calls with different requests share one cached entry.
        return networkBoundResource(
            databaseQuery = { localDataSource.getAthleteProfile() },
            networkCall = { remoteDataSource.getAthleteProfile(request) },
            saveCallResult = { localDataSource.deleteAndInsertAthleteProfile(homeMapperFacade.athleteProfileExecuteMapper(it)) },
            errorHandling = { errorHandler.getError(it) }
        )
    }

    /**
     * As with the athlete profile, the mapper runs on the network response before it is
     * stored.
     */
    override fun getHomeBenefits(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseBenefitViewData?>> {
        return networkBoundResource(
            databaseQuery = { localDataSource.getUserBenefits() },
            networkCall = { remoteDataSource.getHomeBenefits(request) },
            saveCallResult = { localDataSource.deleteAndInsertUserBenefits(homeMapperFacade.homeBenefitsExecuteMapper(it)) },
            errorHandling = { errorHandler.getError(it) }
        )
    }

    override fun getBtcCoverage(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseBtcCoverageViewData?>> {
        return networkBoundResource(
            databaseQuery = { localDataSource.getBtcCoverage() },
            networkCall = { remoteDataSource.getBtcCoverage(request) },
            saveCallResult = { localDataSource.deleteAndInsertBtcCoverage(homeMapperFacade.btcCoverageExecuteMapper(it)) },
            errorHandling = { errorHandler.getError(it) }
        )
    }

    override fun getDailyActivity(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseDailyActivityViewData?>> {
        return networkBoundResource(
            databaseQuery = { localDataSource.getDailyActivity() },
            networkCall = { remoteDataSource.getDailyActivity(request) },
            saveCallResult = { localDataSource.deleteAndInsertDailyActivity(homeMapperFacade.dailyActivityExecuteMapper(it)) },
            errorHandling = { errorHandler.getError(it) }
        )
    }

    override fun getChallenges(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseChallengesViewData?>> {
        return networkBoundResource(
            databaseQuery = { localDataSource.getHomeChallenges() },
            networkCall = { remoteDataSource.getHomeChallenges(request) },
            saveCallResult = { localDataSource.deleteAndInsertHomeChallenges(homeMapperFacade.challengesExecuteMapper(it)) },
            errorHandling = { errorHandler.getError(it) }
        )
    }

    override fun getBanners(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseBannersViewData?>> {
        // The cached banners are not keyed by request either.
        return networkBoundResource(
            databaseQuery = { localDataSource.getHomeBanners() },
            networkCall = { remoteDataSource.getHomeBanners(request) },
            saveCallResult = { localDataSource.deleteAndInsertHomeBanners(homeMapperFacade.bannersExecuteMapper(it)) },
            errorHandling = { errorHandler.getError(it) }
        )
    }
}
