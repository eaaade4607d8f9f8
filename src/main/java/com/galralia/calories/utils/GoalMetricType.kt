package com.galralia.calories.utils

import com.galralia.calories.utils.metric.MetricConstants

/**
 * The goal metrics a challenge can have, keyed by the metric type the server sends
 * (see MetricConstants). Bike and running distances are both KMS, as in MetricFactory.
 */
enum class GoalMetricType(vararg val metricTypes: String) {
    CALORIES(MetricConstants.CALORIES),
    KMS(MetricConstants.KMS, MetricConstants.BIKE_KMS),
    MINUTES(MetricConstants.MINUTES),
    STEPS(MetricConstants.STEPS),
    MINUTES_TRAINING(MetricConstants.MINUTES_TRAINING),
    WATER(MetricConstants.WATER),
    MEALS(MetricConstants.MEALS),
    TREES(MetricConstants.TREES),
    GENERIC_CAUSE(MetricConstants.GENERIC_CAUSE);

    companion object {
        /**
         * Case-insensitive; null or an unknown metric type gives null.
         */
        fun find(metricType: String?): GoalMetricType? =
            values().find { type -> type.metricTypes.any { it.equals(metricType, ignoreCase = true) } }
    }
}
