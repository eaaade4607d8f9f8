package com.galralia.calories.utils.workmanager

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Enqueues a one-time work request as unique work under the given name.
 */
fun WorkManager.startOneTimeRequestWork(
    request: OneTimeWorkRequest,
    workName: String,
    existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP
) {
    // With the default KEEP, a request under a name that already has unfinished work is dropped,
    // not queued.
    this.beginUniqueWork(workName, existingWorkPolicy, request)
        .enqueue()
}
