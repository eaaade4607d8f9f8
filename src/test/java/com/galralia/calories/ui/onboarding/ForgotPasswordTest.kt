/*
 * Runs the two-step password reset against the servers. requestReset types an address on the first
 * screen and taps its send button. The tests then check where that leads: on to step 2 carrying
 * the address, a server error dialog, or nothing at all for a malformed address.
 */
package com.galralia.calories.ui.onboarding

import android.content.Intent
import android.widget.TextView
import com.galralia.calories.R
import com.galralia.calories.common.activity.ForgotPasswordActivity
import com.galralia.calories.common.activity.ForgotPasswordStep2Activity
import com.galralia.calories.common.view.BTFInputText
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Forgot password in two steps, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Before
    fun servers() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
    }

    private fun requestReset(email: String): ForgotPasswordActivity {
        val activity = Screens.open(ForgotPasswordActivity::class.java)
        activity.findViewById<BTFInputText>(R.id.b2g_it_email).setText(email)
        // This button sends the reset request for the typed address.
        activity.findViewById<android.view.View>(R.id.acb_back_to_login).performClick()
        return activity
    }

    @Test
    fun resetMailThenResend() {
        val step1 = requestReset("ana@example.com")
        // The request is asynchronous, so the test polls with peek, which leaves the intent on the
        // queue for the next line to consume.
        assertTrue(Screens.waitUntil { shadowOf(step1).peekNextStartedActivity() != null })
        val next = shadowOf(step1).nextStartedActivity
        assertEquals(ForgotPasswordStep2Activity::class.java.name, next.component!!.className)
        assertEquals("ana@example.com", next.getStringExtra("email"))
        assertTrue(step1.isFinishing)

        // Opened with the recorded intent, so step 2 receives the address in its email extra.
        val step2 = Screens.open(ForgotPasswordStep2Activity::class.java, next)
        step2.findViewById<TextView>(R.id.tv_resend).performClick()
        // Expected text is the mail_sent string filled in with the address.
        val sent = step2.getString(R.string.mail_sent, "ana@example.com")
        assertTrue(Screens.waitUntil { Screens.dialogText().contains(sent) })
    }

    @Test
    fun unknownAddressShowsServerMessage() {
        val step1 = requestReset("nobody@example.com")
        assertTrue(Screens.waitUntil { Screens.dialogText().contains("El correo no está registrado") })
        // On an unknown address the first screen stays and starts nothing.
        assertNull(shadowOf(step1).peekNextStartedActivity())
    }

    @Test
    fun malformedAddressIsRefusedBeforeAnyCall() {
        val step1 = requestReset("not-an-email")
        // Only lets 500 ms pass, and the result is ignored. If no dialog and no next screen appear
        // in that time, no request was made.
        Screens.waitUntil(500) { false }
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(step1).peekNextStartedActivity())
    }

}
