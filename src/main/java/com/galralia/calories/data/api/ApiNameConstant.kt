/*
 * Defines a flat set of string constants, clustered by blank lines into loose feature groups such
 * as login and profile, health-data integrations, notifications, leaderboards, rewards and routine
 * habits. Every entry is a const val, so the compiler inlines its text at each use site, and a
 * changed value reaches only callers that are recompiled. Each value is a distinct lowercase
 * snake_case string, and most values mirror their constant's name, with the exceptions noted
 * below.
 */
package com.galralia.calories.data.api

/**
 * Declared as an object, so callers reach the constants as ApiNameConstant.NAME with no instance;
 * it holds no state and no methods.
 */
object ApiNameConstant {
    const val ALTERNATIVE_USERNAME_VALID = "alternative_username_valid"
    const val GET_BETTER_HEROES_URL = "get_better_heroes_url"

    const val LOGIN_USER = "login_user"
    const val GET_PROFILE = "get_profile"
    const val GET_ONLY_PROFILE = "get_only_profile"
    const val PASSWORD_RESET = "password_reset"
    const val GET_PROFILING_DATA = "get_profiling_data"
    const val IS_USERNAME_VALID = "is_username_valid"

    const val ATHLETE_HOME = "athlete_home"

    const val ATHLETE_DEBUG_MODE = "athlete_debug_mode"

    const val ATHLETE_NOTIFICATIONS_SETTING = "athlete_notifications_setting"

    const val BETTER_TOGETHER_HOME = "better_together_home"

    const val CONNECT_GOOGLE_FIT_TRAININGS = "connect_google_fit_trainings"

    const val CONNECT_GOOGLE_FIT_SLEEP = "connect_google_fit_sleep"

    /**
     * Samsung Health has connect and disconnect values both for the service and for its step data,
     * so the two pairs differ only by the _steps suffix; permission rejection has its own value.
     */
    const val CONNECT_SAMSUNG_HEALTH = "connect_samsung_health"
    const val DISCONNECT_SAMSUNG_HEALTH = "disconnect_samsung_health"

    const val CONNECT_SAMSUNG_HEALTH_STEPS = "connect_samsung_health_steps"
    const val DISCONNECT_SAMSUNG_HEALTH_STEPS = "disconnect_samsung_health_steps"
    const val SAMSUNG_HEALTH_PERMISSIONS_REJECTED = "samsung_health_permissions_rejected"

    const val NEW_STEP_COUNTER = "new_step_counter"
    const val CONNECT_NATIVE_STEPS_APP = "connect_native_steps_app"
    const val CONNECT_INTEGRATION = "connect_integration"
    const val CONNECT_DUAL_INTEGRATION = "connect_dual_integration"
    const val DISCONNECT_DUAL_INTEGRATION = "disconnect_dual_integration"

    const val NEW_INTEGRATION_ACTIVITIES = "new_integration_activities"
    const val NEW_GOOGLE_FIT_ACTIVITIES = "new_google_fit_activities"

    const val ATHLETE_INTEGRATIONS = "athlete_integrations"

    /**
     * These differ from list_routine_habits under GET_LIST_ROUTINE_HABITS further down, so the
     * three are separate strings.
     */
    const val MY_ROUTINE_HABITS = "my_routine_habits"
    const val SET_ROUTINE_HABITS = "set_routine_habits"
    
    const val GET_DETAIL_SERVICE = "get_detail_service"

    const val SEND_INVITATION_ATHLETE_TO_ORGANIZATION_GROUP =
        "send_invitation_athlete_to_organization_group"

    const val SET_UNIT_SYSTEM = "set_unit_system"
    const val FORCE_SCREEN_APP = "force_screen_app"

    const val ORGANIZATION_IMPACT = "organization_impact"

    const val GET_MY_OWNER_GROUPS = "get_my_owner_groups"

    const val GET_PRODUCT = "get_product"

    const val GET_SHARE_INFORMATION = "get_share_information"
    const val GET_SHARE_INFORMATION_B2C_REPORT = "get_share_information_b2c_report"

    const val STRAVA_ACCESS_TOKEN = "strava_access_token"

    const val DISCONNECT_STRAVA = "disconnect_strava"

    const val DELETE_NOTIFICATION = "delete_notification"
    const val LIST_NOTIFICATIONS = "list_notifications"
    const val GET_NOTIFICATION_BY_ID = "get_notification_by_id"
    const val SET_EXCHANGE_REWARD = "set_exchange_reward"
    const val GET_URL_SUPPORT_FORM = "get_url_support_form"
    const val FITBIT_AUTHORIZATION_URL = "fitbit_authorization_url"
    const val STRAVA_AUTHORIZATION_URL = "strava_authorization_url"
    const val GARMIN_URL = "garmin_url"
    const val GET_ATHLETE_LEADERBOARD = "get_athlete_leaderboard"
    /**
     * The name spells ATHlETE with a lowercase l and must be referenced that way, while its value
     * uses the ordinary spelling.
     */
    const val GET_ATHlETE_LEADERBOARD_HISTORICAL = "get_athlete_leaderboard_historical"

    const val GET_BALANCE_DETAIL = "get_balance_detail"

    const val GET_BALANCE_BETTERCOINS = "get_balance_bettercoins"
    const val GET_MARKET_DONATION = "get_market_donation"

    const val SET_EXCHANGE_DONATION = "set_exchange_donation"
    const val GET_ACTIVITY_BY_ID = "get_activity_by_id"

    const val SET_REPORT_ACTIVITY = "set_report_activity"

    const val GET_BTG_POINTS_BY_ATHLETE = "get_btg_points_by_athlete"

    const val GET_COUNTRIES = "get_countries"
    const val LIST_COMBO_LEADERBOARDS = "list_combo_leaderboards"
    const val LIST_COMBO_PERIOD_LEADERBOARDS = "list_combo_period_leaderboards"
    /**
     * The name says LEADERBOARDS, but the value is list_leaderboard_metrics in the singular, so go
     * by the value when matching it elsewhere.
     */
    const val LIST_LEADERBOARDS_METRICS = "list_leaderboard_metrics"

    const val SUGGESTED_DOMAINS = "suggested_domains"

    /**
     * The value reads whats_news while the name says WHAT_NEWS.
     */
    const val UPDATE_VIEW_WHAT_NEWS = "update_view_whats_news"
    const val UPDATE_ATHLETE_NOTIFICATIONS_SETTING =
        "update_athlete_notifications_setting"

    const val SET_ATHLETE_UNIQUE_BTG_POINT =
        "set_athlete_unique_btg_point"

    const val IMPORT_SAMSUNG_HEALTH = "import_samsung_health"


    const val SET_ATHLETE_TO_ORGANIZATION = "set_athlete_to_organization"

    const val UPDATE_PROFILE = "update_profile"

    const val SET_ANSWER_SURVEY = "set_answer_survey"

    const val SET_AB_TESTING = "set_ab_testing"

    const val GET_BETTER_COVER = "get_better_cover"


    /**
     * The name has a GET_ prefix that the value list_routine_habits lacks.
     */
    const val GET_LIST_ROUTINE_HABITS = "list_routine_habits"
    const val NEW_ROUTINE_HABIT = "new_routine_habit"
    
    const val LIST_SERVICES_INSURED = "list_services_insured"
    
    const val MY_REFERRED = "my_referred"
    const val GET_BETTER_MY_DETAIL = "get_better_my_detail"
    const val GET_BETTER_MY = "get_better_my"
}
