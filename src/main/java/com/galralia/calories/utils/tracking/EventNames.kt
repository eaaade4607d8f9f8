/*
 * Gathers the app's analytics event names as top-level string constants, which its comments split
 * into names for both Mix Panel and Firebase, names for Mix Panel screens and Firebase event
 * names. Each is a const val, so the string is a compile-time constant inlined wherever it is
 * referenced and usable in when branches and annotation arguments. The string value, not the
 * Kotlin name, is the event's identity, and in several places the two read differently. The one
 * value with a leading dollar sign escapes it as \$ so Kotlin stores a literal $ instead of
 * starting a string template. No types or functions are declared, so there is no shared state or
 * call order here.
 */
package com.galralia.calories.utils.tracking

// Mix Panel and Firebase

// Common
const val MIX_PANEL_EXPERIMENT_LAUNCH = "\$experiment_started"
/**
 * Under the Common heading, the copy and share variants differ only in their leading verb, so the
 * two ways of passing on the link produce distinct names.
 */
const val COPY_INVITE_AND_WIN_LINK = "copy_invite_and_win_link"
const val SHARE_INVITE_AND_WIN_LINK = "share_invite_and_win_link"

// Mix Panel

// Screens
const val TAP_INSURANCE_DETAIL = "tap_insurance_detail"
/**
 * Mix Panel screen names mostly start with tap_, but the group also holds define_, scroll_ and
 * update_ names, so a prefix alone does not identify this section.
 */
const val TAP_COVER_DETAIL = "tap_cover_detail"
const val TAP_CATEGORY_BENEFIT = "tap_category_benefit"
const val TAP_BENEFIT = "tap_benefit"
const val TAP_BENEFIT_INFO = "tap_benefit_info"
const val TAP_BENEFIT_ACTION = "tap_benefit_action"
const val TAP_MARKET_TYPE = "tap_market_type"
const val TAP_MENU = "tap_menu"
const val TAP_LEVEL = "tap_level"
const val TAP_ACTIVITY_RECORD = "tap_activity_record"
const val TAP_LEADERBOARD_METRIC = "tap_leaderboard_metric"
const val TAP_LEADERBOARD_PERIOD = "tap_leaderboard_period"
/**
 * The define_ pair covers the same leaderboard metric and period as the tap_ pair above, with a
 * different leading verb, so each pair stays a separate name.
 */
const val DEFINE_LEADERBOARD_METRIC = "define_leaderboard_metric"
const val DEFINE_LEADERBOARD_PERIOD = "define_leaderboard_period"
const val SCROLL_LEADERBOARD_REQUEST_PAGE = "scroll_leaderboard_request_page"
const val TAP_LEADERBOARD_MY_PLACE = "tap_leaderboard_my_place"
const val TAP_LEADERBOARD_PAGE_UP = "tap_leaderboard_page_up"
const val UPDATE_PROFILE = "update_profile"
const val TAP_PROFILE_IMAGE = "tap_profile_image"
const val TAP_PROFILE_IMAGE_GALLERY = "tap_profile_image_gallery"
const val TAP_PROFILE_IMAGE_CAMERA = "tap_profile_image_camera"
const val TAP_DAILY_PROGRESS = "tap_daily_progress"

/**
 * This block has no heading of its own and continues the Mix Panel section; its values use tap_,
 * bettercoin_ and activate_ prefixes.
 */
const val TAP_BALANCE = "tap_balance"
const val BETTERCOIN_TAP_INSURANCE = "bettercoin_tap_insurance"
const val BETTERCOIN_FLIP_COIN = "bettercoin_flip_coin"
const val BETTERCOIN_EARN_MORE = "bettercoin_earn_more"
const val TAP_EARN_COVERAGE_CHART = "tap_earn_coverage_chart"
const val ACTIVATE_EARN_COVERAGE_TAB = "activate_earn_coverage_tab"

