/*
 * Dagger factory that turns the AppDatabase into a BetterMeDao through AppModule. get looks up the
 * database each time it is called, and the factory holds only the database provider. The static
 * provideBetterMeDao lets code that already has the database skip the provider.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.db.AppDatabase;
import com.galralia.calories.data.db.betterme.BetterMeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideBetterMeDaoFactory implements Factory<BetterMeDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideBetterMeDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BetterMeDao get() {
    return provideBetterMeDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideBetterMeDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideBetterMeDaoFactory(appDatabaseProvider);
  }

  public static BetterMeDao provideBetterMeDao(AppDatabase appDatabase) {
    // The module result must not be null; a null result raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBetterMeDao(appDatabase));
  }
}
