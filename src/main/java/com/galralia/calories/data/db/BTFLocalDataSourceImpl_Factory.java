/*
 * Builds BTFLocalDataSourceImpl for Dagger from nine providers: the AppDatabase, seven DAOs and a
 * PreferencesManager. The constructor and create only store the providers, and nothing is resolved
 * until get. get asks each provider for a value in declaration order and passes the results to
 * newInstance, which calls the data source constructor with the same argument order. Every
 * argument has a distinct type, so a wrong order would fail to compile, but the order of the get
 * calls is still the order in which dependencies are resolved.
 */
package com.galralia.calories.data.db;

import com.galralia.calories.common.datastore.PreferencesManager;
import com.galralia.calories.data.db.betterbenefits.BetterBenefitsDao;
import com.galralia.calories.data.db.betterme.BetterMeDao;
import com.galralia.calories.data.db.bettertogether.BetterTogetherDao;
import com.galralia.calories.data.db.home.HomeDao;
import com.galralia.calories.data.db.init.InitConfigDao;
import com.galralia.calories.data.db.myactivity.MyActivityDao;
import com.galralia.calories.data.db.remotekey.RemoteKeyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BTFLocalDataSourceImpl_Factory implements Factory<BTFLocalDataSourceImpl> {
  // The database is kept as a provider like the DAOs, so resolving it is also deferred until get.
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BetterMeDao> betterMeDaoProvider;

  private final Provider<MyActivityDao> myActivityDaoProvider;

  private final Provider<BetterBenefitsDao> betterBenefitsDaoProvider;

  private final Provider<BetterTogetherDao> betterTogetherDaoProvider;

  private final Provider<HomeDao> homeDaoProvider;

  private final Provider<InitConfigDao> initConfigDaoProvider;

  private final Provider<RemoteKeyDao> remoteKeyDaoProvider;

  // The only non-database dependency; it is resolved last, after the database and all DAOs.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BTFLocalDataSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<BetterMeDao> betterMeDaoProvider, Provider<MyActivityDao> myActivityDaoProvider,
      Provider<BetterBenefitsDao> betterBenefitsDaoProvider,
      Provider<BetterTogetherDao> betterTogetherDaoProvider, Provider<HomeDao> homeDaoProvider,
      Provider<InitConfigDao> initConfigDaoProvider, Provider<RemoteKeyDao> remoteKeyDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // These are plain assignments; no provider is called during construction, so building the
    // factory triggers no dependency work.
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
  public BTFLocalDataSourceImpl get() {
    // Each call resolves all nine providers and constructs a new data source; the factory stores
    // no instance between calls.
    return newInstance(appDatabaseProvider.get(), betterMeDaoProvider.get(), myActivityDaoProvider.get(), betterBenefitsDaoProvider.get(), betterTogetherDaoProvider.get(), homeDaoProvider.get(), initConfigDaoProvider.get(), remoteKeyDaoProvider.get(), preferencesManagerProvider.get());
  }

  // Equivalent to the constructor, and the parameters must be given in the same order as the
  // fields they fill.
  public static BTFLocalDataSourceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<BetterMeDao> betterMeDaoProvider,
      Provider<MyActivityDao> myActivityDaoProvider,
      Provider<BetterBenefitsDao> betterBenefitsDaoProvider,
      Provider<BetterTogetherDao> betterTogetherDaoProvider, Provider<HomeDao> homeDaoProvider,
      Provider<InitConfigDao> initConfigDaoProvider, Provider<RemoteKeyDao> remoteKeyDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BTFLocalDataSourceImpl_Factory(appDatabaseProvider, betterMeDaoProvider, myActivityDaoProvider, betterBenefitsDaoProvider, betterTogetherDaoProvider, homeDaoProvider, initConfigDaoProvider, remoteKeyDaoProvider, preferencesManagerProvider);
  }

  // Builds the data source straight from resolved dependencies with no provider involved; get
  // funnels through here, so constructor changes only need to be matched in this one place.
  public static BTFLocalDataSourceImpl newInstance(AppDatabase appDatabase,
      BetterMeDao betterMeDao, MyActivityDao myActivityDao, BetterBenefitsDao betterBenefitsDao,
      BetterTogetherDao betterTogetherDao, HomeDao homeDao, InitConfigDao initConfigDao,
      RemoteKeyDao remoteKeyDao, PreferencesManager preferencesManager) {
    return new BTFLocalDataSourceImpl(appDatabase, betterMeDao, myActivityDao, betterBenefitsDao, betterTogetherDao, homeDao, initConfigDao, remoteKeyDao, preferencesManager);
  }
}