// Firebase Event Names
const val APP_SPLASH_CALLBACK_START_ONBOARDING = "app_splashcallback_startonboarding"
/**
 * Values in this Firebase section mostly follow app_, then a kind such as click, pageview,
 * screenview, modalvisibility or elementvisibility, then a subject; multi-word segments like
 * splashcallback or elementvisibility are written without inner underscores.
 */
const val APP_ELEMENT_VISIBILITY_WATCH_B2C_REPORT = "app_elementvisibility_watch_b2c_report"
const val APP_CLICK_GO_TO_CHALLENGES = "app_click_go_to_challenges"
const val APP_CLICK_CHALLENGE_RETURN = "app_click_challenge_return"
const val APP_CLICK_NOT_FOUND_CHALLENGES = "app_click_not_found_challenges"
const val APP_CLICK_CREATE_CHALLENGE = "app_click_create_challenge"
const val APP_CLICK_CHECK_CONTENT_CREATE_CHALLENGE = "app_click_check_content_create_challenge"
const val APP_CLICK_RETURN_CREATE_CHALLENGE = "app_click_return_create_challenge"
const val APP_CLICK_NEXT_CREATE_CHALLENGE = "app_click_next_create_challenge"
/**
 * The create-challenge flow gets a pageview, a click_return and a click_next name for each step,
 * repeated for the name-and-cover step and the deadline-and-goal step.
 */
const val APP_PAGEVIEW_SET_NAME_COVER_CREATE_CHALLENGE = "app_pageview_set_name_cover_create_challenge"
const val APP_CLICK_RETURN_SET_NAME_COVER_CREATE_CHALLENGE = "app_click_return_set_name_cover_create_challenge"
const val APP_CLICK_NEXT_SET_NAME_COVER_CREATE_CHALLENGE = "app_click_next_set_name_cover_create_challenge"
const val APP_PAGEVIEW_SET_DEADLINE_GOAL_CREATE_CHALLENGE = "app_pageview_set_deadline_goal_create_challenge"
const val APP_CLICK_RETURN_SET_DEADLINE_GOAL_CREATE_CHALLENGE = "app_click_return_set_deadline_goal_create_challenge"
const val APP_CLICK_NEXT_SET_DEADLINE_GOAL_CREATE_CHALLENGE = "app_click_next_set_deadline_goal_create_challenge"
const val APP_CLICK_MY_MEDALS = "app_click_my_medals"

const val APP_ELEMENTVISIBILITY_BETTERTOGETHER_MODAL = "app_elementvisibility_bettertogether_modal"

const val APP_MODALVISIBILITY_NOENOUGHBCDONATION = "app_modalvisibility_noenoughbcdonation"
const val APP_SUCCESS_LEVEL = "app_success_level"
const val APP_SUCCESS_ANNUAL_LEVEL = "app_success_anual_level"
/**
 * Names in this run do not mirror their values word for word: ON_MODAL_VISIBILITY_TC holds
 * app_modalvisibility_omtc and ON_BOARDING_CLICK_CHOOSE_USERNAME_CONTINUE holds
 * app_click_omchooseusernamecontinue, so look an event up by its string rather than building it
 * from the constant name.
 */
const val ON_MODAL_VISIBILITY_TC = "app_modalvisibility_omtc"
const val ON_CLICK_TC = "app_click_omtc"
const val ON_BOARDING_CLICK_CHOOSE_USERNAME_CONTINUE = "app_click_omchooseusernamecontinue"
const val APP_SCROLLDOWN_HOME = "app_scrolldown_home"
const val APP_CLICK_BANNERS_HOME = "app_click_banners_home"

const val APP_INTRO_SKIP = "app_intro_skip"
const val APP_INTRO_CONTINUE = "app_intro_continue"
const val APP_INTRO_LOGIN = "app_intro_login"
const val APP_INTRO_CREATE_ACCOUNT = "app_intro_create_account"
/**
 * becallback is another kind segment beside click and screenview, used here and again for
 * ON_BOARDING_MOBILE_CREATE_ACCOUNT.
 */
