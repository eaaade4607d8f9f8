/*
 * Dagger factory that obtains the RemoteKeyDao from the AppDatabase through AppModule's provider
 * method. Every get call resolves the database provider and calls the module again, with no
 * caching in the factory. The static methods support wiring through a provider or direct use with
 * a database.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.db.AppDatabase;
import com.galralia.calories.data.db.remotekey.RemoteKeyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRemoteKeyDaoFactory implements Factory<RemoteKeyDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideRemoteKeyDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RemoteKeyDao get() {
    return provideRemoteKeyDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideRemoteKeyDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideRemoteKeyDaoFactory(appDatabaseProvider);
  }

  public static RemoteKeyDao provideRemoteKeyDao(AppDatabase appDatabase) {
    // The module must not return null; a null result raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteKeyDao(appDatabase));
  }
}
