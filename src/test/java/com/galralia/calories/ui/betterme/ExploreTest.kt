package com.galralia.calories.ui.betterme

import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.support.Servers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Test
    fun betterMe() {
        Servers.start()
        Athlete.signIn(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(BetterMeActivity::class.java).setup().get()
        try { Athlete.waitFor("x", 6000) { false } } catch (e: AssertionError) {}
        println("TEXTS " + Athlete.texts(activity.window.decorView))
        println("NEXT " + shadowOf(activity).nextStartedActivity)
    }
}
