/*
 * Opens the URL from the "url" extra in a Custom Tab that carries the user's session header, and
 * falls back to an in-app web view when no browser works. onCreate reads the URL, and onStart
 * lists browsers that also offer the Custom Tabs service. onStart then binds to those browsers one
 * at a time, using index to track the current one. The shared connection object creates a session,
 * warms the browser up and asks it to validate the URL as an origin. launchOrTryNext then either
 * launches the tab or moves index to the next browser, opening WebWithHeaderActivity once the list
 * runs out. onStop unbinds the service and clears the session, and onStart builds a new connection
 * each time.
 */
package com.galralia.calories.ui.betterbenefits.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import com.galralia.calories.common.activity.WebWithHeaderActivity
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.json.JSONException

class InAppWithHeaderActivity : Activity() {
    private var session: CustomTabsSession? = null
    private var url: Uri? = null
    /**
     * Holds ResolveInfo entries, not plain names, and index points at the entry currently being
     * tried; onStart resets both.
     */
    private var packageNames = arrayListOf<ResolveInfo>()
    private var index: Int = 0

    private var connection: CustomTabsServiceConnection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_with_header)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                systemBars.top,
                view.paddingRight,
                systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // If the extras are absent or the "url" value is missing or empty, the screen backs out
        // and url stays null, so launchOrTryNext later returns without doing anything.
        if (intent == null ||
            intent.extras == null ||
            intent.extras?.containsKey(EXTRA_URL) != true ||
            intent.extras?.getString(EXTRA_URL).isNullOrEmpty()
        ) {
            onBackPressed()
        } else if (intent.extras != null) {
            intent.extras?.getString(EXTRA_URL)?.let {
                url = Uri.parse(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                // The validation result arrives through this callback, possibly off the main
                // thread, so it moves to the UI thread before launching or trying the next
                // browser.
                session = client.newSession(object : CustomTabsCallback() {
                    override fun onRelationshipValidationResult(
                        relation: Int,
                        requestedOrigin: Uri,
                        result: Boolean,
                        extras: Bundle?
                    ) {
                        runOnUiThread { launchOrTryNext(result) }
                    }
                })
                client.warmup(0L)
                // A request that validateRelationship does not accept counts as a failed
                // validation at once. An accepted request leaves the decision to
                // onRelationshipValidationResult.
                url?.let { url ->
                    if (session?.validateRelationship(
                            CustomTabsService.RELATION_USE_AS_ORIGIN, url, null) != true
                    ) {
                        launchOrTryNext(false)
                    }
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {}
        }

        index = 0
        packageNames = getCustomTabsPackages(this)
        openCustomTabsNavigators(packageNames)
    }

    /**
     * Example with two browsers: a failed check on the first sets index to 1 and binds the second.
     * A failed check on the second makes index 2, which equals the size, so the web view opens
     * instead.
     */
    private fun launchOrTryNext(validated: Boolean) {
        val url = url ?: return
        if (session == null) return
        if (validated) {
            constructExtraHeadersIntent(session)
                .launchUrl(this, url)
            finish()
        } else {
            index++
            if (index == packageNames.size) {
                    openWebView()
                    finish()
            } else {
                openCustomTabsNavigators(packageNames)
            }
        }
    }

    private fun openCustomTabsNavigators(packageNames: ArrayList<ResolveInfo>) {
        if (packageNames.isNotEmpty()) {
            // Binds with the connection built in onStart, so the same callbacks handle every
            // browser tried; this must run only after onStart has set connection.
            CustomTabsClient.bindCustomTabsService(
                this,
                packageNames[index].activityInfo.packageName,
                connection as CustomTabsServiceConnection
            )
        } else {
            openWebView()
            finish()
        }
    }

    private fun openWebView() {
        val intent = Intent(this, WebWithHeaderActivity::class.java)
        // The web view screen receives the URL under the "partner url" key, not under EXTRA_URL.
        intent.putExtra("partner url", url.toString())
        startActivity(intent)
    }

    override fun onStop() {
        super.onStop()
        // The service is unbound and both fields are cleared only when a session was created.
        if (session != null) {
            connection?.let { unbindService(it) }
            connection = null
            session = null
        }
    }

    /**
     * Attaches a Browser.EXTRA_HEADERS bundle with X-SESSIONID taken from the stored user's
     * "session" field. If reading that field throws JSONException, the error is printed and the
     * header bundle is sent empty.
     */
    private fun constructExtraHeadersIntent(session: CustomTabsSession?): CustomTabsIntent {
        val builder: CustomTabsIntent = CustomTabsIntent.Builder(session).build()

        val bundle = Bundle()
        val user = SharedPreferencesUtils.getUser(this)
        try {
            bundle.putString("X-SESSIONID", user.getString("session"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        builder.intent.putExtra(Browser.EXTRA_HEADERS, bundle)
        return builder
    }

    /**
     * Returns the browsers that handle a generic http VIEW intent and whose package also resolves
     * the Custom Tabs service, in PackageManager order. An empty result sends the user straight to
     * the web view.
     */
    fun getCustomTabsPackages(context: Context): ArrayList<ResolveInfo> {
        val pm = context.packageManager
        // Generic VIEW intent for http links.
        val activityIntent: Intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }

        return packagesSupportingCustomTabs
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
