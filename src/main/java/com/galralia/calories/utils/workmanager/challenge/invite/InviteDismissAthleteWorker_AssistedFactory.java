package com.galralia.calories.utils.workmanager.challenge.invite;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Makes a InviteDismissAthleteWorker from the Context and WorkerParameters that WorkManager hands in; Dagger
 * fills in the rest of its constructor.
 */
@AssistedFactory
public interface InviteDismissAthleteWorker_AssistedFactory extends WorkerAssistedFactory<InviteDismissAthleteWorker> {
}
