/*
 * Fills a BTFApplication's worker factory and local data source fields from two Dagger providers.
 * The constructor and create only store the providers. Each injectMembers call pulls one value
 * from each provider and passes it to the matching static setter. The setters assign the fields
 * directly, so a caller can also use them without providers.
 */
package com.galralia.calories.common;

import androidx.hilt.work.HiltWorkerFactory;

import com.galralia.calories.data.db.BTFLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BTFApplication_MembersInjector implements MembersInjector<BTFApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public BTFApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<BTFApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new BTFApplication_MembersInjector(workerFactoryProvider, localDataSourceProvider);
  }

  /**
   * Calls get() on both providers on every call, so the provider's scoping decides whether the
   * application receives a shared or a fresh object. The worker factory is assigned before the
   * data source, so if the first provider throws, the data source stays unset.
   */
  @Override
  public void injectMembers(BTFApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectWorkerFactory(BTFApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectLocalDataSource(BTFApplication instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
