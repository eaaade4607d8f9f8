/*
 * Turns a metric type key into a new AbstractMetric subclass instance on each call. It matches the
 * MetricConstants values by exact, case-sensitive string equality, so callers must pass those
 * constants verbatim.
 */
package com.galralia.calories.utils.metric

class MetricFactory {
    fun getMetric(metricType: String): AbstractMetric {
        return when (metricType) {
            MetricConstants.TREES -> TreesMetric()
            MetricConstants.WATER -> WaterMetric()
            MetricConstants.STEPS -> StepsMetric()
            MetricConstants.MINUTES -> MinutesMetric()
            MetricConstants.CALORIES -> CaloriesMetric()
            // Road and bike distances share KmsMetric, so both get the same kilometre texts and
            // icon.
            MetricConstants.KMS,
            MetricConstants.BIKE_KMS,
            -> KmsMetric()
            MetricConstants.MEALS -> MealsMetric()
            MetricConstants.GENERIC_CAUSE -> GenericCauseMetric()
            MetricConstants.WELLNESS_EDUCATION -> WellnessEducationMetric()
            MetricConstants.MINUTES_TRAINING -> MinutesTrainingMetric()
            else -> {
                GenericCauseMetric()
            }
        }
    }
}
