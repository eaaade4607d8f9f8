/*
 * Builds a second, separate network stack qualified "AWS": its own Retrofit with a different base
 * URL and OkHttp client, the AwsApiService generated from it, and AwsRemoteDataSourceImpl over
 * that service. It reuses the shared Moshi singleton and mirrors ApiModule's structure. It differs
 * only in the base URL and in using ErrorInterceptor where the other client uses
 * ErrorCoreInterceptor.
 */
package com.galralia.calories.di

import android.content.Context
import com.galralia.calories.data.api.ServerUrl
import com.galralia.calories.data.api.aws.AwsApiService
import com.galralia.calories.data.api.aws.AwsRemoteDataSource
import com.galralia.calories.data.api.aws.AwsRemoteDataSourceImpl
import com.galralia.calories.data.api.interceptor.BaseInterceptor
import com.galralia.calories.data.api.interceptor.DatadogLoggerInterceptor
import com.galralia.calories.data.api.interceptor.ErrorInterceptor
import com.galralia.calories.data.api.interceptor.MaintenanceInterceptor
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
object AwsApiModule {

    @Provides
    @Named("AWS")
    @Singleton
    fun provideAwsRetrofit(@ApplicationContext appContext: Context, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://api-edge.app-backend.example/"))
            .client(getAwsHttpClient(appContext))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    @Provides
    @Singleton
    fun provideAwsApiService(@Named("AWS") retrofit: Retrofit): AwsApiService =
        retrofit.create(AwsApiService::class.java)

    @Provides
    @Singleton
    fun provideAwsRemoteDataSource(apiService: AwsApiService): AwsRemoteDataSource =
        AwsRemoteDataSourceImpl(apiService)

    /**
     * Each module builds its own client from a fresh builder, so this client shares no connection
     * pool or dispatcher with the BTF one. The interceptor order matches that client's.
     */
    private fun getAwsHttpClient(appContext: Context): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(BaseInterceptor(appContext))
            .addInterceptor(MaintenanceInterceptor(appContext))
            .addInterceptor(ErrorInterceptor(appContext))
            .addInterceptor(DatadogLoggerInterceptor(appContext))

        return httpClient.build()
    }
}
