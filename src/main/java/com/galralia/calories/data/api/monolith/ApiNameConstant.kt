/*
 * Groups a flat set of compile-time string constants under one object, so callers can refer to a
 * symbol instead of repeating a literal. Every value is a lowercase snake_case identifier. The
 * object holds no state and no behaviour; it only maps Kotlin names to fixed strings. Because each
 * entry is a const val, its string is copied into every use site at compile time, so code outside
 * this module must be rebuilt to see an edited value.
 */
package com.galralia.calories.data.api.monolith

/**
 * No two constants here share a string, so each value points back to exactly one name. Keep it
 * that way when adding an entry, because code that only sees the string could not tell duplicates
 * apart.
 */
object ApiNameConstant {
    const val FORCE_SCREEN_APP = "force_screen_app"
    const val GET_BALANCE_DETAIL = "get_balance_detail"
    const val GET_INITIAL_CONFIG = "get_initial_config"
    const val GET_ORGANIZATION_CHALLENGE_SUM = "get_organization_challenge_sum"
    const val GET_MY_MEDAL_TABLE = "get_my_medal_table"
    const val GET_ATHLETE_PROFILE = "get_athlete_profile"
    const val GET_CHALLENGE_LEADERBOARD = "get_challenge_leaderboard"
    const val GET_ATHLETES_IN_CHALLENGE = "get_athletes_in_challenge"
    const val GET_CHALLENGE_DETAIL = "get_challenge_detail"
    const val STRAVA_AUTHORIZATION_URL = "strava_authorization_url"
    const val CONNECT_INTEGRATION = "connect_integration"
    const val GET_COUNTRIES = "get_countries"
    const val GET_PROFILING_DATA = "get_profiling_data"
    const val LOGIN_USER = "login_user"
    const val NEW_STEP_COUNTER = "new_step_counter"
    const val LIST_NOTIFICATIONS = "list_notifications"
    /**
     * The constant name mixes case in ATHlETE while its string is all lowercase. References must
     * use the name exactly as spelled, and only the string reaches any consumer.
     */
    const val GET_ATHlETE_LEADERBOARD_HISTORICAL = "get_athlete_leaderboard_historical"
    /**
     * Unlike the name, the value has no get_ prefix. Renaming the constant leaves the string
     * untouched, while editing the string changes what every use site holds.
     */
    const val GET_LIST_ROUTINE_HABITS = "list_routine_habits"
    const val SET_ROUTINE_HABITS = "set_routine_habits"
    const val GET_PRODUCT = "get_product"
    const val LIST_SERVICES_INSURED = "list_services_insured"
    const val CREATE_USER_CHALLENGE = "create_user_challenge"
    const val PASSWORD_RESET = "password_reset"
    const val UPDATE_PROFILE = "update_profile"
    const val GET_SHARE_INFORMATION = "get_share_information"
    const val CONNECT_SAMSUNG_HEALTH = "connect_samsung_health"
    const val IMPORT_SAMSUNG_HEALTH = "import_samsung_health"
    const val SAMSUNG_HEALTH_PERMISSIONS_REJECTED = "samsung_health_permissions_rejected"
    const val DISCONNECT_SAMSUNG_HEALTH = "disconnect_samsung_health"
    const val STRAVA_ACCESS_TOKEN = "strava_access_token"
    const val DISCONNECT_STRAVA = "disconnect_strava"
    const val LIST_COMBO_LEADERBOARDS = "list_combo_leaderboards"
    const val UPDATE_USER_CHALLENGE = "update_user_challenge"
    const val DELETE_NOTIFICATION = "delete_notification"
    const val CONNECT_SAMSUNG_HEALTH_STEPS = "connect_samsung_health_steps"
    const val DISCONNECT_SAMSUNG_HEALTH_STEPS = "disconnect_samsung_health_steps"
    const val LIST_COMBO_PERIOD_LEADERBOARDS = "list_combo_period_leaderboards"
    const val GET_PROFILE = "get_profile"
    const val SET_EXCHANGE_DONATION = "set_exchange_donation"
    const val GET_SHARE_INFORMATION_B2C_REPORT = "get_share_information_b2c_report"
    const val GET_CHALLENGE_INVITATION_LIST = "get_challenge_invitation_list"
    const val GET_ATHLETE_LEADERBOARD = "get_athlete_leaderboard"
    const val DELETE_CHALLENGE = "delete_challenge"
    /**
     * Here too the name and string differ: the value drops the get_ prefix, so a search for the
     * name's wording will not find the string.
     */
    const val GET_ATHLETE_DAILY_ACTIVITY = "athlete_daily_activity"
    /**
     * The string says uninvite while the name says dismiss. INVITE_ATHLETE_TO_CHALLENGE further
     * down holds the matching invite string.
     */
    const val DISMISS_ATHLETE_TO_CHALLENGE = "uninvite_athlete_to_challenge"
    const val LEAVE_CHALLENGE = "leave_challenge"
    const val CONNECT_DUAL_INTEGRATION = "connect_dual_integration"
    const val DISCONNECT_DUAL_INTEGRATION = "disconnect_dual_integration"
    const val GET_BETTER_MY = "get_better_my"
    const val GET_BETTER_MY_DETAIL = "get_better_my_detail"
    const val GET_MY_LEVEL_PROGRESS = "get_my_level_progress"
    const val GET_HOME_BENEFITS = "get_home_benefits"
    const val GET_BANNERS = "get_banners"
    const val GET_HOME_CHALLENGES = "get_home_challenges"
    const val GET_BALANCE_BETTERCOINS = "get_balance_bettercoins"
    const val NEW_ROUTINE_HABIT = "new_routine_habit"
    const val MY_ROUTINE_HABITS = "my_routine_habits"
    const val MY_REFERRED = "my_referred"
    const val GET_INTERCOM_HASH = "get_intercom_hash"
    const val GET_BTG_POINTS_BY_ATHLETE = "get_btg_points_by_athlete"
    const val GET_MARKET_DONATION = "get_market_donation"
    const val GET_BTC_COVERAGE = "get_btc_coverage"
    const val UPDATE_ATHLETE_NOTIFICATIONS_SETTING = "update_athlete_notifications_setting"
    const val ATHLETE_NOTIFICATIONS_SETTING = "athlete_notifications_setting"
    const val GET_ACTIVITY_BY_ID = "get_activity_by_id"
    const val GET_NOTIFICATION_BY_ID = "get_notification_by_id"
    const val GET_CHALLENGE_CATEGORIES = "get_challenge_categories"
    const val GET_CHALLENGES_BY_CATEGORY = "get_challenges_by_category"
    const val GET_CHALLENGES_GROUPS_BY_CATEGORY = "get_challenges_groups_by_category"
    const val GET_CREATE_CHALLENGE_TYPES = "get_create_challenge_types"
    const val GET_ATHLETE_AVAILABLE_CAMPAIGNS = "get_athlete_available_campaigns"
    const val GET_CHALLENGE_IMAGES = "get_challenge_images"
    const val GET_CHALLENGE_GOALS_AND_DATES = "get_challenge_goals_and_dates"
    const val GET_CHALLENGE_GROUPS_CATEGORIES = "get_challenge_groups_categories"
    const val GET_ATHLETE_CHALLENGES_AND_REWARDS = "get_athlete_challenges_and_rewards"
    const val GET_CURRENT_CHALLENGE_IMAGE = "get_current_challenge_image"
    const val BETTER_TOGETHER_HOME = "better_together_home"
    const val ATHLETE_HOME = "athlete_home"
    const val SET_UNIT_SYSTEM ="set_unit_system"
    const val SET_AB_TESTING ="set_ab_testing"
    /**
     * The value uses the singular leaderboard, unlike the plural in the name.
     */
    const val LIST_LEADERBOARDS_METRICS = "list_leaderboard_metrics"
    /**
     * The name speaks of challenge detail, but the string is about setting an athlete to a
     * challenge. When tracing which constant a logged or received value came from, match on the
     * string, not the name.
     */
    const val SET_CHALLENGE_DETAIL = "set_athlete_to_challenge"
    const val IS_USERNAME_VALID = "is_username_valid"
    const val ALTERNATIVE_USERNAME_VALID = "alternative_username_valid"
    const val SUGGESTED_DOMAINS = "suggested_domains"
    const val GET_BETTER_HEROES_URL = "get_better_heroes_url"
    const val LIST_METRICS_DATES_LEADERBOARD = "list_metrics_dates_leaderboard"
    const val SET_ANSWER_SURVEY ="set_answer_survey"
    const val GET_ONLY_PROFILE = "get_only_profile"
    const val INVITE_ATHLETE_TO_CHALLENGE = "invite_athlete_to_challenge"
    const val GARMIN_URL = "garmin_url"
    const val FITBIT_AUTHORIZATION_URL = "fitbit_authorization_url"
    const val SET_SHOW_IN_LEADERBOARD = "set_show_in_leaderboard"
    const val GET_URL_SUPPORT_FORM = "get_url_support_form"
    const val GET_BETTER_COVER = "get_better_cover"
    const val ORGANIZATION_IMPACT = "organization_impact"
}
