package com.galralia.calories.utils.workmanager.logout;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galralia.calories.data.db.BTFLocalDataSource;

import javax.inject.Provider;

/**
 * Builds a LogOutWorker for its assisted factory: WorkManager hands in the Context and
 * WorkerParameters, the local data source comes from its provider on each call.
 */
public final class LogOutWorker_Factory {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public LogOutWorker_Factory(Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public LogOutWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, localDataSourceProvider.get());
  }

  public static LogOutWorker_Factory create(Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new LogOutWorker_Factory(localDataSourceProvider);
  }

  public static LogOutWorker newInstance(Context context, WorkerParameters workerParams,
      BTFLocalDataSource localDataSource) {
    return new LogOutWorker(context, workerParams, localDataSource);
  }
}
