package com.galralia.calories.common.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Each delegate is tied to its file name, so renaming one makes earlier stored data unreachable.
 */
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")
val Context.modalFullscreenDataStore: DataStore<Preferences> by preferencesDataStore(name = "modal_preferences")
val Context.onboardingStatus: DataStore<Preferences> by preferencesDataStore(name = "onboarding_status")
