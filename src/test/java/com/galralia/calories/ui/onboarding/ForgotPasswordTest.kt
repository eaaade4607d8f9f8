package com.galralia.calories.ui.onboarding

import android.app.Application
import android.content.Intent
import android.widget.TextView
import com.galralia.calories.R
import com.galralia.calories.common.activity.ForgotPasswordActivity
import com.galralia.calories.common.activity.ForgotPasswordStep2Activity
import com.galralia.calories.common.view.BTFInputText
import com.galralia.calories.support.Servers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Forgot password in two steps, against the servers' stand-in (the screens take no Hilt injection). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordTest {

    @Before
    fun servers() {
        Servers.start()
    }

    private fun requestReset(email: String): ForgotPasswordActivity {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.findViewById<BTFInputText>(R.id.b2g_it_email).setText(email)
        activity.findViewById<android.view.View>(R.id.acb_back_to_login).performClick()
        return activity
    }

    @Test
    fun resetMailThenResend() {
        val step1 = requestReset("ana@example.com")
        assertTrue(waitUntil { shadowOf(step1).peekNextStartedActivity() != null })
        val next = shadowOf(step1).nextStartedActivity
        assertEquals(ForgotPasswordStep2Activity::class.java.name, next.component!!.className)
        assertEquals("ana@example.com", next.getStringExtra("email"))
        assertTrue(step1.isFinishing)

        val step2 = Robolectric.buildActivity(ForgotPasswordStep2Activity::class.java, next).setup().get()
        step2.findViewById<TextView>(R.id.tv_resend).performClick()
        val sent = step2.getString(R.string.mail_sent, "ana@example.com")
        assertTrue(waitUntil { dialogText().contains(sent) })
    }

    @Test
    fun unknownAddressShowsServerMessage() {
        val step1 = requestReset("nobody@example.com")
        assertTrue(waitUntil { dialogText().contains("El correo no está registrado") })
        assertNull(shadowOf(step1).peekNextStartedActivity())
    }

    @Test
    fun malformedAddressIsRefusedBeforeAnyCall() {
        val step1 = requestReset("not-an-email")
        waitUntil(500) { false }
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(step1).peekNextStartedActivity())
    }

    private fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog() ?: return ""
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        dialog.window?.decorView?.let { collect(it) }
        return texts.joinToString("\n")
    }
}
