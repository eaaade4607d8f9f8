/*
 * String constants naming the Intercom custom user attributes written by IntercomService, plus two
 * JSON keys it uses to read the identity hash reply. Each value is sent as the attribute name
 * itself, so changing a value writes to a differently named attribute in Intercom and leaves the
 * old one in place.
 */
package com.galralia.calories.services

object IntercomCustomAttributesKeys {
    // Athlete
    const val USERNAME = "Username"
    /**
     * Written in setInitialAttributes as the integer athlete id taken from shared preferences, not
     * as a string.
     */
    const val ATHLETE_ID = "Athlete ID"
    const val ATHLETE_EMAIL =  "Athlete email"
    /**
     * Not an attribute: getIntercomHash reads this field inside the RESPONSE object of the backend
     * hash reply.
     */
    const val HASH = "hash"
    /**
     * Not an attribute: this is the top-level JSON object of the hash reply. If it is null or
     * missing, no hash is set.
     */
    const val RESPONSE = "response"
    const val LANGUAGE = "Language"
    const val PREFERRED_CAUSE = "Preferred cause"
    const val LEVEL = "Level"
    const val LEVEL_LAST_YEAR = "Level last year"
    const val LEVEL_PROGRESS = "Level progress"
    /**
     * Written by updateUserIntegrationStatus. It is true when at least one steps, sleep or
     * workouts list is non-empty.
     */
    const val HAS_ACTIVE_INTEGRATION = "Has active integration"
    /**
     * This and the next two hold app names joined with ", ", as built in setIntegrationStatus.
     */
    const val STEPS_INTEGRATIONS = "Steps integrations"
    const val WORKOUT_INTEGRATIONS = "Workouts integrations"
    const val SLEEP_INTEGRATIONS = "Sleep integrations"
    const val COUNTRY = "Country"

    // Steps & calories
    const val STEPS_TOTAL = "Steps"
    const val STEPS_LAST_MONTH = "Steps (last month)"
    const val CALORIES_TOTAL = "Burnt calories"
    const val CALORIES_LAST_MONTH = "Burnt calories (last month)"

    //Coins
    const val BETTERCOIN_BALANCE = "Bettercoin balance"
    const val BETTERCOINS_TOTAL = "Earned Bettercoins"
    const val BETTERCOINS_CURRENT_YEAR = "Earned Bettercoins (this year)"
    const val DONATED_TOTAL = "Donated Bettercoins"
    const val DONATED_CURRENT_YEAR = "Donated Bettercoins (this year)"

    // Donation
    const val MEALS_TOTAL = "Meals donated"
    const val MEALS_LAST_MONTH = "Meals donated (last month)"
    const val MEDITATED_TOTAL = "Minutes meditated"
    const val MEDITATED_LAST_MONTH = "Minutes meditated (last month)"
    const val WATER_TOTAL = "Water donated"
    const val WATER_LAST_MONTH = "Water donated (last month)"
    const val TREES_TOTAL = "Trees donated"
    const val TREES_LAST_MONTH = "Trees donated (last month)"
    const val LAST_DONATION = "Last donation at"

    //InsureBurner
    const val IS_INSURED = "Is insured"
    const val IS_DYNAMICALLY_INSURED = "Is dynamically insured"
    const val INSURANCE_PROVIDERS = "Insurance providers"
    const val EARNED_COVERAGE = "Earned coverage"
    const val EARNED_COVERAGE_LAST_MONTH = "Earned coverage (last month)"
    const val COVERAGE_CURRENCY = "Coverage currency"
    const val IS_FREE = "Free user"

    //BetterBenefits
    const val INSURANCE_BENEFITS = "Insurance benefits"
    const val LIFESTYLE_BENEFITS = "Lifestyle benefits"
    /**
     * This and LAST_ZEN_USE hold epoch seconds written by updateBenefitUseDate at the moment a
     * benefit is used.
     */
    const val LAST_HANU_USE = "Last Hanufit use"
    const val LAST_ZEN_USE = "Last Zen use"

    // Affinity
    const val HAS_AFFINITY = "Has affinity program"
    const val HAS_CLA_AFFINITY = "CLA user"

    // B2B
    const val ORGANIZATION = "B2B organization"
    const val COMPANY = "B2B company"
    const val COMPANY_COUNTRY = "Company country"
}
