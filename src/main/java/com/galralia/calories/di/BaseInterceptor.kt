/*
 * Adds an Accept-Language header, built from the device's default locale settings, to every
 * request sent through this OkHttp chain, replacing any value already set.
 */
package com.galralia.calories.di

import android.os.Build
import android.os.LocaleList

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class BaseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", getLanguage()).build())
    }

    /**
     * On API 24 and later this yields all preferred locales as comma-separated tags such as
     * "es-ES,en-US"; earlier versions send only the primary language code, such as "es".
     */
    private fun getLanguage(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault().toLanguageTags()
        } else {
            Locale.getDefault().language
        }
}
