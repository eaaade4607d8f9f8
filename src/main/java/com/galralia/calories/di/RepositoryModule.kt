/*
 * Registers one provider per repository interface with Hilt's application-wide component, so
 * anything that injects a repository interface such as HomeRepository gets the single
 * implementation built here. Hilt resolves each provider's parameters from bindings declared
 * elsewhere and passes them straight into that implementation's constructor. The providers hold no
 * state and run no logic beyond that. Most repositories take the BTF remote source, the BTF local
 * source, the ErrorHandler and their own mapper facade. A few use the AWS or platform remote
 * source instead, leave out the local source, or, for GenericRepository, take only the local
 * source.
 */
package com.galralia.calories.di

import com.galralia.calories.data.api.aws.AwsRemoteDataSource
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.repository.betterbenefits.BetterBenefitsMapperFacade
import com.galralia.calories.repository.betterbenefits.BetterBenefitsRepository
import com.galralia.calories.repository.betterbenefits.BetterBenefitsRepositoryImpl
import com.galralia.calories.repository.betterme.BetterMeMapperFacade
import com.galralia.calories.repository.betterme.BetterMeRepository
import com.galralia.calories.repository.betterme.BetterMeRepositoryImpl
import com.galralia.calories.repository.bettertogether.BetterTogetherMapperFacade
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.repository.bettertogether.BetterTogetherRepositoryImpl
import com.galralia.calories.repository.betterworld.BetterWorldMapperFacade
import com.galralia.calories.repository.betterworld.BetterWorldRepository
import com.galralia.calories.repository.betterworld.BetterWorldRepositoryImpl
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.repository.common.GenericRepositoryImpl
import com.galralia.calories.repository.home.HomeMapperFacade
import com.galralia.calories.repository.home.HomeRepository
import com.galralia.calories.repository.home.HomeRepositoryImpl
import com.galralia.calories.repository.init.InitConfigMapperFacade
import com.galralia.calories.repository.init.InitConfigRepository
import com.galralia.calories.repository.init.InitConfigRepositoryImpl
import com.galralia.calories.repository.login.LoginMapperFacade
import com.galralia.calories.repository.login.LoginRepository
import com.galralia.calories.repository.login.LoginRepositoryImpl
import com.galralia.calories.repository.myactivity.MyActivityMapperFacade
import com.galralia.calories.repository.myactivity.MyActivityRepository
import com.galralia.calories.repository.myactivity.MyActivityRepositoryImpl
import com.galralia.calories.repository.onboarding.OnboardingMapperFacade
import com.galralia.calories.repository.onboarding.OnboardingRepository
import com.galralia.calories.repository.onboarding.OnboardingRepositoryImpl
import com.galralia.calories.repository.platform.PlatformMapperFacade
import com.galralia.calories.repository.platform.PlatformRepository
import com.galralia.calories.repository.platform.PlatformRepositoryImpl
import com.galralia.calories.repository.settings.SettingsMapperFacade
import com.galralia.calories.repository.settings.SettingsRepository
import com.galralia.calories.repository.settings.SettingsRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Hilt keys this binding by the return type BetterMeRepository, not by the method name, so the
     * Impl suffix does not change what consumers ask for. A second provider returning the same
     * interface in this component would be a duplicate-binding error at build time.
     */
    @Provides
    @Singleton
    fun provideBetterMeRepositoryImpl(
        remoteDataSource: BTFRemoteDataSource,
        localDataSource: BTFLocalDataSource,
        errorHandler: ErrorHandler,
        betterMeMapperFacade: BetterMeMapperFacade
    ): BetterMeRepository {
        // Arguments are passed positionally in the constructor's order. Every provider in this
        // module uses the sequence remote source, local source, error handler, mapper facade,
        // leaving out whichever of these a repository does not take.
        return BetterMeRepositoryImpl(
            remoteDataSource,
            localDataSource,
            errorHandler,
            betterMeMapperFacade
        )
    }

    /**
     * Same four-dependency shape as BetterMe, differing only in the mapper facade that converts
     * this feature's data.
     */
    @Provides
    @Singleton
    fun provideMyActivityRepositoryImpl(
        remoteDataSource: BTFRemoteDataSource,
        localDataSource: BTFLocalDataSource,
        errorHandler: ErrorHandler,
        myActivityMapperFacade: MyActivityMapperFacade
    ): MyActivityRepository {
        return MyActivityRepositoryImpl(
            remoteDataSource,
            localDataSource,
            errorHandler,
            myActivityMapperFacade
        )
    }

    /**
     * Unlike the BTF-backed repositories, this one is given AwsRemoteDataSource as its remote
     * source, while still taking BTFLocalDataSource like its siblings.
     */
    @Provides
    @Singleton
    fun provideBetterBenefitsRepositoryImpl(
        awsRemoteDataSource: AwsRemoteDataSource,
        localDataSource: BTFLocalDataSource,
        errorHandler: ErrorHandler,
        betterBenefitsMapperFacade: BetterBenefitsMapperFacade
    ): BetterBenefitsRepository {
        return BetterBenefitsRepositoryImpl(
            awsRemoteDataSource,
            localDataSource,
            errorHandler,
            betterBenefitsMapperFacade
        )
    }

    @Provides
    @Singleton
    fun provideBetterWorldRepositoryImpl(
        remoteDataSource: BTFRemoteDataSource,
        localDataSource: BTFLocalDataSource,
        errorHandler: ErrorHandler,
        betterWorldMapperFacade: BetterWorldMapperFacade
    ): BetterWorldRepository {
        return BetterWorldRepositoryImpl(
            remoteDataSource,
            localDataSource,
            errorHandler,
            betterWorldMapperFacade
        )
    }

    @Provides
    @Singleton
    fun provideSettingsRepositoryImpl(
        remoteDataSource: BTFRemoteDataSource,
        localDataSource: BTFLocalDataSource,
        errorHandler: ErrorHandler,
        settingsMapperFacade: SettingsMapperFacade
    ): SettingsRepository {
        return SettingsRepositoryImpl(
            remoteDataSource,
            localDataSource,
            errorHandler,
            settingsMapperFacade
        )
    }

    /**
     * Follows the common shape: BTF remote and local sources, the ErrorHandler and a
     * feature-specific mapper facade.
     */
    @Provides
    @Singleton
    fun provideBetterTogetherRepositoryImpl(
        remoteDataSource: BTFRemoteDataSource,
        localDataSource: BTFLocalDataSource,
        errorHandler: ErrorHandler,
        betterTogetherMapperFacade: BetterTogetherMapperFacade
    ): BetterTogetherRepository {
        return BetterTogetherRepositoryImpl(
            remoteDataSource,
            localDataSource,
            errorHandler,
            betterTogetherMapperFacade
        )
    }

    /**
     * Login takes no local data source; only the remote source, the error handler and the mapper
     * facade are handed over.
     */
    @Provides
    @Singleton
    fun provideLoginRepositoryImpl(
        remoteDataSource: BTFRemoteDataSource,
        errorHandler: ErrorHandler,
        loginMapperFacade: LoginMapperFacade
    ): LoginRepository {
        return LoginRepositoryImpl(
            remoteDataSource,
            errorHandler,
            loginMapperFacade
        )
    }

    /**
     * Binds OnboardingRepository. Like the BetterBenefits provider it takes AwsRemoteDataSource,
     * and like Login it takes no local source.
     */
    @Provides
    @Singleton
    fun provideOnboardingBenefitsRepositoryImpl(
        awsRemoteDataSource: AwsRemoteDataSource,
        errorHandler: ErrorHandler,
        onboardingMapperFacade: OnboardingMapperFacade
    ): OnboardingRepository {
        return OnboardingRepositoryImpl(
            awsRemoteDataSource,
            errorHandler,
            onboardingMapperFacade
        )
    }

    /**
     * The only provider in this module that takes PlatformRemoteDataSource; it also receives no
     * local data source.
     */
    @Provides
    @Singleton
    fun providePlatformRepositoryImpl(
        platformRemoteDataSource: PlatformRemoteDataSource,
        errorHandler: ErrorHandler,
        platformMapperFacade: PlatformMapperFacade
    ): PlatformRepository {
        return PlatformRepositoryImpl(
            platformRemoteDataSource,
            errorHandler,
            platformMapperFacade
        )
    }

    /**
     * GenericRepository is the only binding here with neither a remote source, an ErrorHandler nor
     * a mapper facade, so its one dependency is the local data source.
     */
    @Provides
    @Singleton
    fun provideGenericRepositoryImpl(localDataSource: BTFLocalDataSource): GenericRepository {
        return GenericRepositoryImpl(localDataSource)
    }

    /**
     * Common four-dependency shape; callers injecting HomeRepository get this one instance for the
     * life of the component.
     */
    @Provides
    @Singleton
    fun provideHomeRepositoryImpl(
        remoteDataSource: BTFRemoteDataSource,
        localDataSource: BTFLocalDataSource,
        errorHandler: ErrorHandler,
        homeMapperFacade: HomeMapperFacade
    ): HomeRepository {
        return HomeRepositoryImpl(
            remoteDataSource,
            localDataSource,
            errorHandler,
            homeMapperFacade
        )
    }

    /**
     * Removing any provider in this module leaves its interface unbound, and Hilt then fails at
     * build time for every class that injects that interface.
     */
    @Provides
    @Singleton
    fun provideInitConfigRepositoryImpl(
        remoteDataSource: BTFRemoteDataSource,
        localDataSource: BTFLocalDataSource,
        errorHandler: ErrorHandler,
        initConfigMapperFacade: InitConfigMapperFacade
    ): InitConfigRepository {
        return InitConfigRepositoryImpl(
            remoteDataSource,
            localDataSource,
            errorHandler,
            initConfigMapperFacade
        )
    }
}
