/*
 * Shared string constants: plain lowercase words, except the dotted LIFESTYLE_HANUFIT key.
 */
package com.galralia.calories.ui.myactivity.activity

object HabitType {

    const val STEPS = "steps"
    const val SLEEP = "sleep"
    const val MINDFULNESS = "mindfulness"
    const val TRAINING = "training"
    const val TITLE = "title"
    const val LIFESTYLE_HANUFIT = "lifestyle-benefits.body-and-mind.watch_videos.fitness"

}