const val APP_BECALLBACK_OMCREATEUSER = "app_becallback_omcreateuser"

const val APP_MODALVISIBILITY_OMIDENTIFICATIONNUMBER = "app_modalvisibility_omidentificationnumber"
const val APP_SCREEN_VIEW_OM_REGISTER_SLIDERS = "app_screenview_omregistersliders"
const val APP_CLICK_OM_REGISTER = "app_click_omregister"
const val APP_SWIPE_BETTERWORLD_SLIDER = "app_swipe_betterworld_slider"
const val APP_SWIPE_IMPACT_SLIDER = "app_swipe_impact_slider"
const val APP_CLICK_OM_CONTINUE = "app_click_omslidercontinue"

/**
 * The value names email validation although the constant speaks of creating a mobile account; code
 * matching on the event sees only the string.
 */
const val ON_BOARDING_MOBILE_CREATE_ACCOUNT = "app_becallback_omvalidateemail"

const val APP_SCREENVIEW_BASE_SCREEN = "app_screenview_base_screen"

const val ON_BOARDING_BENEFTIS_CONTINUE = "app_click_ombenefitscontinue"
const val APP_CLICK_OM_HELP = "app_click_omhelp"

const val ON_BOARDING_SCROLL_DOWN_LIFE_INSURANCE = "om_scrolldown_lifeInsurance"
const val ON_BOARDING_CLICK_LIFE_INSURANCE_CONTINUE = "app_click_ominsurancecontinue"
const val ONBOARDING_SYNC_APP_CLICK = "app_click_omhealthappsintegrationtoggle"
const val ON_BOARDING_CLICK_SYNC_APPS_CONTINUE = "app_click_omhealthappsintegrationcontinue"

const val ON_BOARDING_CLICK_SAVE_USERNAME = "app_click_omchangeusernamesave"

const val ON_BOARDING_CLICK_SYNC_EXPLANATION = "app_click_omintegrationexplain"
const val OVERLAPPING_MODAL_VISIBILITY_NEW_BENEFITS = "app_modalvisibility_omoverlappingnewbenefits"
/**
 * This value uses an overlap_ prefix, while the other OVERLAPPING_ constants here hold app_
 * values.
 */
const val OVERLAPPING_SCROLLDOWN_INSURANCE_POLICIES = "overlap_scrolldown_insurancepolicies"
/**
 * Holds the same string as APP_CLICK_OM_HELP above, so the two constants are equal and yield one
 * event name.
 */
const val OVERLAPPING_CLICK_KNOW_MORE = "app_click_omhelp"
const val ON_BOARDING_CHOOSE_USERNAME_CHANGE = "app_click_omchooseusernamechange"
const val ON_BOARDING_CONFIRMATION_CONTINUE = "app_click_omactivationconfirmation"
const val ON_BOARDING_MOBILE_PRIVACY_POLICY = "om_click_privacypolicy"

// Screen View

const val ON_BOARDING_SCREEN_VIEW_SYNC_EXPLANATION = "app_screenview_omintegrationexplain"
/**
 * This screen-view group mostly uses app_screenview_, with om_screenview_ on OM_SCRENVIEW_HOME and
 * ON_BOARDING_SCREEN_VIEW_LIFE_INSURANCE and app_sesion_start_home, whose kind is a session start
 * rather than a screen view.
 */
const val ON_BOARDING_SCREEN_VIEW_SYNC_APPS = "app_screenview_omhealthappsintegration"
const val ON_BOARDING_SCREEN_VIEW_CHANGE_USERNAME = "app_screenview_omchangeeusername"

const val APP_SESSION_START_HOME = "app_sesion_start_home"
const val ON_BOARDING_SCREEN_VIEW_CHOOSE_USERNAME = "app_screenview_omchooseusername"
const val ON_BOARDING_SCREEN_VIEW_BENEFITS = "app_screenview_ombenefits"
const val APP_SCREENVIEW_OM_LOGIN = "app_screenview_omlogin"
/**
 * APP_SCREEN_VIEW_HOME holds the omwelcome screen name, while the om_screenview_home value sits on
 * OM_SCRENVIEW_HOME below; pick the constant by the string needed.
 */
