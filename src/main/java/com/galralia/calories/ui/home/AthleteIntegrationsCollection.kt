/*
 * Suspends while the preferences flow is collected, and hands each emitted value to
 * UserPreferencesCollector, which fetches the active integrations for the fragment.
 */
package com.galralia.calories.ui.home

import android.content.Context
import com.galralia.calories.common.datastore.PreferencesManager

internal suspend fun collectAthleteIntegrations(
    context: Context,
    fragment: HomeFragment
) {
    val preferencesManager = PreferencesManager(context)
    preferencesManager.userPreferencesFlow.collect(UserPreferencesCollector(context, fragment))
}
