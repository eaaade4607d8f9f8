/*
 * Serves the settings screen by reading stored user preferences from the local source and wrapping
 * two remote profile calls as cold flows of Resource states. Each remote flow does nothing until
 * collected. It then emits Loading, awaits the remote call, maps the reply into
 * ShowInLeaderboardViewData and emits Success. A throw at any of those steps is logged and turned
 * into one Error.
 */
package com.galralia.calories.repository.settings

import android.util.Log
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.settings.model.ShowInLeaderboardViewData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Singleton
class SettingsRepositoryImpl @Inject constructor(
    private val remoteDataSource: BTFRemoteDataSource,
    private val localDataSource: BTFLocalDataSource,
    private val errorHandler: ErrorHandler,
    private val settingsMapperFacade: SettingsMapperFacade,
) :SettingsRepository {

    override fun getUserDataForRequest(): Flow<UserPreferences> {
        // The local flow is returned as is, without Loading or Error wrapping.
        return localDataSource.getUserPreferences()
    }

    override fun setShowInLeaderboard(request: GenericBodyRequest): Flow<Resource<ShowInLeaderboardViewData>> =
        flow {
            emit(Resource.Loading())
            val data = remoteDataSource.setShowInLeaderboard(request).let {
                // The same mapper serves both calls, so both answers share one view shape.
                settingsMapperFacade.settingsSetShowInLeaderboardExecuteMapper(it)
            }
            emit(Resource.Success(data))
        }.catch { error ->
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", error)
            // A failure after Loading yields Loading then Error; catch covers only upstream, not
            // collector, exceptions.
            emit(Resource.Error(errorHandler.getError(error)))
        }

    override fun getOnlyProfile(request: GenericBodyRequest): Flow<Resource<ShowInLeaderboardViewData>>  =
        flow {
            emit(Resource.Loading())
            val data = remoteDataSource.getOnlyProfile(request).let {
                settingsMapperFacade.settingsSetShowInLeaderboardExecuteMapper(it)
            }
            emit(Resource.Success(data))
        }.catch { error ->
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", error)
            emit(Resource.Error(errorHandler.getError(error)))
        }
}