const val APP_SCREEN_VIEW_HOME = "app_screenview_omwelcome"
const val OM_SCRENVIEW_HOME = "om_screenview_home"
const val ON_BOARDING_SCREEN_VIEW_CONFIRMATION = "app_screenview_omactivationconfirmation"
const val APP_SCREEN_VIEW_OM_CREATE_ACCOUNT = "app_screenview_omcreateaccount"
const val ON_BOARDING_APP_SCREENVIEW_OMINSURANCE = "app_screenview_ominsurance"
const val ON_BOARDING_SCREEN_VIEW_LIFE_INSURANCE = "om_screenview_lifeinsurance"
const val APP_SCREENVIEW_OMIDENTIFY = "app_screenview_omidentify"

const val OM_SCREENVIEW_LOGIN_REGISTER = "om_screenview_login_register"

/**
 * From here on the Firebase heading also covers values outside the app_ pattern: selected_habits,
 * om_click_ names, sync_app_, settings_ and plain names such as navbar_click.
 */
const val SELECTED_HABITS = "selected_habits"

const val OM_CLICK_REGISTER = "om_click_register"
const val OM_CLICK_HOME = "om_click_home"

/**
 * The constant name mentions a Google response, but the value records an account authentication
 * click and names no provider.
 */
const val OM_RESPONSE_GOOGLE = "om_click_accountauthentication"

/**
 * Three sync_app_ names cover steps, sleep and activities, matched by settings_sync_app_ click
 * names below for the same three kinds plus an info entry.
 */
const val SYNC_APP_STEPS = "sync_app_steps"
const val SYNC_APP_SLEEP = "sync_app_sleep"
const val SYNC_APP_ACTIVITIES = "sync_app_activities"
const val TAP_SYNC_APP = "tap_sync_app"

const val SETTINGS_SYNC_APP_SLEEP_CLICK = "settings_sync_app_sleep_click"
const val SETTINGS_SYNC_APP_STEPS_CLICK = "settings_sync_app_steps_click"
const val SETTINGS_SYNC_APP_ACTIVITIES_CLICK = "settings_sync_app_activities_click"
const val SETTINGS_SYNC_APP_INFO_CLICK = "settings_sync_app_info_click"

/**
 * These shorter names have no app_ prefix; some put the action last, as in navbar_click, others
 * first, as in donate_cause.
 */
const val NAVBAR_CLICK = "navbar_click"
const val DONATE_CAUSE = "donate_cause"
const val MORE_INFO_CAUSE = "more_info_cause"
const val READ_MORE_CAUSE = "read_more_cause"
const val LOGIN_SUBMIT = "login_submit"

const val TAP_DONATE = "tap_donate"

const val APP_CLICK_ADDACTIVITY = "app_click_addactivity"

/**
 * Challenge names come in click, pageview and scroll kinds; the pageview values name a challenge
 * state such as enrolled, not available or success.
 */
const val APP_SCROLLDOWN_CHALLENGES = "app_scrolldown_challenges"
const val APP_CLICK_JOIN_CHALLENGE = "app_click_join_challenge"
const val APP_CLICK_GROUP_CHALLENGES = "app_click_group_challenges"
const val APP_CLICK_SHARE = "app_click_share"
const val APP_CLICK_SHARE_CHANGE_IMAGE = "app_click_share_change_image"
const val APP_CLICK_SHARE_FILTER = "app_click_share_filter"

