package com.galralia.calories.ui.home

import androidx.navigation.fragment.NavHostFragment
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.ui.common.Screens

/** The main screen on its home tab, for an athlete already signed in (SignIn). */
object MainScreen {
    /** Opens the main screen on its first tab, the home (or finds the home on [main], as the splash opened it). */
    fun open(main: MainActivity = Screens.open(MainActivity::class.java)): Pair<MainActivity, HomeFragment> {
        val host = main.supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment
        return main to host.childFragmentManager.fragments.single() as HomeFragment
    }
}
