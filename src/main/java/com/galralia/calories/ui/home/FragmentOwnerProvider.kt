/*
 * Returns the same wrapped fragment on every call, as a no-argument function.
 */
package com.galralia.calories.ui.home

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
):  () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
