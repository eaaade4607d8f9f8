/*
 * Registers the assisted factory of the log-out worker in the Singleton component's worker-factory
 * map, so WorkManager can build it with its injected local data source.
 */
package com.galralia.calories.utils.workmanager.logout;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts LogOutWorker's factory into the map HiltWorkerFactory reads, under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
public interface LogOutWorker_HiltModule {
  /**
   * Keyed by the worker's fully qualified class name, which a lookup must match exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.galralia.calories.utils.workmanager.logout.LogOutWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LogOutWorker_AssistedFactory factory);
}
