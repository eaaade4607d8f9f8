/*
 * Serves BetterMe screens as flows of Resource values, built from a remote source, a local cache
 * and a mapper facade. getBetterMe fetches two remote payloads, maps them into one view object,
 * replaces the cached copy, then streams the cache. getBetterMeLocal streams only the cache. The
 * referral, medals and progress flows hand their work to helpers that receive this repository.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterme.model.BetterMeViewData
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Fields are internal so the helpers given this repository below can reach the data sources and
 * mapper.
 */
@Singleton
class BetterMeRepositoryImpl @Inject constructor(
    internal val remoteDataSource: BTFRemoteDataSource,
    internal val localDataSource: BTFLocalDataSource,
    internal val errorHandler: ErrorHandler,
    internal val betterMeMapperFacade: BetterMeMapperFacade,
) : BetterMeRepository {
    override fun getBetterMe(request: GenericBodyRequest): Flow<Resource<BetterMeViewData>> = flow {
        emit(Resource.Loading())
        try {
            // The same request object is sent twice with its name switched before each call, so
            // the caller's request ends holding "get_better_my_detail".
            request?.name = "get_better_my"
            val data = remoteDataSource.getBetterMe(request)
            request?.name = "get_better_my_detail"
            val betterMeDetail = remoteDataSource.getBetterMeDetail(request)
            val header = betterMeMapperFacade.betterMeHeaderExecuteMapper(data)
            val detail = betterMeMapperFacade.betterMeDetailExecuteMapper(betterMeDetail)
            // A null request id becomes 0.
            val viewData = BetterMeViewData(request?.id ?: 0, header, detail)
            // The cache is replaced before it is read, so the first emitted Success holds the
            // freshly fetched data; collecting the local flow keeps this flow open for later cache
            // changes.
            localDataSource.deleteAndInsertBetterMe(viewData)
            localDataSource.getBetterMe().collect {
                emit(Resource.Success(it))
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the coroutine rather than becoming an Error
            // value.
            if (e is CancellationException) throw e
            emit(Resource.Error(errorHandler.getError(e)))
        }
    }.flowOn(Dispatchers.IO)

    override fun getBetterMeLocal(): Flow<Resource<BetterMeViewData>> = flow {
        // Tracks whether an exception came from downstream during emit, which must be rethrown,
        // rather than from the cache, which becomes an Error.
        var emitting = false
        try {
            localDataSource.getBetterMe().collect {
                emitting = true
                emit(Resource.Success(it))
                emitting = false
            }
        } catch (e: Throwable) {
            if (emitting || e is CancellationException) throw e
            emit(Resource.Error(errorHandler.getError(e)))
        }
    }

    override fun getReferred(request: GenericBodyRequest): Flow<Resource<ReferredViewData>> = flow {
        GetReferredResource(this@BetterMeRepositoryImpl, request)(this)
    }

    override fun getMyMedals(request: GenericBodyRequest): Flow<Resource<ResponseMyMedalsViewData>> = flow {
        GetMyMedalsNetworkBoundBlock(this@BetterMeRepositoryImpl, request)(this)
    }

    /**
     * Runs the progress helper inside this flow's builder scope.
     */
    override fun getMyProgress(request: GenericBodyRequest): Flow<Resource<ResponseMyProgressViewData>> = flow {
        fetchMyProgress(this@BetterMeRepositoryImpl, request)
    }
}
