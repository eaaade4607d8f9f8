/*
 * Presents a stream of challenge category data as success results, the same way as
 * ChallengeCategoriesSuccessFlow, but through ChallengeCategoriesSuccessCollectorTwo.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeCategoriesSuccessFlowTwo(
    private val flow: Flow<ResponseChallengeCategoriesViewData>,
) : Flow<Resource.Success<ResponseChallengeCategoriesViewData>> {
    /**
     * Every collect call collects the source again, and each item becomes one success result.
     */
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseChallengeCategoriesViewData>>) {
        flow.collect(
            ChallengeCategoriesSuccessCollectorTwo(collector)
        )
    }
}
