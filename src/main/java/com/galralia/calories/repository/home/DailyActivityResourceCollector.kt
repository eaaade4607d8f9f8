package com.galralia.calories.repository.home

import android.util.Log
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Flow interno: ejecuta la lógica networkBoundResource
 * (DB local inmediata + sincronización remota + map) y emite
 * todos los estados de Resource.
 */
class DailyActivityResourceCollector(
    private val repository: HomeRepositoryImpl,
    private val request: GenericBodyRequest
) : Flow<Resource<ResponseDailyActivityViewData>> {

    /**
     * Loading always carries the first local value, so nothing is emitted until the local flow
     * emits once. If it never emits, the remote sync never starts.
     */
    override suspend fun collect(
        collector: FlowCollector<Resource<ResponseDailyActivityViewData>>
    ) {
        // 1) DB local
        val localFlow = repository.localDataSource.getDailyActivity()

        // 2) Emit Loading con primer valor local
        localFlow.first().let { collector.emit(Resource.Loading(it)) }

        // 3) Lógica principal
        runCatching {
            // 4) Sincronizar con API
            val remoteData = repository.remoteDataSource.getDailyActivity(request)

            // Borrar DB + insertar nuevo resultado
            val dailyActivity = repository.homeMapperFacade.dailyActivityExecuteMapper(remoteData)
            // The remote call and the mapper both run before the delete. If either fails, the
            // stored data is untouched and the error branch reads it as it was.
            repository.localDataSource.deleteAndInsertDailyActivity(dailyActivity)


            // 5) Flow actualizado desde DB
            repository.localDataSource.getDailyActivity()
        }.onSuccess { flowAfterRemote ->

            // 6) Emit Success
            collector.emitAll(
                flowAfterRemote.map { Resource.Success(it) }
            )

        }.onFailure { throwable ->

            // 7) Emit Error con la DB tal cual quedó
            collector.emitAll(
                repository.localDataSource.getDailyActivity().map {
                    // This sits inside map, so it logs once per local emission rather than once
                    // per failure.
                    Log.w(
                        "NetworkBoundResource",
                        "networkBoundResource: Resource.Error",
                        throwable
                    )

                    // Each later local change emits a new Error with the same throwable, so this
                    // stream never moves to Success afterwards.
                    Resource.Error(
                        repository.errorHandler.getError(throwable),
                        it
                    )
                }
            )
        }
    }

}
