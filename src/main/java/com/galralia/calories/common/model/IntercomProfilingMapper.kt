/*
 * Flattens a ProfilingData object into a map of user attributes keyed by human-readable labels.
 * Every base key is always present, and nullable fields are kept as null values. The apply block
 * then adds optional keys only when their source data exists. The result is a HashMap, so
 * iterating over it does not follow insertion order.
 */
package com.galralia.calories.common.model

import com.galralia.calories.utils.LegacyFormatUtils

class IntercomProfilingMapper {
    companion object {
        /**
         * Levels, totals and flags are copied as they are; only the list fields, coverage amounts
         * and dates are reshaped. A missing b2bCompany, organization or country gives null for the
         * matching keys rather than leaving the key out.
         */
        fun getCustomAttributes(profilingData: ProfilingData): Map<String, Any?> {
            // Each benefits or providers list becomes one string joined with joinToString's
            // default ", " separator, or "None" when the list is empty; for example, [a, b] gives
            // "a, b". Preferred cause is "None" unless the list holds exactly one entry, so two
            // causes also give "None".
            return hashMapOf<String, Any?>(
                "Level" to profilingData.level,
                "Level progress" to profilingData.levelProgress,
                "Steps" to profilingData.stepsTotal,
                "Burnt calories" to profilingData.caloriesTotal,
                "Minutes meditated" to profilingData.meditatedTotal,
                "Steps (last month)" to profilingData.stepsLastMonth,
                "Burnt calories (last month)" to profilingData.caloriesLastMonth,
                "Minutes meditated (last month)" to profilingData.meditatedLastMonth,
                "Bettercoin balance" to profilingData.bettercoinBalance,
                "Earned Bettercoins" to profilingData.bettercoinsTotal,
                "Earned Bettercoins (this year)" to profilingData.bettercoinsCurrentYear,
                "Donated Bettercoins" to profilingData.donatedTotal,
                "Donated Bettercoins (this year)" to profilingData.donatedCurrentYear,
                "CLA user" to profilingData.hasClaAffinity,
                "Free user" to profilingData.isFree,
                "Meals donated" to profilingData.mealsTotal,
                "Trees donated" to profilingData.treesTotal,
                "Water donated" to profilingData.waterTotal,
                "Meals donated (last month)" to profilingData.mealsLastMonth,
                "Trees donated (last month)" to profilingData.treesLastMonth,
                "Water donated (last month)" to profilingData.waterLastMonth,
                "B2B organization" to profilingData.b2bCompany?.organization?.name,
                "B2B company" to profilingData.b2bCompany?.name,
                "Company country" to profilingData.b2bCompany?.country?.code,
                "Is insured" to profilingData.isInsured,
                "Is dynamically insured" to profilingData.isDynamicallyInsured,
                "Has affinity program" to profilingData.hasAffinity,
                "Lifestyle benefits" to if (profilingData.lifestyleBenefits.isNotEmpty())
                    profilingData.lifestyleBenefits.joinToString()
                else {
                    "None"
                },
                "Insurance benefits" to if (profilingData.insuranceBenefits.isNotEmpty())
                    profilingData.insuranceBenefits.joinToString()
                else {
                    "None"
                },
                "Insurance providers" to if (profilingData.insuranceProviders.isNotEmpty())
                    profilingData.insuranceProviders.joinToString()
                else {
                    "None"
                },
                "Preferred cause" to if (profilingData.preferredCauses.size == 1)
                    profilingData.preferredCauses[0]
                else {
                    "None"
                },
            ).apply {
                // All three coverage keys are skipped when earnedCoverage is null, even if
                // earnedCoverageLastMonth has a value. The amounts go through toInt, and a null
                // amount is stored as null.
                profilingData.earnedCoverage?.let {
                    put("Earned coverage", it.value?.toInt())
                    put("Coverage currency", it.currency)
                    put(
                        "Earned coverage (last month)",
                        profilingData.earnedCoverageLastMonth?.toInt(),
                    )
                }
                // An empty levelLastYear is handled like a null one, and the key is left out.
                profilingData.levelLastYear?.let {
                    if (it.isNotEmpty()) {
                        put("Level last year", it)
                    }
                }
                // The donation date is stored as the result of millisecondsToSeconds on its time
                // value, not as the date object itself.
                profilingData.lastDonation?.let {
                    put("Last donation at", LegacyFormatUtils.millisecondsToSeconds(it.time))
                }
                // Both employee benefits keys are written only when the type and the start date
                // are both non-null. Either one alone adds neither key.
                profilingData.employeeBenefitsType?.let {
                    profilingData.employeeBenefitsStart?.let { startDate ->
                        put("Employee benefits type", it)
                        put(
                            "Employee benefits agreement start",
                            LegacyFormatUtils.millisecondsToSeconds(startDate.time),
                        )
                    }
                }
            }
        }
    }
}
