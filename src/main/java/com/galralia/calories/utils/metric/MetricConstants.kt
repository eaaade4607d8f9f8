/*
 * Metric type keys that MetricFactory matches exactly to choose a metric class; KMS and BIKE_KMS
 * both lead to KmsMetric.
 */
package com.galralia.calories.utils.metric

object MetricConstants {
    const val MEALS = "meals"
    const val WATER = "water"
    const val TREES = "trees"
    const val GENERIC_CAUSE = "generic"
    const val STEPS = "steps"
    const val CALORIES = "calories"
    const val KMS = "kms"
    const val BIKE_KMS = "bike_kms"
    const val MINUTES = "minutes"
    const val WELLNESS_EDUCATION = "wellness_education"
    const val MINUTES_TRAINING = "minutes_training"
}
