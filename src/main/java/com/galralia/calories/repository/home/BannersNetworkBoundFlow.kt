/*
 * Emits the cached banners as Loading, then fetches banners remotely, maps and stores them
 * locally, and passes the collector the local banners flow as a success flow or, if anything
 * throws, as an error flow.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class BannersNetworkBoundFlow(
    private val homeRepositoryImpl: HomeRepositoryImpl,
    private val request: GenericBodyRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<ResponseBannersViewData>>) {
        // Get cached data
        val cachedData = homeRepositoryImpl.localDataSource.getHomeBanners().first()
        collector.emit(Resource.Loading(cachedData))

        collector.emitAll(
            try {
                val result = homeRepositoryImpl.remoteDataSource.getHomeBanners(request)
                // Storing runs before the success flow is built, so that flow reads the local
                // source after the fresh banners are written.
                homeRepositoryImpl.localDataSource.deleteAndInsertHomeBanners(
                    homeRepositoryImpl.homeMapperFacade.bannersExecuteMapper(
                        (result)
                    )
                )
                bannersSuccessFlow(homeRepositoryImpl.localDataSource.getHomeBanners())
            } catch (throwable: Throwable) {
                // Any throw from the fetch, the mapping or the store is caught here, and the local
                // banners flow is passed on with that throwable.
                homeRepositoryImpl.bannersErrorFlow(
                    homeRepositoryImpl.localDataSource.getHomeBanners(), throwable
                )
            }
        )
    }
}
