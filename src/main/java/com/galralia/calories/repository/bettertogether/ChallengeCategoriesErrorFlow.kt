/*
 * Wraps a stream of challenge category data so that collecting it gives error results. Every item
 * goes through ChallengeCategoriesErrorCollector, which pairs it with the same throwable and
 * repository.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeCategoriesErrorFlow(
    private val flow: Flow<ResponseChallengeCategoriesViewData>,
    private val throwable: Throwable,
    private val repository: BetterTogetherRepositoryImpl,
) : Flow<Resource.Error<ResponseChallengeCategoriesViewData>> {
    /**
     * Each call to collect collects the wrapped stream again.
     */
    override suspend fun collect(collector: FlowCollector<Resource.Error<ResponseChallengeCategoriesViewData>>) {
        flow.collect(ChallengeCategoriesErrorCollector(collector, throwable, repository))
    }
}
