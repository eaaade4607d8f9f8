/*
 * Provides the Room database, its seven DAOs, the local data source built from them plus
 * PreferencesManager, and the error handler, all as application-wide singletons. Every DAO
 * provider reads from the single AppDatabase, so the DAOs and BTFLocalDataSourceImpl all work on
 * one database instance. PreferencesManager is not bound here and comes from another binding in
 * the graph.
 */
package com.galralia.calories.di

import android.app.Application
import androidx.room.Room
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.data.db.AppDatabase
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.db.BTFLocalDataSourceImpl
import com.galralia.calories.data.db.betterbenefits.BetterBenefitsDao
import com.galralia.calories.data.db.betterme.BetterMeDao
import com.galralia.calories.data.db.bettertogether.BetterTogetherDao
import com.galralia.calories.data.db.home.HomeDao
import com.galralia.calories.data.db.init.InitConfigDao
import com.galralia.calories.data.db.myactivity.MyActivityDao
import com.galralia.calories.data.db.remotekey.RemoteKeyDao
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.ErrorHandlerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideDatabase(app: Application): AppDatabase {
        // The file name is fixed. Changing it would make Room open a new, empty database while the
        // old file stays on the device.
        return Room.databaseBuilder(app, AppDatabase::class.java, "BTF_database")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Each DAO gets its own binding, so a class can inject a single DAO without depending on
     * AppDatabase. The six providers below follow the same pattern.
     */
    @Provides
    @Singleton
    fun provideBetterMeDao(appDatabase: AppDatabase): BetterMeDao = appDatabase.betterMeDao()

    @Provides
    @Singleton
    fun provideMyActivityDao(appDatabase: AppDatabase): MyActivityDao = appDatabase.myActivityDao()

    @Provides
    @Singleton
    fun provideBetterBenefitsDao(appDatabase: AppDatabase): BetterBenefitsDao =
        appDatabase.betterBenefitsDao()

    @Provides
    @Singleton
    fun provideBetterTogetherDao(appDatabase: AppDatabase): BetterTogetherDao =
        appDatabase.betterTogetherDao()

    @Provides
    @Singleton
    fun provideHomeDao(appDatabase: AppDatabase): HomeDao = appDatabase.homeDao()

    @Provides
    @Singleton
    fun provideInitConfigDao(appDatabase: AppDatabase): InitConfigDao = appDatabase.initConfigDao()

    @Provides
    @Singleton
    fun provideRemoteKeyDao(appDatabase: AppDatabase): RemoteKeyDao = appDatabase.remoteKeyDao()

    /**
     * Takes both the database and all its DAOs, and every DAO argument comes from that same
     * AppDatabase instance. The arguments are passed positionally, so their order must follow
     * BTFLocalDataSourceImpl's constructor.
     */
    @Provides
    @Singleton
    fun provideLocalDataSource(
        appDatabase: AppDatabase,
        betterMeDao: BetterMeDao,
        myActivityDao: MyActivityDao,
        betterBenefitsDao: BetterBenefitsDao,
        betterTogetherDao: BetterTogetherDao,
        homeDao: HomeDao,
        initConfigDao: InitConfigDao,
        remoteKeyDao: RemoteKeyDao,
        preferencesManager: PreferencesManager
    ): BTFLocalDataSource = BTFLocalDataSourceImpl(
        appDatabase, betterMeDao, myActivityDao, betterBenefitsDao,
        betterTogetherDao, homeDao, initConfigDao, remoteKeyDao, preferencesManager
    )

    @Provides
    @Singleton
    fun provideErrorHandler(): ErrorHandler = ErrorHandlerImpl()

}
