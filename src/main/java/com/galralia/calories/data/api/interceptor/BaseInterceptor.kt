/*
 * Sets the JSON content type, the device's locale preference list and a descriptive user agent on
 * every outgoing request, replacing any values already set for those headers.
 */
package com.galralia.calories.data.api.interceptor

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.galralia.calories.utils.empty
import okhttp3.Interceptor
import okhttp3.Response

class BaseInterceptor(val context: Context?): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.header("Content-Type", "application/json")
            .header("Accept-Language", this.getLanguage())
            .header("user-agent", this.generateUserAgent())
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Returns all default locales as comma-separated language tags in preference order, for
     * example en-US,es-MX.
     */
    private fun getLanguage(): String {
        val languagesListDefault = LocaleList.getDefault()
        return languagesListDefault.toLanguageTags()
    }

    /**
     * Without a context only the generic agent is returned. With one, the agent combines app
     * version, build code, device maker and model, Android release and API level.
     */
    private fun generateUserAgent(): String {
        context?.let {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val sdkInt = Build.VERSION.SDK_INT
            val versionRelease = Build.VERSION.RELEASE
            context.packageManager.getPackageInfo(context.packageName, 0).let { packageInfo ->

                //Just validate if the versionName has something different from: 1.0.88 (pre) -> 1.0.88
                val appVersion = packageInfo.versionName?.replace(Regex("\\s\\([a-zA-Z]+\\)"), String.empty())
                // From API 28 the long version code is used; earlier releases repeat the raw
                // versionName, including any suffix.
                val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionName
                }
                return "Brightwing/$appVersion (Build $versionCode; $manufacturer $model; Android $versionRelease; API $sdkInt)"
            }
        }
        return "Brightwing/Default (Android)"
    }

}
