package com.galralia.calories.ui.common

import android.content.Context
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.support.Servers
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Logs an athlete of the servers' stand-in in and keeps what the log-in screen keeps: the reply's
 * profile and session in the app's shared preferences, and the athlete id and session in its user
 * preferences.
 */
object SignIn {
    fun athlete(context: Context, username: String = "ana", password: String = "Secret123"): JSONObject {
        val reply = call("login_user", null, JSONObject().put("username", username).put("password", password))
        val response = reply.getJSONObject("response")
        SharedPreferencesUtils.setProfile(context, response)
        runBlocking {
            PreferencesManager(context).updateUserPreferences(
                UserPreferences(response.getJSONObject("profile").getInt("id"), response.getString("session"))
            )
        }
        return response
    }

    /** One monolith operation as the app posts it; returns the whole reply envelope. */
    fun call(name: String, session: String?, args: JSONObject = JSONObject()): JSONObject {
        val body = JSONObject().put("id", 1).put("name", name).put("args", args)
        session?.let { body.put("session", it) }
        val request = Request.Builder()
            .url(Servers.start().url() + "/ws/call/")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }
}
