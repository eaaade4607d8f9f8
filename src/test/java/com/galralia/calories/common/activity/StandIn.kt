package com.galralia.calories.common.activity

import android.content.Context
import android.os.Looper
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.firebase.FirebaseApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * What the legacy-facade screens need from the app's start: Firebase set up (the facade logs to
 * Crashlytics) and a logged-in athlete of the servers' stand-in, kept as the log-in screen keeps it.
 */
object StandIn {
    fun signIn(context: Context, username: String = "ana"): JSONObject {
        // as on a device: Retrofit answers on the main thread, and an error on another thread is reported
        // instead of reaching Crashlytics' handler (which exits the JVM)
        Screens.asOnTheDevice()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val reply = call("login_user", null, JSONObject().put("username", username).put("password", "Secret123"))
        SharedPreferencesUtils.setProfile(context, reply.getJSONObject("response"))
        return reply.getJSONObject("response")
    }

    /** One monolith operation, as the app posts it; returns the reply envelope. */
    fun call(name: String, session: String?, args: JSONObject = JSONObject()): JSONObject {
        val body = JSONObject().put("id", 1).put("name", name).put("args", args)
        session?.let { body.put("session", it) }
        val request = Request.Builder().url(Servers.start().url() + "/ws/call/")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** Lets the app's calls to the stand-in come back (they answer on other threads) until [done]. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the stand-in's answer did not arrive")
    }
}