const val APP_PAGEVIEW_CHALLENGE_ENROLLED = "app_pageview_challenge_enrolled"
const val APP_PAGEVIEW_CHALLENGE_NOT_AVAILABLE = "app_pageview_challenge_not_available"
const val APP_PAGEVIEW_CHALLENGE_SUCCESS = "app_pageview_challenge_success"
const val APP_PAGEVIEW_CREATE_CHALLENGE = "app_pageview_create_challenge"
const val APP_PAGEVIEW_INVITE_CHALLENGE = "app_pageview_invite_challenge"
const val APP_PAGEVIEW_IMPACT_MODAL = "app_pageview_impact_modal"
const val APP_SCROLL_CHALLENGE_DETAIL_RANKING = "app_scroll_challenge_detail_ranking"
const val APP_CLICK_ENTRY_SHARE = "app_click_entry_share"
const val APP_PAGEVIEW_ERROR_RETRY = "app_pageview_error_retry"
const val APP_CLICK_ERROR_RETRY = "app_click_error_retry"
const val APP_ELEMENTVISIBILITY_LEADERBOARD_EMPTY = "app_elementvisibility_leaderboard_empty"
const val APP_CLICK_IMPACT = "app_click_impact"
const val APP_CLICK_IMPACT_BUTTON_DONATE = "app_click_impact_button_donate"
/**
 * Both constant names mention a cause video, but the values are app_click_videostatus and
 * app_progressview_video, the latter adding progressview as another kind segment.
 */
const val APP_CLICK_CAUSE_VIDEO = "app_click_videostatus"
const val APP_PROGRESS_CAUSE_VIDEO = "app_progressview_video"
const val APP_CLICK_BETTERTOGETHER_TAB = "app_click_bettertogether_tab"
const val APP_CLICK_BETTERBENEFITS_TAB = "app_click_betterbenefits_tab"
const val APP_CLICK_BETTERTOGETHER_MODAL_NEXT_BUTTON = "app_click_bettertogether_modal_next_button"
const val APP_CLICK_CHALLENGE_INVITE = "app_click_challenge_invite"

/**
 * The challenge detail names share the app_click_challenge_detail_ stem, with one pageview
 * counterpart, so each action on that screen differs only in its suffix.
 */
const val APP_CLICK_CHALLENGE_DETAIL_RANKING = "app_click_challenge_detail_ranking"
const val APP_PAGEVIEW_CHALLENGE_DETAIL_RANKING = "app_pageview_challenge_detail_ranking"
const val APP_CLICK_CHALLENGE_DETAIL_VIEW_MORE = "app_click_challenge_detail_view_more"
const val APP_CLICK_CHALLENGE_DETAIL_INVITE = "app_click_challenge_detail_invite"
const val APP_CLICK_CHALLENGE_DETAIL_DONATE = "app_click_challenge_detail_donate"
const val APP_CLICK_CHALLENGE_DETAIL_MEDITATE = "app_click_challenge_detail_meditate"

const val APP_MODALVISIBILITY_OMACCOUNTPROBLEMS = "app_modalvisibility_omaccountproblems"
const val APP_MODALVISIBILITY_OMALREADYHAVEACCOUNT = "app_modalvisibility_omalreadyhaveaccount"

const val APP_CLICK_PROFILE_MENU = "app_click_profile_menu"

/**
 * Medal names pair return and share clicks for both the earned-medal modal and the medal detail
 * page, each with its own pageview name.
 */
const val APP_PAGEVIEW_EARNED_MEDAL_MODAL = "app_pageview_earned_medal_modal"
const val APP_CLICK_EARNED_MEDAL_RETURN = "app_click_earned_medal_return"

const val APP_CLICK_EARNED_MEDAL_SHARE = "app_click_earned_medal_share"

const val APP_PAGEVIEW_MY_MEDALS = "app_pageview_my_medals"

const val APP_PAGEVIEW_MEDAL_DETAIL = "app_pageview_medal_detail"
const val APP_CLICK_MEDAL_DETAIL_RETURN = "app_click_medal_detail_return"
const val APP_CLICK_MEDAL_DETAIL_SHARE = "app_click_medal_detail_share"

/**
 * Routine names cover the page, two alert variants and clicks for sync, close, edit and add;
 * APP_CLICK_FILTER sits in this block but has no routine segment in its value.
 */
