package com.galralia.calories.ui.bettertogether

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphAliasScratchTest {
    @Navigator.Name("fragment")
    class Plain : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun popBackStack() = true
    }

    @Test
    fun inflate() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(Plain())
        for (id in listOf(R.navigation.nav_graph_create_challenge, R.navigation.nav_graph_challenge_detail, R.navigation.nav_graph_main)) {
            val g = NavInflater(ctx, provider).inflate(id)
            println("GRAPH ${ctx.resources.getResourceName(id)} start=${ctx.resources.getResourceName(g.startDestinationId)} nodes=${g.map { ctx.resources.getResourceEntryName(it.id) }}")
            println("  invite args: " + g.findNode(R.id.challengeInviteFragment)?.arguments?.keys)
        }
    }
}
