/*
 * Exposes user preferences from local storage and wraps two remote calls, the Better World URL and
 * the profile, as cold flows of Resource states. Each remote flow emits Loading, calls the remote
 * source, maps the response through the mapper facade and emits Success. A failure in the call or
 * the mapping becomes one Error built by the error handler. The repository keeps no cache, so
 * every collection repeats the request.
 */
package com.galralia.calories.repository.betterworld

import android.util.Log
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.common.model.ToolbarViewData
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterworld.model.BetterWorldUrlViewData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Singleton
class BetterWorldRepositoryImpl @Inject constructor(
    private val remoteDataSource: BTFRemoteDataSource,
    private val localDataSource: BTFLocalDataSource,
    private val errorHandler: ErrorHandler,
    private val betterWorldUrlMapperFacade: BetterWorldMapperFacade
) : BetterWorldRepository {
    /**
     * Passes the local flow through unchanged; no remote call is made.
     */
    override fun getUserDataForRequest(): Flow<UserPreferences> {
        return localDataSource.getUserPreferences()
    }

    override fun getBetterWorldUrl(request: GenericBodyRequest): Flow<Resource<BetterWorldUrlViewData>> {
        return flow {
            // Loading is emitted before the request starts, so a failing call yields Loading
            // followed by Error.
            emit(Resource.Loading())
            val apiResponse = remoteDataSource.getBetterWorldUrl(request)
            val viewData =
                betterWorldUrlMapperFacade.betterWorldUrlExecuteMapper(apiResponse)
            emit(Resource.Success(viewData))
        }.catch { throwable ->
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
            // The catch comes after the flow block, so it handles exceptions from the request and
            // the mapper, not from downstream collectors.
            emit(Resource.Error(errorHandler.getError(throwable)))
        }
    }

    override fun getProfile(request: GenericBodyRequest): Flow<Resource<ToolbarViewData>> {
        return flow {
            emit(Resource.Loading())
            val apiResponse = remoteDataSource.getOnlyProfile(request)
            val viewData =
                betterWorldUrlMapperFacade.betterWorldProfileExecuteMapper(apiResponse)
            emit(Resource.Success(viewData))
        }.catch { throwable ->
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
            emit(Resource.Error(errorHandler.getError(throwable)))
        }
    }

}
