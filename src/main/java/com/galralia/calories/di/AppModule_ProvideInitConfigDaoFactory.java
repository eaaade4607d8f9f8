/*
 * Dagger factory that provides the InitConfigDao, taken from the AppDatabase by AppModule's
 * provider method. Each get call resolves the database provider first and then calls the module,
 * and nothing is cached between calls. The static methods allow wiring through a provider or
 * calling directly with a database.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.db.AppDatabase;
import com.galralia.calories.data.db.init.InitConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideInitConfigDaoFactory implements Factory<InitConfigDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideInitConfigDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public InitConfigDao get() {
    return provideInitConfigDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideInitConfigDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideInitConfigDaoFactory(appDatabaseProvider);
  }

  public static InitConfigDao provideInitConfigDao(AppDatabase appDatabase) {
    // The DAO is required to be non-null; a null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInitConfigDao(appDatabase));
  }
}