const val APP_PAGEVIEW_ROUTINE = "app_pageview_routine"

const val APP_PAGEVIEW_ROUTINE_ALERT_ERROR = "app_pageview_routine_alert_error"

const val APP_PAGEVIEW_ROUTINE_ALERT_EDIT = "app_pageview_routine_alert_edit"

const val APP_CLICK_ROUTINE_SYNC = "app_click_routine_sync"
const val APP_CLICK_ROUTINE_CLOSE = "app_click_routine_close"
const val APP_CLICK_ROUTINE_EDIT = "app_click_routine_edit"
const val APP_CLICK_FILTER = "app_click_filter"
const val APP_CLICK_ROUTINE_ADD = "app_click_routine_add"

/**
 * The itemlist names for routine, settings and store share one app_click_ area _itemlist shape, so
 * only the area segment varies.
 */
const val APP_CLICK_ROUTINE_ITEMLIST = "app_click_routine_itemlist"

const val APP_CLICK_SETTINGS_ITEMLIST = "app_click_settings_itemlist"

const val APP_CLICK_STORE_ITEMLIST = "app_click_store_itemlist"

const val APP_CLICK_SETTINGS_RANKING_SWITCH = "app_click_settings_ranking_switch"

/**
 * Integration names pair click, pageview and close, with close used as a kind segment in place of
 * click.
 */
const val APP_CLICK_ACTIVATE_INTEGRATION = "app_click_activate_integration"
const val APP_PAGEVIEW_ACTIVATE_INTEGRATION = "app_pageview_activate_integration"
const val APP_CLOSE_ACTIVATE_INTEGRATION = "app_close_activate_integration"
/**
 * The B2C report set has one pageview and four clicks; the matching element-visibility name,
 * APP_ELEMENT_VISIBILITY_WATCH_B2C_REPORT, is declared near the top of the Firebase section.
 */
const val APP_PAGEVIEW_B2C_REPORT = "app_pageview_b2c_report"
const val APP_CLICK_CLOSE_B2C_REPORT = "app_click_close_b2c_report"
const val APP_CLICK_WATCH_B2C_REPORT = "app_click_watch_b2c_report"
const val APP_CLICK_REPEAT_B2C_REPORT = "app_click_repeat_b2c_report"
const val APP_CLICK_SHARE_B2C_REPORT = "app_click_share_b2c_report"

const val APP_CLICK_CHALLENGE_DETAIL = "app_click_challenge_detail"
const val APP_PAGEVIEW_CHALLENGE_DETAIL = "app_pageview_challenge_detail"
/**
 * The sync-apps modal values write syncapps as one word while the constant names split SYNC_APPS.
 */
const val APP_MODAL_VISIBILITY_SYNC_APPS_MODAL = "app_modalvisibility_syncapps_modal"
const val APP_CLICK_SYNC_APPS_MODAL = "app_click_syncapps_modal"

const val APP_CLICK_INFO_INTEGRATION = "app_click_info_integration"
const val APP_CLOSE_INFO_INTEGRATION = "app_close_info_integration"

/**
 * Onboarding login names fuse the om segment to the next word, as in omprivacypolicy or
 * omforgotpassword, with no separator.
 */
const val APP_MODAL_VISIBILITY_OM_PRIVACY_POLICY = "app_modalvisibility_omprivacypolicy"
const val APP_CLICK_OM_PRIVACY_POLICY = "app_click_omprivacypolicy"
const val APP_CLICK_OM_RETURN = "app_click_omreturn"
const val APP_CLICK_OM_LOGIN = "app_click_omlogin"
const val APP_CLICK_OM_MANUAL_LOGIN = "app_click_ommanuallogin"
const val APP_CLICK_OM_CREATE_ACCOUNT = "app_click_omcreateaccount"
const val APP_CLICK_OM_SOCIAL_MEDIA_AUTHENTICATION = "app_click_omsocialmediaauthentication"
const val APP_CLICK_OM_FORGOT_PASSWORD = "app_click_omforgotpassword"
const val APP_CLICK_OM_CLOSE_MODAL = "app_click_omclosemodal"

