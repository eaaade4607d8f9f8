/*
 * Builds the Flow<Resource> streams that repositories hand to their callers, combining a database
 * query, a network call or both. networkBoundResource reads the stored rows first and uses
 * shouldNetworkCall to choose between streaming them directly or first refreshing them from the
 * network. The network-only builders emit Loading and then Success, and turn any failure into a
 * single Error. localResource yields one snapshot of the query.
 */
package com.galralia.calories.data.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

const val TAG = "NetworkBoundResource"
inline fun <ResultType, RequestType> networkBoundResource(
    crossinline databaseQuery: () -> Flow<ResultType>,
    crossinline networkCall: suspend () -> RequestType,
    crossinline saveCallResult: suspend (RequestType) -> Unit,
    crossinline shouldNetworkCall: (ResultType) -> Boolean = { true },
    crossinline errorHandling: suspend (error: Throwable) -> ErrorTypeData
) = flow<Resource<ResultType>> {
    // first() suspends until the query emits; it is outside the try, so an empty or failing query
    // reaches the collector unchanged.
    val dbValue: ResultType = databaseQuery.invoke().first()

    emitAll(
        if (shouldNetworkCall.invoke(dbValue)) {
            // Observers get the cached rows together with Loading before the network call begins.
            emit(Resource.Loading(dbValue))
            try {
                saveCallResult.invoke(networkCall.invoke())
                // The query is invoked again so that the saved rows, and any later changes, arrive
                // as Success for as long as the database flow runs.
                databaseQuery.invoke().map { Resource.Success(it) }
            } catch (throwable: Throwable) {
                // Failures from the call or the save go out once, with the rows stored now; later
                // writes belong to the calls that made them.
                databaseQuery.invoke().take(1).map { resultDB ->
                    Log.w(TAG, "networkBoundResource: Resource.Error", throwable)
                    // errorHandling turns the throwable into ErrorTypeData, and the Error still
                    // carries the stored rows.
                    Resource.Error(errorHandling(throwable), resultDB)
                }
            }
        } else {
            // No refresh is needed, so rows stream as Success without a Loading step.
            databaseQuery.invoke().map { Resource.Success(it) }
        }
    )
}

inline fun <ResultType, RequestType> networkResource(
    crossinline networkCall: suspend () -> RequestType,
    crossinline mapperResponse: (RequestType) -> ResultType,
    crossinline errorHandling: suspend (error: Throwable) -> ErrorTypeData
): Flow<Resource<ResultType>> = flow {
    // No data exists yet, so Loading is emitted empty.
    emit(Resource.Loading())
    emit(Resource.Success(mapperResponse.invoke(networkCall.invoke())))
}.catch { throwable ->
    Log.w(TAG, "networkResource: Resource.Error", throwable)
    // catch sees only upstream failures, which are the call or the mapper, and it ends the flow
    // after this Error.
    emit(Resource.Error(errorHandling(throwable)))
}

inline fun <RequestType> networkResourceWithoutMapper(
    crossinline networkCall: suspend () -> RequestType,
    crossinline errorHandling: suspend (error: Throwable) -> ErrorTypeData
): Flow<Resource<RequestType>> = flow {
    emit(Resource.Loading())
    emit(Resource.Success(networkCall.invoke()))
}.catch { throwable ->
    Log.w(TAG, "networkResource: Resource.Error", throwable)
    emit(Resource.Error(errorHandling(throwable)))
}

inline fun <ResultType> localResource(
    crossinline databaseQuery: () -> Flow<ResultType>,
    crossinline errorHandling: suspend (error: Throwable) -> ErrorTypeData
): Flow<ResultType> = flow {
    // Only the first snapshot is emitted, so later database changes are not observed.
    emit(databaseQuery.invoke().first())
}.catch { throwable ->
    Log.w(TAG, "localResource: Resource.Error", throwable)
    // The failure is logged, and the flow then completes without emitting any value.
    FirebaseCrashlytics.getInstance().log(throwable.toString())
}
