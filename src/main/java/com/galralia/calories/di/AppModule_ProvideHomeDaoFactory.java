/*
 * Dagger factory that produces the HomeDao by passing the AppDatabase to AppModule. The database
 * provider is resolved on each get call, so the factory stores no DAO of its own. The static
 * provideHomeDao serves callers that already hold the database.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.db.AppDatabase;
import com.galralia.calories.data.db.home.HomeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideHomeDaoFactory implements Factory<HomeDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideHomeDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomeDao get() {
    return provideHomeDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideHomeDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideHomeDaoFactory(appDatabaseProvider);
  }

  public static HomeDao provideHomeDao(AppDatabase appDatabase) {
    // A null from the module ends injection here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHomeDao(appDatabase));
  }
}
