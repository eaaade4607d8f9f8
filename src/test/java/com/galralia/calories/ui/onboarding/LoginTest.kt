/*
 * Drives log-in from the app's start. loginForm goes from the splash to the welcome and then to
 * the log-in fragment, and submit types the credentials and taps the button. The tests check the
 * result: stored session and main screen, the servers' error, the recovery link opened on the
 * servers' base URL, or field errors with nothing sent. For a valid login, the session must
 * already be stored before the next screen is started.
 */
package com.galralia.calories.ui.onboarding

import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.init.SplashActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.fragments.LoginFragment
import com.galralia.calories.ui.onboarding.fragments.OnboardingWelcomeFragment
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Log-in from the app's start: splash, welcome, log-in form, then back through the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class LoginTest {

    @Before
    fun servers() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
    }

    private fun loginForm(): Pair<OnboardingMainActivity, LoginFragment> {
        val main = Screens.onboardingFromSplash()
        val welcome = Screens.shown(main) as OnboardingWelcomeFragment
        welcome.requireView().findViewById<android.view.View>(R.id.tv_link_login).performClick()
        // Read after the tap, because the welcome's link replaces the shown fragment with the
        // form.
        return main to Screens.shown(main) as LoginFragment
    }

    private fun submit(form: LoginFragment, email: String, password: String) {
        val view = form.requireView()
        view.findViewById<TextInputEditText>(R.id.input_email).setText(email)
        view.findViewById<TextInputEditText>(R.id.input_password).setText(password)
        view.findViewById<android.view.View>(R.id.btn_login).performClick()
    }

    @Test
    fun athleteLogsInAndLandsOnTheMainScreen() {
        val (main, form) = loginForm()
        submit(form, "ana@example.com", "Secret123")

        // The new session is stored by the time the start screen is asked for: the calls it makes carry it (one made
        // with no session is answered 401, which opens the session-expired screen instead of the home).
        Screens.waitFor("the start screen") { shadowOf(main).peekNextStartedActivity() != null }
        // first() on the preferences flow returns the stored values at this moment, read
        // synchronously with runBlocking.
        val session = runBlocking { PreferencesManager(main).userPreferencesFlow.first() }
        // Athlete id 1 is what the servers return for this account.
        assertEquals(1, session.athleteId)
        assertTrue(session.isUserLogged)
        val splash = Screens.next(main, SplashActivity::class.java)
        // Up to 20 s for the splash to finish its calls and start the main screen.
        Screens.started(splash, MainActivity::class.java, 20000)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val (main, form) = loginForm()
        submit(form, "ana@example.com", "nope")

        assertTrue(Screens.waitUntil { Screens.dialogText().contains("Usuario o contraseña incorrectos") })
        // On a refused login the onboarding activity starts nothing.
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun forgotPasswordOpensTheRecoveryPageOnTheServers() {
        val (main, form) = loginForm()
        form.requireView().findViewById<android.view.View>(R.id.tv_forgot).performClick()
        // The link is the servers' base URL with /recovery appended, so it follows whatever URL
        // Servers.start() reports.
        assertEquals(Servers.start().url() + "/recovery", shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun emptyFieldsAreMarkedAndNothingIsSent() {
        val (main, form) = loginForm()
        submit(form, "", "")

        val email = form.requireView().findViewById<TextInputEditText>(R.id.input_email)
        // With empty fields, the email field shows the required-field error and a dialog shows the
        // log-in alert.
        assertEquals(main.getString(R.string.error_required_field), email.error)
        assertTrue(Screens.dialogText().contains(main.getString(R.string.alert_fields_login)))
        // Allows a second for any asynchronous call to start a screen; the result of the wait is
        // ignored.
        Screens.waitUntil(1000) { false }
        assertNull(shadowOf(main).peekNextStartedActivity())
    }
}
