/*
 * Each emitted UserPreferences rebuilds the view model's request from the athlete id and session,
 * replacing the previous one.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.model.body.GenericBodyRequest
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesRequestCollector(
    private val fragment: ChallengeDetailFragment
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        // Only the values from the latest emission are kept.
        fragment.viewModel.request = GenericBodyRequest(
            id = value.athleteId,
            session = value.userSession
        )
    }
}
