package com.galralia.calories.repository.common

import com.galralia.calories.common.datastore.OnboardingStatusPreferences
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.db.BTFLocalDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own; every member forwards straight to the local data source.
 */
class GenericRepositoryImpl @Inject constructor(
    private val localDataSource: BTFLocalDataSource
) : GenericRepository {
    /**
     * A getter rather than a stored field, so each read returns whatever flow the data source
     * exposes at that moment.
     */
    override val userDataForRequest: Flow<UserPreferences>
        get() = localDataSource.userPreferences

    override suspend fun updateUserDataForRequest(userPreferences: UserPreferences) {
        localDataSource.updateUserPreferences(userPreferences)
    }

    override suspend fun setOnboardingStatus(status: String) {
        localDataSource.setOnboardingStatusPreferences(status)
    }

    override val onboardingStatus: Flow<OnboardingStatusPreferences>
        get() = localDataSource.onboardingStatus
}
