package com.galralia.calories.utils

import com.galralia.calories.utils.metric.MetricConstants

object MetricUtils {

    private val SUPPORTED_METRICS = setOf(
        MetricConstants.MEALS,
        MetricConstants.WATER,
        MetricConstants.TREES,
        MetricConstants.GENERIC_CAUSE,
        MetricConstants.STEPS,
        MetricConstants.CALORIES,
        MetricConstants.KMS,
        MetricConstants.BIKE_KMS,
        MetricConstants.MINUTES,
        MetricConstants.WELLNESS_EDUCATION,
        MetricConstants.MINUTES_TRAINING
    )

    /**
     * True for the metric types MetricFactory has a metric for. Other types would fall back to the
     * generic cause wording there, so lists leave them out.
     */
    @JvmStatic
    fun isMetricSupported(metricType: String?): Boolean = SUPPORTED_METRICS.contains(metricType)
}
