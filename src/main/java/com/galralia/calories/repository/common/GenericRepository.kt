/*
 * Declares the contract for storing and reading user request data and onboarding status: writes
 * are suspend functions, and reads are exposed as Flows.
 */
package com.galralia.calories.repository.common

import com.galralia.calories.common.datastore.OnboardingStatusPreferences
import com.galralia.calories.common.datastore.UserPreferences

interface GenericRepository {
    suspend fun updateUserDataForRequest(userPreferences: UserPreferences)
    suspend fun setOnboardingStatus(status:String)
    fun getUserDataForRequest(): kotlinx.coroutines.flow.Flow<UserPreferences>
    val onboardingStatus: kotlinx.coroutines.flow.Flow<OnboardingStatusPreferences>
}
