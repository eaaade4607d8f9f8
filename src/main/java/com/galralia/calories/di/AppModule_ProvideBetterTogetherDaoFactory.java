/*
 * Dagger factory that supplies the BetterTogetherDao by asking AppModule to pull it from the
 * AppDatabase. The only state it holds is the database provider, which get resolves again on every
 * call. The static methods cover creation from a provider and direct use with a database already
 * in hand.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.db.AppDatabase;
import com.galralia.calories.data.db.bettertogether.BetterTogetherDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideBetterTogetherDaoFactory implements Factory<BetterTogetherDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideBetterTogetherDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BetterTogetherDao get() {
    return provideBetterTogetherDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideBetterTogetherDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideBetterTogetherDaoFactory(appDatabaseProvider);
  }

  public static BetterTogetherDao provideBetterTogetherDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBetterTogetherDao(appDatabase));
  }
}
