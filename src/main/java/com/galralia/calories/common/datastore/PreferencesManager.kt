/*
 * Reads and writes three separate DataStore preference files: the user session, the modal shown
 * state and the onboarding status. Each file is exposed as a Flow. On read, an IOException becomes
 * empty preferences, so collectors get defaults instead of failing, while any other exception
 * still propagates. Each write method is a suspend function that edits exactly one file. The class
 * is a singleton built on the application context, so all callers share the same stores.
 */
package com.galralia.calories.common.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Top-level delegates give one DataStore per file for the whole process; DataStore does not allow
 * two active instances on the same file, so these must not be created a second time elsewhere.
 */
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")
val Context.modalFullscreenDataStore: DataStore<Preferences> by preferencesDataStore(name = "modal_preferences")
val Context.onboardingStatus: DataStore<Preferences> by preferencesDataStore(name = "onboarding_status")

@Singleton
class PreferencesManager @Inject constructor(
    @param:ApplicationContext val context: Context
) {
    // This is a Flow<UserPreferences> that reads data from the datastore stream
    val userPreferencesFlow: Flow<UserPreferences> = context.userDataStore.data
        .catch { exception ->
            if (exception is IOException) {
                Log.e(TAG, "Error reading preferences user", exception)
                // Emit empty preferences on error so defaults are used
                emit(emptyPreferences())
            } else {
                // Non-IO failures are rethrown and end the flow for its collector.
                throw exception
            }
        }.map { preferences ->
            val userSession = preferences[PreferencesKeys.USER_SESSION] ?: ""
            // An absent athlete id becomes 0 and an absent session becomes an empty string, which
            // UserPreferences reads as logged out.
            val athleteId = preferences[PreferencesKeys.ATHLETE_ID] ?: 0

            UserPreferences(
                athleteId = athleteId,
                userSession = userSession
            )
        }

    val modalPreferencesFlow: Flow<ModalPreferences> = context.modalFullscreenDataStore.data
        .catch { exception ->
            if (exception is IOException) {
                Log.e(TAG, "Error reading preferences modals", exception)
                // Emit empty preferences on error so defaults are used
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            val isShowed = preferences[PreferencesKeys.IS_MODAL_SHOWED] ?: false
            // With no stored entries this emits isShowed false and an empty type.
            val typeModal = preferences[PreferencesKeys.MODAL_TYPE] ?: ""

            ModalPreferences(
                isShowed = isShowed,
                type = typeModal
            )
        }

    // A missing or unreadable status yields an empty string, never null.
    val onboardingStatusFlow: Flow<OnboardingStatusPreferences> = context.onboardingStatus.data
        .catch { exception ->
            if (exception is IOException) {
                Log.e(TAG, "Error reading preferences onboarding status", exception)
                // Emit empty preferences on error so defaults are used
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            val status = preferences[PreferencesKeys.ONBOARDING_STATUS] ?: ""

            OnboardingStatusPreferences(
                status = status
            )
        }

    // Both fields are written in one edit transaction, so readers never see a new session paired
    // with an old athlete id.
    suspend fun updateUserPreferences(userPreferences: UserPreferences) {
        context.userDataStore.edit { settings ->
            settings[PreferencesKeys.USER_SESSION] = userPreferences.userSession
            settings[PreferencesKeys.ATHLETE_ID] = userPreferences.athleteId
        }
    }

    // Null or empty types are ignored. Only one type slot exists, so marking a second modal
    // overwrites the first. The store then remembers only the last modal shown, with the flag
    // staying true.
    suspend fun setModalShowed(typeModal: String?) {
        if (typeModal.isNullOrEmpty()) {
            return
        }
        context.modalFullscreenDataStore.edit { settings ->
            settings[PreferencesKeys.MODAL_TYPE] = typeModal
            settings[PreferencesKeys.IS_MODAL_SHOWED] = true
        }
    }

    // Only null is skipped; an empty string is stored as it is.
    suspend fun setOnboardingStatus(status: String?) {
        if (status == null) {
            return
        }
        context.onboardingStatus.edit { settings ->
            settings[PreferencesKeys.ONBOARDING_STATUS] = status
        }
    }

    // Clears the user store only; the modal and onboarding stores keep their values.
    suspend fun deleteAllUserPreferencesData() {
        context.userDataStore.edit { settings ->
            settings.clear()
        }
    }

    // Clears the onboarding status store only; the user and modal stores are not touched.
    suspend fun deleteAllPreferences() {
        context.onboardingStatus.edit { settings ->
            settings.clear()
        }
    }

    // Define the preferences keys
    private object PreferencesKeys {
        val USER_SESSION = stringPreferencesKey("user_session")
        val ATHLETE_ID = intPreferencesKey("athlete_id")
        val MODAL_TYPE = stringPreferencesKey("modal_type")
        val IS_MODAL_SHOWED = booleanPreferencesKey("is_showed")
        /**
         * Key names only need to be unique within their own file, since each key is read and
         * written through a single store.
         */
        val ONBOARDING_STATUS = stringPreferencesKey("status")
    }

    companion object {
        private const val TAG = "PreferencesManager"
        /**
         * These strings match the names passed to the delegates above, but the delegates do not
         * read these constants, so both must be changed together.
         */
        const val USER_DATASTORE_NAME = "user_preferences"
        const val MODAL_FULLSCREEN_DATASTORE_NAME = "modal_preferences"
        const val ONBOARDING_STATUS_NAME = "onboarding_status"
    }

}
