package com.galralia.calories.ui.betterme

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.support.Servers
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Test helpers for the better me, better world and settings screens: an athlete of the servers'
 * stand-in signed in as the log-in screen leaves it, calls to the stand-in, and waiting for a screen.
 */
object Athlete {
    /** Logs in and keeps the profile and session where the app keeps them after its log-in screen. */
    fun signIn(context: Context, username: String = "ana", password: String = "Secret123"): JSONObject {
        repliesOnMainThread()
        val response = call("login_user", null, JSONObject().put("username", username).put("password", password))
            .getJSONObject("response")
        SharedPreferencesUtils.setProfile(context, response)
        runBlocking {
            PreferencesManager(context).updateUserPreferences(
                UserPreferences(response.getJSONObject("profile").getInt("id"), response.getString("session"))
            )
        }
        return response
    }

    /**
     * Retrofit hands a reply to its caller on the main thread only when it finds itself on Android
     * ("Dalvik"), which it checks once; under Robolectric it would answer on OkHttp's thread.
     */
    private fun repliesOnMainThread() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** One monolith operation as the app posts it; returns the reply envelope. */
    fun call(name: String, session: String?, args: JSONObject = JSONObject()): JSONObject {
        val body = JSONObject().put("id", 1).put("name", name).put("args", args)
        session?.let { body.put("session", it) }
        val connection = URL(Servers.start().url() + "/ws/call/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Runs the main looper (server replies arrive from other threads) until the condition holds. */
    fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /** The visible texts under a view, in layout order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
