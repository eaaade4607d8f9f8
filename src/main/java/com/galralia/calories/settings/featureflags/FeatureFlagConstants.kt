/*
 * Groups string keys as compile-time constants in one object, so code that reads these flags
 * shares one spelling of each key.
 */
package com.galralia.calories.settings.featureflags

object FeatureFlagConstants {

    const val SIGN_IN_V2_KEY = "signin_v2"
    const val SYNC_EXTERNAL_APP = "sync_external_app"

    const val CHALLENGES_KEY = "challenge_tab"
    const val CHALLENGES_FILTER_ALL_DOCUMENT_KEY = "challenge_all_filter"

    const val DONATION_GOAL_STATUS = "donation_goal_status"

    const val CREATE_USER_CHALLENGE = "create_user_challenge"

    const val CHALLENGE_DETAIL_DONATION_BUTTON = "challenge_detail_donation_button"
    const val CHALLENGE_DETAIL_MEDITATION_BUTTON = "challenge_detail_meditation_button"

    const val SHOW_BANNERS_HOME_DOCUMENT = "show_banners_home"

    /**
     * Being const val, each value is inlined wherever it is used, so callers compiled against an
     * old value keep it until they are rebuilt.
     */
    const val BETTERTOGETHER_NAVBAR_CHANGE_NAME = "bettertogether_navbar_name_change"

}