const val APP_CLICK_TOOLTIP_PROGRESS = "app_click_tooltip_progress"

/**
 * Notification names run from the list click and pageview to a detail pageview and a detail action
 * click.
 */
const val APP_CLICK_NOTIFICATIONS = "app_click_notifications"
const val APP_PAGEVIEW_NOTIFICATION = "app_pageview_notification"

const val APP_PAGEVIEW_NOTIFICATION_DETAIL = "app_pageview_notification_detail"

const val APP_CLICK_NOTIFICATION_DETAIL_ACTION = "app_click_notification_detail_action"
const val APP_CLICK_PROGRESSBAR = "app_click_progressbar"
const val APP_CLICK_LEVELS_INFO = "app_click_levels_info"

const val APP_CLICK_SEE_MORE_SECTION = "app_click_see_more_section"

/**
 * The limit warning modal has one pageview and one click name; the click value does not say which
 * control was pressed.
 */
const val APP_PAGEVIEW_LIMIT_WARNING_MODAL = "app_pageview_limit_warning_modal"
const val APP_CLICK_LIMIT_WARNING_MODAL = "app_click_limit_warning_modal"

/**
 * Participant removal uses three names: the plural remove_participants click, a
 * challenge_remove_participant click and a confirm variant of it.
 */
const val APP_CLICK_REMOVE_PARTICIPANTS = "app_click_remove_participants"
const val APP_CLICK_CHALLENGE_CONFIRM_REMOVE_PARTICIPANT = "app_click_challenge_confirm_remove_participant"
const val APP_CLICK_CHALLENGE_REMOVE_PARTICIPANT = "app_click_challenge_remove_participant"

/**
 * The left-challenge values spell modal_visibility with an underscore and use a button kind
 * segment, unlike the fused modalvisibility used elsewhere.
 */
const val APP_CLICK_CHALLENGE_KEBAB_MENU = "app_click_challenge_kebab_menu"
const val APP_CLICK_CHALLENGE_SHARE = "app_click_challenge_share"
const val APP_CLICK_CHALLENGE_SEND_INVITATION = "app_click_challenge_send_invitation"
const val APP_MODAL_VISIBILITY_LEFT_CHALLENGE = "app_modal_visibility_left_challenge"
const val APP_BUTTON_LEFT_CHALLENGE_CONFIRM = "app_button_left_challenge_confirm"
const val APP_BUTTON_LEFT_CHALLENGE_BACK = "app_button_left_challenge_back"

/**
 * The routine list names reuse itemlist, close and submit suffixes under a routine_list stem,
 * distinct from app_click_routine_itemlist above.
 */
const val APP_CLICK_ROUTINE_LIST_ITEMLIST = "app_click_routine_list_itemlist"
const val APP_CLICK_ROUTINE_LIST_CLOSE = "app_click_routine_list_close"
const val APP_CLICK_ROUTINE_LIST_SUBMIT = "app_click_routine_list_submit"

/**
 * The challenge sync names pair button values with a modal_visibility value, in the same style as
 * the left-challenge names above.
 */
const val APP_BUTTON_CHALLENGE_SYNC_STEPS = "app_button_challenge_sync_steps"
const val APP_MODAL_VISIBILITY_CHALLENGE_SYNC_STEPS = "app_modal_visibility_challenge_sync_steps"
const val APP_BUTTON_CHALLENGE_SYNC_CLOSE = "app_button_challenge_sync_close"

/**
 * Force update and force migration each get a pageview and a click name built the same way,
 * differing only in the update or migration segment.
 */
const val APP_CLICK_FORCE_UPDATE = "app_click_force_update"
const val APP_PAGEVIEW_FORCE_UPDATE = "app_pageview_force_update"
const val APP_CLICK_FORCE_MIGRATION = "app_click_force_migration"
const val APP_PAGEVIEW_FORCE_MIGRATION = "app_pageview_force_migration"
