/*
 * Initializes SandboxBridge with an app version, an environment name and a JSON user with id 1 and
 * a seeded session, then reads the experiments the local test servers offer that user. clear() is
 * called last, so it is not reached if an assertion before it fails.
 */
package com.garlalio.innovationstudio.sandboxbridge

import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SandboxBridgeTest {

    @Test
    fun initializingTheBridgeBringsTheAthletesExperiments() {
        Screens.asOnTheDevice()
        Servers.start()

        SandboxBridge.initialize("5.17.10", "PRODUCCION", JSONObject().put("id", 1).put("session", "seed-session-ana"))

        // the first answer waits for the experiments service
        val experiments = SandboxBridge.getAvailableExperiments()
        assertEquals(1, experiments.size)
        assertEquals("Diario de bienestar", experiments[0].card!!.text)
        assertTrue(experiments[0].card!!.url!!.endsWith("/web/experiments/wellness-diary"))
        SandboxBridge.clear()
    }
}
