/*
 * Turns a flow of cached referral data into a flow of errors: collecting it collects the source
 * through a ReferredErrorCollector, so each cached value arrives as Resource.Error with the same
 * throwable's message.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferredErrorFlow(
    private val flow: Flow<ReferredViewData>,
    private val throwable: Throwable,
    private val repository: BetterMeRepositoryImpl,
) : Flow<Resource.Error<ReferredViewData>> {
    override suspend fun collect(emit: FlowCollector<Resource.Error<ReferredViewData>>) {
        val collector = ReferredErrorCollector<ReferredViewData>(emit, throwable, repository)
        flow.collect(collector)
    }
}
