package com.galralia.calories.common.appsync

import android.content.Context
import android.os.Looper
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * For the health-sync tests: a new athlete of the servers' stand-in, signed in the way the app keeps
 * a log-in (profile and session in shared preferences, athlete id and session in user preferences),
 * and the stand-in's operations as the app posts them.
 */
object HealthTestSupport {
    private val http = OkHttpClient()

    /** Signs up a new athlete on the stand-in and signs the app in as them, on the device; returns their session. */
    fun newAthlete(context: Context): String {
        Screens.asOnTheDevice()
        val email = "t" + UUID.randomUUID().toString().take(12) + "@example.com"
        val body = JSONObject().put("email", email).put("password", "Secret123").put("document_type", "1")
            .put("document_value", UUID.randomUUID().toString().take(10))
        val reply = JSONObject(post("/onboarding/v1/user/register", body, null)).getJSONObject("payload")
        SharedPreferencesUtils.setProfile(context, reply)
        runBlocking {
            PreferencesManager(context).updateUserPreferences(
                UserPreferences(reply.getJSONObject("profile").getInt("id"), reply.getString("session"))
            )
        }
        return reply.getString("session")
    }

    /** One monolith operation; returns its "response". */
    fun call(name: String, session: String, args: JSONObject = JSONObject()): JSONObject {
        val body = JSONObject().put("id", 1).put("name", name).put("session", session).put("args", args)
        return JSONObject(post("/ws/call/", body, null)).getJSONObject("response")
    }

    /** The athlete's profile as the stand-in keeps it (its sums of steps and minutes, its integration flags). */
    fun profile(session: String): JSONObject = call("get_only_profile", session).getJSONObject("profile")

    fun post(path: String, body: JSONObject, session: String?): String {
        val request = Request.Builder().url(Servers.start().url() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        session?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { return it.body!!.string() }
    }

    fun get(url: String, session: String?): String {
        val request = Request.Builder().url(url)
        session?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { return it.body!!.string() }
    }

    /** Runs the main looper (the app's callbacks) while server calls finish, until done() or the time is up. */
    fun awaitUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(30)
        }
        return done()
    }
}
