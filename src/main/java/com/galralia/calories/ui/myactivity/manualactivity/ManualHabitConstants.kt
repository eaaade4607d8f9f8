/*
 * Holds shared keys and defaults for the manual habit flow: a navigation argument name, habit id
 * keys, and habit category codes.
 */
package com.galralia.calories.ui.myactivity.manualactivity

object ManualHabitConstants {
    /**
     * The directions class writes this same key as a literal string.
     */
    const val MAX_ROUTINES_SUPPORTED_NAVIGATION_ARG = "maxRoutinesSupported"
    const val MAX_ROUTINES_CONST_DEFAULT = 2
    const val HABIT_ID = "habit_id"
    const val HABITS_ID = "habit_ids"
    const val CODE_MENTAL_WELLNESS = "mental_wellness"
    const val CODE_PHYSICAL_ACTIVITY = "routine_physical_activity"
    const val CODE_PHYSICAL_WELL_BEING = "physical_well_being"
    const val CODE_SOCIAL_WELFARE = "social_welfare"
}
