/*
 * Serves the app's init configuration as flows built from a remote source and a local store.
 * getInitConfig gives networkBoundResource a local query, the remote call, a save step that maps
 * the response through initConfigMapperFacade and hands it to deleteAndInsertInitConfigViewData,
 * and an error converter. getLocalInitConfig reads the same store through localResource, so it
 * returns whatever that save step last wrote.
 */
package com.galralia.calories.repository.init

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.data.utils.localResource
import com.galralia.calories.data.utils.networkBoundResource
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Singleton
class InitConfigRepositoryImpl @Inject constructor(
    private val remoteDataSource: BTFRemoteDataSource,
    private val localDataSource: BTFLocalDataSource,
    private val errorHandler: ErrorHandler,
    private val initConfigMapperFacade: InitConfigMapperFacade
) : InitConfigRepository {
    /**
     * The request is used only by the network call, and the local query takes no arguments.
     */
    override fun getInitConfig(request: GenericBodyRequest): Flow<Resource<ResponseInitConfigViewData?>> =
        networkBoundResource(
            databaseQuery = {
                localDataSource.getInitConfigViewData()
            },
            networkCall = {
                remoteDataSource.getInitConfig(request)
            },
            saveCallResult = {
                localDataSource.deleteAndInsertInitConfigViewData(initConfigMapperFacade.initConfigExecuteMapper(it))
            },
            errorHandling = { errorHandler.getError(it) }
        )

    /**
     * No network call is set up here, and the value comes without a Resource wrapper; the type
     * allows null.
     */
    override fun getLocalInitConfig(): Flow<ResponseInitConfigViewData?> {
        return localResource(
            databaseQuery = { localDataSource.getInitConfigViewData() },
            errorHandling = { errorHandler.getError(it) }
        )
    }
}
