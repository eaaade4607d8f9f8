/*
 * Dagger factory that gets the BetterBenefitsDao by handing the AppDatabase to AppModule's
 * provider method, so the DAO comes from whichever database the graph supplies. get resolves the
 * database provider again on every call. The static create and provide methods let the DAO be
 * wired either as a provider or directly.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.db.AppDatabase;
import com.galralia.calories.data.db.betterbenefits.BetterBenefitsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideBetterBenefitsDaoFactory implements Factory<BetterBenefitsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideBetterBenefitsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BetterBenefitsDao get() {
    return provideBetterBenefitsDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideBetterBenefitsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideBetterBenefitsDaoFactory(appDatabaseProvider);
  }

  public static BetterBenefitsDao provideBetterBenefitsDao(AppDatabase appDatabase) {
    // A null DAO from the module stops injection here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBetterBenefitsDao(appDatabase));
  }
}
