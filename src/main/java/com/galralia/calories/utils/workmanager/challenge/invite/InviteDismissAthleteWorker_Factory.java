/*
 * Creates InviteDismissAthleteWorker instances for its assisted factory. Dagger supplies the
 * repository provider once through create. Each get call pairs the Context and WorkerParameters
 * from WorkManager with a repository fetched at that moment. Both paths end in the single
 * constructor call inside newInstance.
 */
package com.galralia.calories.utils.workmanager.challenge.invite;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import javax.inject.Provider;

/**
 * Builds an InviteDismissAthleteWorker for its assisted factory: WorkManager hands in the Context and
 * WorkerParameters, the repository comes from its provider on each call.
 */
public final class InviteDismissAthleteWorker_Factory {
  /**
   * The provider is queried on every get rather than once here, so the factory never holds a
   * repository itself.
   */
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public InviteDismissAthleteWorker_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public InviteDismissAthleteWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, repositoryProvider.get());
  }

  public static InviteDismissAthleteWorker_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new InviteDismissAthleteWorker_Factory(repositoryProvider);
  }

  public static InviteDismissAthleteWorker newInstance(Context context,
      WorkerParameters workerParams, BetterTogetherRepository repository) {
    return new InviteDismissAthleteWorker(context, workerParams, repository);
  }
}
