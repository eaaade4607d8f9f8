package com.galralia.calories.ui.bettertogether

import com.galralia.calories.ui.common.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreScratchTest {
    @Test
    fun explore() {
        @Suppress("DEPRECATION") run { com.facebook.FacebookSdk.setApplicationId("0"); com.facebook.FacebookSdk.setClientToken("0"); com.facebook.FacebookSdk.sdkInitialize(Together.app) }
        Together.signIn()
        val main = Together.openTab()
        for (i in 0 until 30) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
        println("TEXTS " + Screens.texts(main.window.decorView))
    }
}
