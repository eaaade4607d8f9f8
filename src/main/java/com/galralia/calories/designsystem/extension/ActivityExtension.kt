/*
 * Activity and Context helpers for colouring the status bar, sharing an image, showing toasts and
 * opening the app's store listing. The store helpers first try a store-app URI and, if no activity
 * can handle it, fall back to a web page. The AppGallery variant chooses Play or AppGallery links
 * depending on whether Google Play Services is available.
 */
package com.galralia.calories.designsystem.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.galralia.calories.designsystem.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Activity.setStatusBarColor(color: Int) {
    window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
        // Only these two light greyscale colours set the light-status-bar flag, which gives dark
        // icons. Any other colour clears the flag, so a dark brand colour keeps light icons.
        if (color == resources.getColor(R.color.greyscale_white) || color == resources.getColor(R.color.greyscale_10)) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

fun Context.shareIt(imagePath: String, shareTitle: String) {
    // Get access to the URI for the bitmap
    if (imagePath.isNotEmpty()) {
        val bmpUri = Uri.parse(imagePath)
        // Construct a ShareIntent with link to image
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        // Launch sharing dialog for image
        startActivity(Intent.createChooser(shareIntent, shareTitle))
    }
}

fun Activity.makeToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Activity.goToPlayStore() {
    val appPackageName = packageName
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
    }
}

fun Activity.goToHuaweiAppGallery(huaweiAppIdentifier: String) {
    val appPackageName = packageName
    val intent = Intent(Intent.ACTION_VIEW)

    // Play Services availability decides both the store URI and its web fallback, and each check
    // queries GoogleApiAvailability separately.
    val url = if (isGooglePlayServicesAvailable()) {
        "market://details?id=$appPackageName"
    } else {
        "appmarket://details?id=$appPackageName"
    }

    val urlFallBack = if (isGooglePlayServicesAvailable()) {
        "https://play.google.com/store/apps/details?id=$appPackageName"
    } else {
        "https://appgallery.cloud.huawei.com/ag/n/app/$huaweiAppIdentifier"
    }

    try { // start the store app, falling back to the web page
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        intent.data = Uri.parse(urlFallBack)
        startActivity(intent)
    }
}

fun Activity.isGooglePlayServicesAvailable(): Boolean {
    val status =
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this)
    // Any status other than SUCCESS, such as missing or outdated services, counts as unavailable.
    return status == ConnectionResult.SUCCESS
}
