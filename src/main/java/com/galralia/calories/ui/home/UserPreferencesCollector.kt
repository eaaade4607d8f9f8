/*
 * For each user-preferences value, builds a request from the athlete id and session and creates a
 * platform repository with its remote source, error handler and mapper. It then collects the
 * active-integrations flow into IntegrationsCollector. emit suspends until that inner collection
 * finishes, so the next preferences value is not handled until then.
 */
package com.galralia.calories.ui.home

import android.content.Context
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandlerImpl
import com.galralia.calories.repository.platform.PlatformMapperFacadeImpl
import com.galralia.calories.repository.platform.PlatformRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferencesCollector(
    private val context: Context,
    private val fragment: HomeFragment
): FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        val request = GenericBodyRequest(value.athleteId, session = value.userSession)
        // A new repository and its dependencies are built on every emission rather than reused.
        PlatformRepositoryImpl(
            PlatformRemoteDataSource.build(context),
            ErrorHandlerImpl(),
            PlatformMapperFacadeImpl.build()
        ).getActiveIntegrations(request).collect(IntegrationsCollector(context, fragment))
    }
}
