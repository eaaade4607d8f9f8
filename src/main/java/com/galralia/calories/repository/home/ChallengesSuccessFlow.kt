/*
 * Presents a challenge view data flow as a flow of Resource.Success by collecting the upstream
 * through a ChallengesSuccessCollector that wraps each value.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChallengesSuccessFlow(
    private val upstream: Flow<ResponseChallengesViewData>,
) : Flow<Resource.Success<ResponseChallengesViewData>> {
    /**
     * Each collect starts a fresh upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseChallengesViewData>>) =
        upstream.collect(ChallengesSuccessCollector(collector))
}
