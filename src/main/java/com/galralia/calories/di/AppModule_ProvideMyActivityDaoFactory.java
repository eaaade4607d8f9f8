/*
 * Dagger factory that hands the AppDatabase to AppModule and returns the MyActivityDao it yields.
 * get resolves the database provider again on every call, and the factory holds nothing except
 * that provider. The static provideMyActivityDao lets a caller that already has the database use
 * it directly.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.db.AppDatabase;
import com.galralia.calories.data.db.myactivity.MyActivityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideMyActivityDaoFactory implements Factory<MyActivityDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideMyActivityDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MyActivityDao get() {
    return provideMyActivityDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideMyActivityDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideMyActivityDaoFactory(appDatabaseProvider);
  }

  public static MyActivityDao provideMyActivityDao(AppDatabase appDatabase) {
    // A null DAO from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMyActivityDao(appDatabase));
  }
}
