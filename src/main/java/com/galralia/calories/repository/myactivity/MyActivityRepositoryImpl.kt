/*
 * Implements MyActivityRepository on top of a remote source, a local source, an error handler and
 * a mapper facade. Checking a habit and setting routine habits are one-shot network calls. Each is
 * wrapped in a flow that emits Loading, then either Success with the mapped response or Error
 * built by the error handler. Habit lists and routine habits go through networkBoundResource. It
 * is given the network call, a local query, a save step that maps the response into the local
 * store, and an error mapper.
 */
package com.galralia.calories.repository.myactivity

import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.data.utils.networkBoundResource
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitCheckedViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The class holds only the four injected collaborators and keeps no other state.
 */
@Singleton
class MyActivityRepositoryImpl @Inject constructor(
    private val remoteDataSource: BTFRemoteDataSource,
    private val localDataSource: BTFLocalDataSource,
    private val errorHandler: ErrorHandler,
    private val myActivityMapperFacade: MyActivityMapperFacade
) : MyActivityRepository {
    /**
     * Passes the local preferences flow through without mapping or Resource wrapping.
     */
    override fun getUserDataForRequest(): Flow<UserPreferences> {
        return localDataSource.getUserPreferences()
    }

    /**
     * There is no flowOn here, so the remote call runs in the collector's context, unlike
     * setRoutineHabits.
     */
    override fun checkMyHabit(request: GenericBodyRequest): Flow<Resource<MyHabitCheckedViewData>> {
        return flow {
            emit(Resource.Loading())
            // The try is used as an expression, and the catch branch ends in return@flow, so
            // result only ever holds the mapped response.
            val result = try {
                remoteDataSource.checkMyHabit(request).let(
                    myActivityMapperFacade::myHabitCheckExecuteMapper
                )
            } catch (e: Throwable) {
                // Rethrowing cancellation lets a cancelled collector stop the flow instead of
                // receiving it as an Error.
                if (e is CancellationException) throw e
                emit(Resource.Error(errorHandler.getError(e)))
                // Ends the flow after Error, so Success is never emitted for a failed call.
                return@flow
            }
            emit(Resource.Success(result))
        }
    }

    /**
     * This uses the same Loading, Success and Error sequence as checkMyHabit. The flowOn below
     * moves the remote call and mapping onto the IO dispatcher.
     */
    override fun setRoutineHabits(request: GenericBodyRequest): Flow<Resource<MyHabitsViewData>> {
        return flow {
            emit(Resource.Loading())
            try {
                val result = remoteDataSource.setRoutineHabits(request).let(
                    myActivityMapperFacade::myHabitsExecuteMapper
                )
                emit(Resource.Success(result))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                emit(Resource.Error(errorHandler.getError(e)))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The network response is mapped with myHabitsExecuteMapper before it is saved, and
     * databaseQuery reads from the local store.
     */
    override fun getMyHabits(request: GenericBodyRequest): Flow<Resource<MyHabitsViewData>> =
        networkBoundResource(
            networkCall = { remoteDataSource.getMyHabits(request) },
            databaseQuery = { localDataSource.getMyHabits() },
            saveCallResult = {
                localDataSource.deleteAndInsertMyHabit(it.let(myActivityMapperFacade::myHabitsExecuteMapper))
            },
            errorHandling = { errorHandler.getError(it) }
        )

    /**
     * Mirrors getMyHabits for routine habits, using routineHabitsExecuteMapper and the
     * routine-habit local query and store.
     */
    override fun getRoutineHabits(request: GenericBodyRequest): Flow<Resource<SelectHabitViewData>> {
        return networkBoundResource(
            networkCall = { remoteDataSource.getRoutineHabits(request) },
            databaseQuery = { localDataSource.getRoutineHabit() },
            saveCallResult = {
                localDataSource.deleteAndInsertRoutineHabit(it.let(myActivityMapperFacade::routineHabitsExecuteMapper))
            },
            errorHandling = { errorHandler.getError(it) }
        )
    }
}
