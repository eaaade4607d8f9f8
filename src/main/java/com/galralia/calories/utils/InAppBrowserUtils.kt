package com.galralia.calories.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object InAppBrowserUtils {

    /**
     * Opens the url in the in-app browser (a Custom Tab, or the default browser when no app offers
     * Custom Tabs). Returns false when there is no context or url, or no app can open it, so the
     * caller can offer another way.
     */
    @JvmStatic
    fun openInAppBrowser(context: Context?, url: String?): Boolean {
        if (context == null || url.isNullOrEmpty()) {
            return false
        }
        val customTabsIntent = CustomTabsIntent.Builder().build()
        if (context !is Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
