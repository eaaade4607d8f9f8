package com.galralia.calories.ui.onboarding

import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * RootBeer looks at the machine it runs on, here the test host (whose `which su` answers), not at a phone:
 * this is the answer of a user's phone that passes its checks. Tests that start from the splash use it
 * (with com.scottyab.rootbeer among Robolectric's instrumented packages).
 */
@Implements(RootBeer::class)
class ShadowRootBeer {
    @Implementation
    fun isRooted(): Boolean = false
}
