/*
 * Suspending error handler for a flow of initial ranking results. It logs the throwable as a
 * warning, has the repository's error handler parse it, and emits the parsed result as
 * Resource.Error.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData

import kotlinx.coroutines.flow.FlowCollector

class InitialRankingErrorLambda(
    private val repository: BetterTogetherRepositoryImpl
) : suspend (FlowCollector<Resource<InitialRankingViewData>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Resource<InitialRankingViewData>>,
        throwable: Throwable
    ) {
        Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
        val errorHandlerFacade = repository.errorHandler
        val parsedErrorResponse = errorHandlerFacade.getError(throwable)
        // Only the parsed error is emitted, with no data attached, so collectors get no value
        // here.
        collector.emit(Resource.Error(parsedErrorResponse))
    }
}
