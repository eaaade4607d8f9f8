/*
 * Implements GenericRepository by passing every call straight to BTFLocalDataSource, with no
 * caching, mapping or error handling of its own.
 */
package com.galralia.calories.repository.common

import com.galralia.calories.common.datastore.OnboardingStatusPreferences
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.db.BTFLocalDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GenericRepositoryImpl @Inject constructor(
    private val localDataSource: BTFLocalDataSource
) : GenericRepository {
    /**
     * Returns whatever flow the data source exposes at the moment of the call.
     */
    override fun getUserDataForRequest(): Flow<UserPreferences> = localDataSource.getUserPreferences()

    /**
     * Suspends until the data source's update returns, and any exception it throws reaches the
     * caller unchanged.
     */
    override suspend fun updateUserDataForRequest(userPreferences: UserPreferences) {
        localDataSource.updateUserPreferences(userPreferences)
    }

    override suspend fun setOnboardingStatus(status: String) {
        localDataSource.setOnboardingStatusPreferences(status)
    }

    /**
     * This is a getter, not a stored field, so each read of the property calls getOnboardingStatus
     * again.
     */
    override val onboardingStatus: Flow<OnboardingStatusPreferences>
        get() = localDataSource.getOnboardingStatus()
}
