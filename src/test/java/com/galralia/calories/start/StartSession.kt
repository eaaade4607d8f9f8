package com.galralia.calories.start

import android.content.Context
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.ui.common.SignIn
import kotlinx.coroutines.runBlocking

/**
 * -Dstart.athlete: an athlete of the servers' stand-in logs in with the seed's password and the session is kept
 * as the log-in screen keeps it (profile and session, the user preferences, the onboarding status), so that
 * the launcher finds a logged-in athlete.
 */
object StartSession {
    @JvmStatic
    fun logIn(context: Context, username: String) {
        val reply = SignIn.athlete(context, username)
        runBlocking { PreferencesManager(context).setOnboardingStatus(reply.getString("onboarding_status")) }
    }
}
