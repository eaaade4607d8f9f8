/*
 * Builds the networking stack for the platform backend and exposes each piece through Hilt as a
 * singleton. An OkHttpClient carrying four app interceptors feeds a Retrofit tagged
 * @Named("PLATFORM"). Retrofit generates PlatformApiService from that instance, and the service is
 * wrapped in PlatformRemoteDataSourceImpl. Consumers of this Retrofit must request it with the
 * same name qualifier.
 */
package com.galralia.calories.di

import android.content.Context

import com.galralia.calories.data.api.ServerUrl
import com.galralia.calories.data.api.interceptor.BaseInterceptor
import com.galralia.calories.data.api.interceptor.DatadogLoggerInterceptor
import com.galralia.calories.data.api.interceptor.ErrorInterceptor
import com.galralia.calories.data.api.interceptor.MaintenanceInterceptor
import com.galralia.calories.data.api.platform.PlatformApiService
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.api.platform.PlatformRemoteDataSourceImpl
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object PlatformApiModule {
    @Provides
    @Named("PLATFORM")
    @Singleton
    fun providePlatformRetrofit(
        @ApplicationContext appContext: Context,
        moshi: Moshi? = null
    ): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://platform.rewards-app.example"))
            .client(getPlatformHttpClient(appContext))
        // When a Moshi instance is supplied, its registered adapters drive JSON conversion.
        // Otherwise MoshiConverterFactory.create() builds a default Moshi.
        if (moshi != null) {
            builder.addConverterFactory(MoshiConverterFactory.create(moshi))
        } else {
            builder.addConverterFactory(MoshiConverterFactory.create())
        }
        return builder.build()
    }

    /**
     * Retrofit.create generates the service implementation from the interface's annotations, bound
     * to the named Retrofit above.
     */
    @Provides
    @Singleton
    fun providePlatformApiService(@Named("PLATFORM") retrofit: Retrofit): PlatformApiService =
        retrofit.create(PlatformApiService::class.java)

    @Provides
    @Singleton
    fun providePlatformRemoteDataSource(
        apiService: PlatformApiService,
    ): PlatformRemoteDataSource = PlatformRemoteDataSourceImpl(apiService)

    private fun getPlatformHttpClient(appContext: Context): OkHttpClient {
        val builder = OkHttpClient.Builder()
        HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // OkHttp runs application interceptors in the order they are added for requests and in
        // reverse order for responses. Reordering these four changes which one sees each side
        // first.
        return builder
            .addInterceptor(BaseInterceptor(appContext))
            .addInterceptor(MaintenanceInterceptor(appContext))
            .addInterceptor(ErrorInterceptor(appContext))
            .addInterceptor(DatadogLoggerInterceptor(appContext))
            .build()
    }
}
