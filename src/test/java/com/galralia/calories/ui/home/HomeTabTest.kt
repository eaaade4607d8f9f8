package com.galralia.calories.ui.home

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Before
    fun signIn() {
        Servers.start()
        SignIn.athlete(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun explore() {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) { Exception("EXIT " + status).printStackTrace(); throw SecurityException("exit") }
            override fun checkPermission(p: java.security.Permission) {}
            override fun checkPermission(p: java.security.Permission, c: Any?) {}
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (i in 0 until 60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment
        println("FRAGMENTS " + host.childFragmentManager.fragments)
        println("TEXTS " + Screens.texts(activity.window.decorView))
        println("NEXT " + shadowOf(activity).nextStartedActivity)
    }
}
