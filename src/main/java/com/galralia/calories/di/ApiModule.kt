/*
 * Registers the app's main network stack in the app-wide Hilt graph. That stack is one Moshi
 * instance, the "BTF"-qualified Retrofit and OkHttp client, the BTFApiService generated from that
 * Retrofit, and the BTFRemoteDataSourceImpl wrapping that service. Each provider is @Singleton, so
 * the chain Moshi → Retrofit → service → data source is built once, on first request, and then
 * shared. The Moshi singleton is also injected into the "AWS" Retrofit in this package.
 */
package com.galralia.calories.di

import android.content.Context
import com.galralia.calories.data.api.ServerUrl
import com.galralia.calories.data.api.interceptor.BaseInterceptor
import com.galralia.calories.data.api.interceptor.DatadogLoggerInterceptor
import com.galralia.calories.data.api.interceptor.ErrorCoreInterceptor
import com.galralia.calories.data.api.interceptor.MaintenanceInterceptor
import com.galralia.calories.data.api.monolith.BTFApiService
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.api.monolith.BTFRemoteDataSourceImpl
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
object ApiModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Provides
    @Named("BTF")
    @Singleton
    fun provideRetrofit(@ApplicationContext appContext: Context, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://core.app-backend.example/ws/call/"))
            .client(getHttpClient(appContext))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    @Provides
    @Singleton
    fun provideApiService(@Named("BTF") retrofit: Retrofit): BTFApiService =
        retrofit.create(BTFApiService::class.java)

    @Provides
    @Singleton
    fun provideRemoteDataSource(apiService: BTFApiService): BTFRemoteDataSource =
        BTFRemoteDataSourceImpl(apiService)

    /**
     * Runs once, because provideRetrofit is a singleton. These are application interceptors, so
     * requests pass Base, Maintenance, ErrorCore and then the logger in that order. Responses come
     * back in reverse: the logger sees them first and BaseInterceptor last.
     */
    private fun getHttpClient(appContext: Context): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(BaseInterceptor(appContext))
            .addInterceptor(MaintenanceInterceptor(appContext))
            .addInterceptor(ErrorCoreInterceptor(appContext))
            .addInterceptor(DatadogLoggerInterceptor(appContext))

        return httpClient.build()
    }
}
