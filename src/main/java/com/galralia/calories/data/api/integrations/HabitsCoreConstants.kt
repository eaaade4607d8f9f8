/*
 * Holds the relative training-upload path; Retrofit fills its source placeholder for each call.
 */
package com.galralia.calories.data.api.integrations

object HabitsCoreConstants {
    internal const val ACTIVITIES_TRAINING_SDK = "v1/activities/sdk/{source}"
}
