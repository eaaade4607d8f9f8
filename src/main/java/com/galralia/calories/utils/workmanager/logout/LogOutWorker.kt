/*
 * Clears local app data on a background thread when a user logs out: shared preferences, the local
 * persistence store, and the sessions held by Facebook login, Intercom and the sandbox bridge.
 * doWork turns any exception from this sequence into a failed result instead of letting it
 * propagate.
 */
package com.galralia.calories.utils.workmanager.logout

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.services.IntercomService
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.facebook.login.LoginManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogOutWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    val localDataSource: BTFLocalDataSource,
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val TAG_WORKER_NAME = "logOutWorkName"
    }

    override suspend fun doWork(): Result {
        // A step that throws stops the steps after it, so data cleared before the throw stays
        // cleared while the later logouts are skipped.
        val result = try {
            clearAppData()

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
        return result
    }

    private suspend fun clearAppData() {
        // Moves the clearing off the caller's thread onto the IO dispatcher.
        withContext(Dispatchers.IO) {
            SharedPreferencesUtils.deleteSharedPreferences(context)
            localDataSource.deleteAppPersistenceData()

            // logout from facebook
            if (LoginManager.getInstance() != null)
                LoginManager.getInstance().logOut()

            // logout from Intercom
            IntercomService.logout()

            SandboxBridge.clear()
        }
    }
}
