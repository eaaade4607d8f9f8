/*
 * Registers the assisted factory of the invite-dismiss worker in the Singleton component's
 * worker-factory map. A WorkManager request for that worker class can then be built with its
 * injected repository.
 */
package com.galralia.calories.utils.workmanager.challenge.invite;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts InviteDismissAthleteWorker's factory into the map HiltWorkerFactory reads, under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
public interface InviteDismissAthleteWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name exactly, because lookups go by that
   * name.
   */
  @Binds
  @IntoMap
  @StringKey("com.galralia.calories.utils.workmanager.challenge.invite.InviteDismissAthleteWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(InviteDismissAthleteWorker_AssistedFactory factory);
}
