/*
 * Holds the string constants used as shared preferences keys and preference-file names. Only the
 * quoted value matters to stored or looked-up data: renaming a constant changes nothing, but
 * editing a value makes any code using it read and write a different entry from before.
 */
package com.galralia.calories.utils.sharedpreferences

object SharedPreferencesConstants {
    /**
     * Every value here is distinct. Two constants sharing one value would address the same entry.
     */
    const val HAS_INSURANCE = "has_insurance"
    const val WEB_LINK = "web_link"
    const val TYPE = "type"
    const val ICON_LINK = "icon_link"
    const val TEXT = "text"
    const val DEEP_LINK = "deep_link"
    const val BUTTON_NAME = "button_name"
    const val SHOW = "show"
    const val URL_EXIT_FLOW = "url_exit_flow"
    const val HAS_CLA_PRIMARY_CONTRACT = "has_cla_primary_contract"
    const val HAS_CLA_SECONDARY_CONTRACT = "has_cla_secondary_contract"
    const val SURVEY_ACTIVE_CODE = "survey_active_code"
    const val PRIMARY_COUNTRY_AGREEMENT_CODE = "primary_country_agreement_code"
    const val SURVEY_HAS_CHANGED = "survey_has_changed"
    const val IS_FREE = "is_free"
    const val REFERRER = "referrer"
    const val FIRST_LOGIN_APP = "first_login_app"
    const val PROFILING_UPDATE_DATE = "profiling_update_date"
    const val B2C_REPORT = "b2c_report"
    const val INTEGRATIONS = "integrations"
    const val ORGANIZATION_NAME = "organization_name"
    /**
     * The value "metric" does not match the constant name, so search by value when tracing where
     * it is stored.
     */
    const val METRIC_LEADERBOARD = "metric"
    const val METRIC_SELECTED = "metric_selected"
    const val METRIC_ACTIVE = "metric_active"
    /**
     * The stored key is "migration_step_1_showed", not the constant's spelling.
     */
    const val MIGRATION_STEP_1_BOTTOM_SHEET_SHOWED = "migration_step_1_showed"
    const val TOTAL_DONATIONS = "total_donations"
    const val SESSION = "session"
    const val SHOW_OVERLAPPING = "show_overlapping"

    // Keys
    const val KEY_ONBOARDING = "onboarding"

    // Nombres de preferencias
    const val SETTINGS = "settings"
    const val PROFILE = "profile"
    const val GENERAL_PREFERENCES = "general_preferences"
}
