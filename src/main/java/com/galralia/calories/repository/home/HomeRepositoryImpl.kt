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
import kotlinx.coroutines.flow.map

/**
 * Every method wires the same four steps into networkBoundResource. A new home section needs a
 * local getter and saver, a remote call and a HomeMapperFacade mapper that turns the stored type
 * into its view data.
 */
@Singleton
class HomeRepositoryImpl @Inject constructor(
    private val remoteDataSource: BTFRemoteDataSource,
    private val localDataSource: BTFLocalDataSource,
    private val errorHandler: ErrorHandler,
    private val homeMapperFacade: HomeMapperFacade
) : HomeRepository {

    // Each call serves the cached data and refreshes it from the network;
    // failures are turned into Resource.Error through the error handler.
    override fun getAthleteProfile(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseAthleteProfileViewData>> {
        // View data is only ever read from the local store and mapped there, so a fetched response
        // reaches callers only after saveFetchResult has written it and the local query emits
        // again. The request goes to the network call alone, and the local read takes no key, so
        // calls with different requests share one cached entry.
        return networkBoundResource(
            query = { localDataSource.getAthleteProfile().map { homeMapperFacade.mapAthleteProfile(it) } },
            fetch = { remoteDataSource.getAthleteProfile(request) },
            saveFetchResult = { localDataSource.saveAthleteProfile(it) },
            getError = { errorHandler.getError(it) }
        )
    }

    /**
     * As with the athlete profile, the mapper runs on each local emission, not on the raw network
     * response.
     */
    override fun getHomeBenefits(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseBenefitViewData>> {
        return networkBoundResource(
            query = { localDataSource.getHomeBenefits().map { homeMapperFacade.mapHomeBenefits(it) } },
            fetch = { remoteDataSource.getHomeBenefits(request) },
            saveFetchResult = { localDataSource.saveHomeBenefits(it) },
            getError = { errorHandler.getError(it) }
        )
    }

    override fun getBtcCoverage(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseBtcCoverageViewData>> {
        return networkBoundResource(
            query = { localDataSource.getBtcCoverage().map { homeMapperFacade.mapBtcCoverage(it) } },
            fetch = { remoteDataSource.getBtcCoverage(request) },
            saveFetchResult = { localDataSource.saveBtcCoverage(it) },
            getError = { errorHandler.getError(it) }
        )
    }

    override fun getDailyActivity(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseDailyActivityViewData>> {
        return networkBoundResource(
            query = { localDataSource.getDailyActivity().map { homeMapperFacade.mapDailyActivity(it) } },
            fetch = { remoteDataSource.getDailyActivity(request) },
            saveFetchResult = { localDataSource.saveDailyActivity(it) },
            getError = { errorHandler.getError(it) }
        )
    }

    override fun getChallenges(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseChallengesViewData>> {
        return networkBoundResource(
            query = { localDataSource.getChallenges().map { homeMapperFacade.mapChallenges(it) } },
            fetch = { remoteDataSource.getChallenges(request) },
            saveFetchResult = { localDataSource.saveChallenges(it) },
            getError = { errorHandler.getError(it) }
        )
    }

    override fun getBanners(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseBannersViewData>> {
        // The cached banners are not keyed by request either.
        return networkBoundResource(
            query = { localDataSource.getBanners().map { homeMapperFacade.mapBanners(it) } },
            fetch = { remoteDataSource.getBanners(request) },
            saveFetchResult = { localDataSource.saveBanners(it) },
            getError = { errorHandler.getError(it) }
        )
    }
}
