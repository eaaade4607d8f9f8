/*
 * Checks how the overlapping-benefits flow treats a pending agreement, through the real screens
 * and the servers this test starts. signIn runs before each test and keeps the session token that
 * pending() later reuses for a direct HTTP request. benefits() opens the benefits screen, waits
 * for partners to load and taps continue, which is how each round reaches the contract screen. The
 * single test runs the decline round first and the accept round second, and checks the server's
 * pending count after each.
 */
package com.galralia.calories.ui.overlapping

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.overlapping.activity.OverlappingBenefitsActivity
import com.galralia.calories.ui.overlapping.activity.OverlappingContractActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A member whose organization has a pending agreement (bruno in the stand-in) opens the overlapping
 * benefits as the new-benefit screen does, then declines and later accepts the contract.
 */
@RunWith(RobolectricTestRunner::class)
class OverlappingAgreementsTest {

    /**
     * Set in signIn before each test and sent by pending() in its Authorization header.
     */
    private lateinit var session: String

    @Before
    fun signIn() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
        session = SignIn.athlete(ApplicationProvider.getApplicationContext(), "bruno").getString("session")
    }

    private fun benefits(): OverlappingBenefitsActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverlappingBenefitsActivity::class.java)
            .putExtra("partner_name", "Acme")
        val screen = Screens.open(OverlappingBenefitsActivity::class.java, intent)
        val partners = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_partners)
        // Continue is tapped only once the partner list has at least one item; a null adapter
        // counts as zero items.
        assertTrue(Screens.waitUntil { (partners.adapter?.itemCount ?: 0) > 0 })
        screen.findViewById<View>(R.id.btn_continue).performClick()
        return screen
    }

    /**
     * Counts the agreements the server still lists as pending for the signed-in athlete. It finds
     * the athlete id through get_profile, then calls the endpoint directly with OkHttp, bypassing
     * the app's own data layer.
     */
    private fun pending(): Int {
        val me = SignIn.call("get_profile", session).getJSONObject("response").getInt("id")
        val url = Servers.start().url() + "/onboarding/v1/athlete/$me/pending_agreement"
        val request = okhttp3.Request.Builder().url(url).header("Authorization", "Garlalio $session").build()
        okhttp3.OkHttpClient().newCall(request).execute().use {
            // The use block closes the response; body!! fails the test if the response carries no
            // body.
            return JSONObject(it.body!!.string()).getJSONObject("payload").getJSONArray("agreements").length()
        }
    }

    /** Declining keeps the agreement pending (the stand-in keeps one state for the run, so one flow does both). */
    @Test
    fun decliningLeavesTheAgreementPendingAndAcceptingClosesBothScreens() {
        val first = benefits()
        val declined = Screens.next(first, OverlappingContractActivity::class.java)
        assertTrue(Screens.waitUntil { declined.findViewById<View>(R.id.cb_accept_contract).isShown })
        // Back on the contract screen is the decline. Only the contract screen finishes, the
        // benefits screen stays open, and one agreement is still pending.
        declined.onBackPressedDispatcher.onBackPressed()
        assertTrue(declined.isFinishing)
        assertFalse(first.isFinishing)
        assertEquals(1, pending())

        val screen = benefits()
        // The for-result request is peeked and kept so that its intent can be handed to
        // receiveResult once the contract screen has finished.
        assertTrue(Screens.waitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val request = shadowOf(screen).peekNextStartedActivityForResult()
        val contract = Screens.next(screen, OverlappingContractActivity::class.java)
        val accept = contract.findViewById<View>(R.id.btn_continue)
        assertTrue(Screens.waitUntil { contract.findViewById<View>(R.id.cb_accept_contract).isShown })
        // Accept stays disabled until the checkbox is ticked, so the clicks must go in this order:
        // tick first, then accept.
        assertFalse(accept.isEnabled)
        contract.findViewById<View>(R.id.cb_accept_contract).performClick()
        accept.performClick()

        assertTrue(Screens.waitUntil { contract.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(contract).resultCode)
        // The contract's result is delivered by hand through the shadow. On RESULT_OK the benefits
        // screen must finish, and the pending count must drop from 1 to 0.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        assertTrue(screen.isFinishing)
        assertEquals(0, pending())
    }
}
