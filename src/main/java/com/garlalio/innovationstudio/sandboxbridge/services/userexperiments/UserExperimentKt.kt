/*
 * Extension checks that decide whether an experiment's benefit may be shown.
 */
@file:JvmName("UserExperimentKt")

package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

fun Experiment.isBenefitAvailable(): Boolean {
    return showBenefit && benefit != null
}

/**
 * Gives false when categories is null or empty; the !! is reached only after isNotEmpty confirmed
 * it non-null.
 */
fun Experiment.isBenefitAvailableInCategory(category: String): Boolean {
    return isBenefitAvailable() && benefit?.categories?.isNotEmpty() == true && benefit?.categories!!.contains(category)
}
