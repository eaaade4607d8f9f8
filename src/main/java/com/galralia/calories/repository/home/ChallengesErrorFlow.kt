/*
 * Presents challenge view data as a flow of Resource.Error values. It collects the upstream
 * through a ChallengesErrorCollector, so each value arrives with the same mapped error.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChallengesErrorFlow(
    private val upstream: Flow<ResponseChallengesViewData>,
    private val throwable: Throwable,
    private val repository: HomeRepositoryImpl,
) : Flow<Resource.Error<ResponseChallengesViewData>> {
    /**
     * Nothing runs until collect is called, and each collection collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Resource.Error<ResponseChallengesViewData>>) =
        upstream.collect(ChallengesErrorCollector(collector, throwable, repository))
}
