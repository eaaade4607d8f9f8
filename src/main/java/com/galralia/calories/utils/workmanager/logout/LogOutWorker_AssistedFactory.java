package com.galralia.calories.utils.workmanager.logout;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a LogOutWorker from the Context and WorkerParameters that WorkManager hands in; Dagger
 * fills in the rest of its constructor.
 */
@AssistedFactory
public interface LogOutWorker_AssistedFactory extends WorkerAssistedFactory<LogOutWorker> {
}
