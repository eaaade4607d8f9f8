/*
 * Builds the navigation action from the add/edit habit screen to the habit selection screen. It
 * carries the maximum number of routines as an integer argument, which defaults to 2 when the
 * caller omits it.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galralia.calories.R
import com.galralia.calories.ui.myactivity.manualactivity.ManualHabitConstants

/**
 * The private constructor leaves the companion factory as the only way to build the action.
 */
class ManualHabitFragmentDirections private constructor() {
    private data class ActionAddEditHabitFragmentToSelectHabitFragment(
        val maxRoutinesSupported: Int = ManualHabitConstants.MAX_ROUTINES_CONST_DEFAULT
    ) : NavDirections {
        override val actionId: Int = R.id.action_addEditHabitFragment_to_selectHabitFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key must match the name the destination reads; it equals
                // MAX_ROUTINES_SUPPORTED_NAVIGATION_ARG.
                result.putInt("maxRoutinesSupported", this.maxRoutinesSupported)
                return result
            }
    }

    companion object {
        fun actionAddEditHabitFragmentToSelectHabitFragment(
            maxRoutinesSupported: Int = ManualHabitConstants.MAX_ROUTINES_CONST_DEFAULT
        ): NavDirections =
            ActionAddEditHabitFragmentToSelectHabitFragment(maxRoutinesSupported)
    }
}
