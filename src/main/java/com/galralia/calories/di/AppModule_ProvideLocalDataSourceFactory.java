/*
 * Dagger factory that assembles a BTFLocalDataSource from the AppDatabase, seven DAOs and the
 * PreferencesManager, passing all of them to AppModule's provider method. Each DAO factory in this
 * package builds its DAO from the AppDatabase too, so the database is requested here and also by
 * each of those factories. Every get call resolves all nine providers in a fixed order and then
 * calls the module, caching nothing. The static provideLocalDataSource does the same work with
 * values the caller already holds.
 */
package com.galralia.calories.di;

import com.galralia.calories.common.datastore.PreferencesManager;
import com.galralia.calories.data.db.AppDatabase;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.db.betterbenefits.BetterBenefitsDao;
import com.galralia.calories.data.db.betterme.BetterMeDao;
import com.galralia.calories.data.db.bettertogether.BetterTogetherDao;
import com.galralia.calories.data.db.home.HomeDao;
import com.galralia.calories.data.db.init.InitConfigDao;
import com.galralia.calories.data.db.myactivity.MyActivityDao;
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
public final class AppModule_ProvideLocalDataSourceFactory implements Factory<BTFLocalDataSource> {
  // One provider for each parameter of the module method, kept so that every get call can resolve
  // fresh values. The order of the fields matches that method's parameter list.
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BetterMeDao> betterMeDaoProvider;

  private final Provider<MyActivityDao> myActivityDaoProvider;

  private final Provider<BetterBenefitsDao> betterBenefitsDaoProvider;

  private final Provider<BetterTogetherDao> betterTogetherDaoProvider;

  private final Provider<HomeDao> homeDaoProvider;

  private final Provider<InitConfigDao> initConfigDaoProvider;

  private final Provider<RemoteKeyDao> remoteKeyDaoProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // Stores the providers without calling them, so no dependency is built until get runs.
  public AppModule_ProvideLocalDataSourceFactory(Provider<AppDatabase> appDatabaseProvider,
      Provider<BetterMeDao> betterMeDaoProvider, Provider<MyActivityDao> myActivityDaoProvider,
      Provider<BetterBenefitsDao> betterBenefitsDaoProvider,
      Provider<BetterTogetherDao> betterTogetherDaoProvider, Provider<HomeDao> homeDaoProvider,
      Provider<InitConfigDao> initConfigDaoProvider, Provider<RemoteKeyDao> remoteKeyDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.betterMeDaoProvider = betterMeDaoProvider;
    this.myActivityDaoProvider = myActivityDaoProvider;
    this.betterBenefitsDaoProvider = betterBenefitsDaoProvider;
    this.betterTogetherDaoProvider = betterTogetherDaoProvider;
    this.homeDaoProvider = homeDaoProvider;
    this.initConfigDaoProvider = initConfigDaoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BTFLocalDataSource get() {
    // Resolves the providers from left to right in the module method's parameter order and then
    // builds the data source. An exception from any provider stops the call before the module is
    // reached.
    return provideLocalDataSource(appDatabaseProvider.get(), betterMeDaoProvider.get(), myActivityDaoProvider.get(), betterBenefitsDaoProvider.get(), betterTogetherDaoProvider.get(), homeDaoProvider.get(), initConfigDaoProvider.get(), remoteKeyDaoProvider.get(), preferencesManagerProvider.get());
  }

  // Static entry point that works like the constructor and takes the same nine providers in the
  // same order.
  public static AppModule_ProvideLocalDataSourceFactory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<BetterMeDao> betterMeDaoProvider,
      Provider<MyActivityDao> myActivityDaoProvider,
      Provider<BetterBenefitsDao> betterBenefitsDaoProvider,
      Provider<BetterTogetherDao> betterTogetherDaoProvider, Provider<HomeDao> homeDaoProvider,
      Provider<InitConfigDao> initConfigDaoProvider, Provider<RemoteKeyDao> remoteKeyDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppModule_ProvideLocalDataSourceFactory(appDatabaseProvider, betterMeDaoProvider, myActivityDaoProvider, betterBenefitsDaoProvider, betterTogetherDaoProvider, homeDaoProvider, initConfigDaoProvider, remoteKeyDaoProvider, preferencesManagerProvider);
  }

  public static BTFLocalDataSource provideLocalDataSource(AppDatabase appDatabase,
      BetterMeDao betterMeDao, MyActivityDao myActivityDao, BetterBenefitsDao betterBenefitsDao,
      BetterTogetherDao betterTogetherDao, HomeDao homeDao, InitConfigDao initConfigDao,
      RemoteKeyDao remoteKeyDao, PreferencesManager preferencesManager) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalDataSource(appDatabase, betterMeDao, myActivityDao, betterBenefitsDao, betterTogetherDao, homeDao, initConfigDao, remoteKeyDao, preferencesManager));
  }
}
