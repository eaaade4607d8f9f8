/*
 * Turns each user-interaction callback of the Events interface into analytics calls on the
 * injected EventManager. Every method starts from a fresh parameter set built by createBaseEvent
 * or createBaseEventWithAthleteId. It then puts its own keys and, in most methods, hands the set
 * to track under a fixed snake_case event name. Some methods also call trackStatsig, trackIntercom
 * or trackMixPanel. When trackIntercom follows track, the date_at string from the shared
 * DateConverter is put between the two calls, so the order of those statements decides which call
 * is made with that key. The class holds no state besides the EventManager and one DateConverter,
 * and no method returns a value.
 */
package com.galralia.calories.utils.tracking

import com.galralia.calories.common.model.BTFPoint
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.StoreItemViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.CustomizeValidationManager
import com.galralia.calories.utils.converters.DateConverter
import com.galralia.calories.utils.empty
import javax.inject.Inject

class EventDispatcher @Inject constructor(private val eventManager: EventManager) :
        Events {
    /**
     * This DateConverter is created by the class itself rather than injected. Every date_at value
     * put below comes from its dateFormatterIntercom(), which is called again for each event
     * rather than stored once.
     */
    private val dateConverter = DateConverter()

    /**
     * Sends a click with the intro step the user skipped from. Only track is called, so no date_at
     * is added. appIntroContinue builds the same keys and differs only in the event name.
     */
    override fun appIntroSkip(stepName: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        parameters.putString("step_name", stepName)
        eventManager.track("app_intro_skip", parameters)
    }

    /**
     * Same keys as appIntroSkip (action_type "click" plus step_name), reported under the continue
     * event name, and again only through track.
     */
    override fun appIntroContinue(stepName: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        parameters.putString("step_name", stepName)
        eventManager.track("app_intro_continue", parameters)
    }

    /**
     * Carries no step or screen, only the base set and action_type "click". appIntroLogin below
     * has the same shape under its own name.
     */
    override fun appIntroCreateAccount() {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        eventManager.track("app_intro_create_account", parameters)
    }

    /**
     * Mirrors appIntroCreateAccount: a bare click with no further keys, sent only to track.
     */
    override fun appIntroLogin() {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        eventManager.track("app_intro_login", parameters)
    }

    /**
     * Reports a sync with action_type "BE_success" plus the screen and app passed in. track is
     * called first with those three keys. date_at is then put on the same set before trackIntercom
     * is called, so moving the date_at line above track would also add date_at to what track
     * receives.
     */
    override fun syncAppSteps(screen: String, app: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "BE_success")
        parameters.putString("screen", screen)
        parameters.putString("app", app)
        eventManager.track("sync_app_steps", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("sync_app_steps", parameters)
    }

    /**
     * Identical flow to syncAppSteps under the activities event name: three keys to track, then
     * date_at added, then the same set to trackIntercom.
     */
    override fun syncAppActivities(screen: String, app: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "BE_success")
        parameters.putString("screen", screen)
        parameters.putString("app", app)
        eventManager.track("sync_app_activities", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("sync_app_activities", parameters)
    }

    /**
     * Third member of the sync family, for sleep. Same keys, same order of calls, and the event
     * name is the only difference.
     */
    override fun syncAppSleep(screen: String, app: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "BE_success")
        parameters.putString("screen", screen)
        parameters.putString("app", app)
        eventManager.track("sync_app_sleep", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("sync_app_sleep", parameters)
    }

    /**
     * Maps the Boolean to a string: finalState true gives final_state "on", and false gives "off".
     * Unlike the steps and sleep variants below, no category key is added before trackIntercom.
     */
    override fun settingsSyncAppActivitiesClick(app: String, finalState: Boolean) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        parameters.putString("app", app)
        if (finalState) {
            parameters.putString("final_state", "on")
        } else {
            parameters.putString("final_state", "off")
        }
        eventManager.track("settings_sync_app_activities_click", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("settings_sync_app_activities_click", parameters)
    }

    /**
     * Same on/off mapping as the activities variant. After track, both date_at and category
     * "steps" are put, so only the trackIntercom call carries the category key.
     */
    override fun settingsSyncAppStepsClick(app: String, finalState: Boolean) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        parameters.putString("app", app)
        if (finalState) {
            parameters.putString("final_state", "on")
        } else {
            parameters.putString("final_state", "off")
        }
        eventManager.track("settings_sync_app_steps_click", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        parameters.putString("category", "steps")
        eventManager.trackIntercom("settings_sync_app_steps_click", parameters)
    }

    /**
     * Mirrors settingsSyncAppStepsClick with category "sleep". For example, app "x" with
     * finalState false gives track app "x" and final_state "off", and trackIntercom gets the same
     * plus date_at and category "sleep".
     */
    override fun settingsSyncAppSleepClick(app: String, finalState: Boolean) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        parameters.putString("app", app)
        if (finalState) {
            parameters.putString("final_state", "on")
        } else {
            parameters.putString("final_state", "off")
        }
        eventManager.track("settings_sync_app_sleep_click", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        parameters.putString("category", "sleep")
        eventManager.trackIntercom("settings_sync_app_sleep_click", parameters)
    }

    /**
     * The app value is a fixed literal rather than a parameter, and no action_type is set. Only
     * the screen varies. The integration events that follow share this shape.
     */
    override fun settingsSyncAppInfoClick(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("app", "huawei_health")
        parameters.putString("screen", screen)
        eventManager.track("settings_sync_app_info_click", parameters)
    }

    /**
     * Same fixed app literal and caller-given screen as settingsSyncAppInfoClick, under the
     * integration-info click event name, sent to track only.
     */
    override fun appClickInfoIntegration(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("app", "huawei_health")
        parameters.putString("screen", screen)
        eventManager.track("app_click_info_integration", parameters)
    }

    /**
     * Closing counterpart of appClickInfoIntegration with identical keys. Only the event name
     * tells the two apart.
     */
    override fun appCloseInfoIntegration(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("app", "huawei_health")
        parameters.putString("screen", screen)
        eventManager.track("app_close_info_integration", parameters)
    }

    /**
     * Pageview event for the activation step of the integration, with the same fixed app literal
     * and the caller's screen.
     */
    override fun appPageViewActivateIntegration(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("app", "huawei_health")
        parameters.putString("screen", screen)
        eventManager.track("app_pageview_activate_integration", parameters)
    }

    /**
     * Click on the activation control, with keys identical to the pageview above.
     */
    override fun appClickActivateIntegration(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("app", "huawei_health")
        parameters.putString("screen", screen)
        eventManager.track("app_click_activate_integration", parameters)
    }

    /**
     * Close action on the activation step. It completes the set of five integration events that
     * share the fixed app literal.
     */
    override fun appCloseActivateIntegration(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("app", "huawei_health")
        parameters.putString("screen", screen)
        eventManager.track("app_close_activate_integration", parameters)
    }

    /**
     * Unlike most methods, the caller chooses the key as well as the value, so the key set of
     * tap_menu varies by call site. track gets that one pair, and trackIntercom gets it plus
     * date_at.
     */
    override fun tapMenu(key: String, value: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString(key, value)
        eventManager.track("tap_menu", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_menu", parameters)
    }

    /**
     * Screen is the fixed literal "BetterMe", with this exact casing. tapDonate below uses the
     * lowercase "betterme", and the two are different values.
     */
    override fun tapCoverDetail() {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", "BetterMe")
        eventManager.track("tap_cover_detail", parameters)
    }

    /**
     * Sends only what createBaseEvent supplies. The same bare pattern is used by the camera and
     * gallery variants further down.
     */
    override fun tapProfileImage() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_profile_image", parameters)
    }

    /**
     * The clicked section comes in as value and goes out under clicked_section. Both track and
     * trackIntercom receive it, and trackIntercom also gets date_at.
     */
    override fun navbarClick(value: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        parameters.putString("clicked_section", value)
        eventManager.track("navbar_click", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("navbar_click", parameters)
    }

    /**
     * Click with the caller's screen. It follows the usual two-step pattern: track without
     * date_at, then trackIntercom with it.
     */
    override fun bettercoinEarnMore(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        parameters.putString("screen", screen)
        eventManager.track("bettercoin_earn_more", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("bettercoin_earn_more", parameters)
    }

    /**
     * Only position 0 gives final_side "coins". Every other value, such as 1, 2 or -1, gives
     * "coverage". Only track is called.
     */
    override fun betterCoinFlipCoin(position: Int) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "swipe")
        if (position == 0) parameters.putString("final_side", "coins") else parameters.putString(
                "final_side",
                "coverage"
        )
        eventManager.track("bettercoin_flip_coin", parameters)
    }

    /**
     * Puts screen before action_type; the order of these two puts has no effect on the keys sent.
     * bettercoinTapInsurance further down reports the same event name from the home screen.
     */
    override fun betterCoinTapInsurance(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        parameters.putString("action_type", "click")
        eventManager.track("bettercoin_tap_insurance", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("bettercoin_tap_insurance", parameters)
    }

    /**
     * Has no action_type, only screen. track is called before date_at is put, and trackIntercom is
     * called after.
     */
    override fun tapBalance(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        eventManager.track("tap_balance", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_balance", parameters)
    }

    /**
     * Same shape as tapBalance: screen only, then date_at for the trackIntercom call.
     */
    override fun tapLevel(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        eventManager.track("tap_level", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_level", parameters)
    }

    /**
     * Click to add an activity, with the caller's screen, sent through track alone.
     */
    override fun appClickAddActivity(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        eventManager.track("app_click_addactivity", parameters)
    }

    /**
     * Uses the key "view" rather than "screen". Keep that name when adding fields so the event
     * keeps its existing key.
     */
    override fun appClickGoToChallenges(view: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("view", view)
        eventManager.track("app_click_go_to_challenges", parameters)
    }

    /**
     * Same "view" key as appClickGoToChallenges, for the medals entry point.
     */
    override fun appClickMyMedals(view: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("view", view)
        eventManager.track("app_click_my_medals", parameters)
    }

    /**
     * medal is nullable and is passed to putString as received, with no empty or null check here.
     * Compare appSuccessLevel, which drops the key in that case.
     */
    override fun appPageviewMyMedals(medal: String?) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("medal", medal)
        eventManager.track("app_pageview_my_medals", parameters)
    }

    /**
     * Reports which metric's medal detail was opened, under the "metric" key.
     */
    override fun appPageviewMedalDetail(metric: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("metric", metric)
        eventManager.track("app_pageview_medal_detail", parameters)
    }

    /**
     * Share from the medal detail. It uses the same metric key as the pageview so the two can be
     * joined.
     */
    override fun appClickMedalDetailShare(metric: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("metric", metric)
        eventManager.track("app_click_medal_detail_share", parameters)
    }

    /**
     * Return from the medal detail, with the same single metric key.
     */
    override fun appClickMedalDetailReturn(metric: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("metric", metric)
        eventManager.track("app_click_medal_detail_return", parameters)
    }

    /**
     * Builds its set with createBaseEventWithAthleteId instead of createBaseEvent and adds no keys
     * of its own. The click variant below does the same.
     */
    override fun appModalVisibilitySyncAppsModal() {
        val parameters = eventManager.createBaseEventWithAthleteId()
        eventManager.track("app_modalvisibility_syncapps_modal", parameters)
    }

    /**
     * Same athlete-id base as the modal visibility event, for the click inside that modal.
     */
    override fun appClickSyncAppsModal() {
        val parameters = eventManager.createBaseEventWithAthleteId()
        eventManager.track("app_click_syncapps_modal", parameters)
    }

    /**
     * Screen goes to both sinks. date_at is added only after track returns.
     */
    override fun tapSyncApp(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        eventManager.track("tap_sync_app", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_sync_app", parameters)
    }

    /**
     * Same two-call pattern as tapSyncApp under the insurance detail name.
     */
    override fun tapInsuranceDetail(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        eventManager.track("tap_insurance_detail", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_insurance_detail", parameters)
    }

    /**
     * Tooltip click carrying only the screen, sent through track alone.
     */
    override fun appClickTooltipProgress(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        eventManager.track("app_click_tooltip_progress", parameters)
    }

    /**
     * Sends nothing beyond the base set, and only through track.
     */
    override fun tapDailyProgress() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_daily_progress", parameters)
    }

    /**
     * donations is stored with putBoolean, not as a string, and screen is fixed to "betterme".
     * tapDonateHome sends the same event name with a different key set and no donations key.
     */
    override fun tapDonate(donation: Boolean) {
        val parameters = eventManager.createBaseEvent()
        parameters.putBoolean("donations", donation)
        parameters.putString("screen", "betterme")
        eventManager.track("tap_donate", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_donate", parameters)
    }

    /**
     * Two free-form keys, screen and component, sent only to track.
     */
    override fun appClickLevelsInfo(screen: String, component: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        parameters.putString("component", component)
        eventManager.track("app_click_levels_info", parameters)
    }

    /**
     * categoryCode is nullable and is put unchanged under category_benefit, with no filtering
     * here.
     */
    override fun tapCategoryBenefit(categoryCode: String?) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("category_benefit", categoryCode)
        eventManager.track("tap_category_benefit", parameters)
    }

    /**
     * Each of the six benefit fields is put only when non-empty, so an empty providerCode leaves
     * provider_code out rather than sending "". The names change on the way: serviceType goes to
     * benefit, benefitCode to partner_code, benefitName to partner_name and code to benefit_code.
     * screen is always set. track and trackStatsig both run before date_at is put, and only
     * trackIntercom receives it.
     */
    override fun tapBenefit(benefit: BenefitDetailViewData, origin: String) {
        val parameters = eventManager.createBaseEvent()
        if (benefit.serviceType.isNotEmpty()) {
            parameters.putString("benefit", benefit.serviceType)
        }
        if (benefit.providerCode.isNotEmpty()) {
            parameters.putString("provider_code", benefit.providerCode)
        }
        if (benefit.benefitCode.isNotEmpty()) {
            parameters.putString("partner_code", benefit.benefitCode)
        }
        if (benefit.benefitName.isNotEmpty()) {
            parameters.putString("partner_name", benefit.benefitName)
        }
        if (benefit.code.isNotEmpty()) {
            parameters.putString("benefit_code", benefit.code)
        }
        if (benefit.tabBenefit.isNotEmpty()) {
            parameters.putString("tab_benefit", benefit.tabBenefit)
        }
        parameters.putString("screen", origin)
        eventManager.track("tap_benefit", parameters)
        eventManager.trackStatsig("tap_benefit", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_benefit", parameters)
    }

    /**
     * Uses the same six guarded fields as tapBenefit but puts tab where tapBenefit puts screen. It
     * calls neither trackStatsig nor trackIntercom.
     */
    override fun tapBenefitInfo(benefit: BenefitDetailViewData, tab: String) {
        val parameters = eventManager.createBaseEvent()
        if (benefit.serviceType.isNotEmpty()) {
            parameters.putString("benefit", benefit.serviceType)
        }
        if (benefit.providerCode.isNotEmpty()) {
            parameters.putString("provider_code", benefit.providerCode)
        }
        if (benefit.benefitCode.isNotEmpty()) {
            parameters.putString("partner_code", benefit.benefitCode)
        }
        if (benefit.benefitName.isNotEmpty()) {
            parameters.putString("partner_name", benefit.benefitName)
        }
        if (benefit.code.isNotEmpty()) {
            parameters.putString("benefit_code", benefit.code)
        }
        if (benefit.tabBenefit.isNotEmpty()) {
            parameters.putString("tab_benefit", benefit.tabBenefit)
        }
        parameters.putString("tab", tab)
        eventManager.track("tap_benefit_info", parameters)
    }

    /**
     * Same guarded fields and screen as tapBenefit, but without the trackStatsig call. track gets
     * the set first, then date_at is added for trackIntercom.
     */
    override fun tapBenefitAction(benefit: BenefitDetailViewData, origin: String) {
        val parameters = eventManager.createBaseEvent()
        if (benefit.serviceType.isNotEmpty()) {
            parameters.putString("benefit", benefit.serviceType)
        }
        if (benefit.providerCode.isNotEmpty()) {
            parameters.putString("provider_code", benefit.providerCode)
        }
        if (benefit.benefitCode.isNotEmpty()) {
            parameters.putString("partner_code", benefit.benefitCode)
        }
        if (benefit.benefitName.isNotEmpty()) {
            parameters.putString("partner_name", benefit.benefitName)
        }
        if (benefit.code.isNotEmpty()) {
            parameters.putString("benefit_code", benefit.code)
        }
        if (benefit.tabBenefit.isNotEmpty()) {
            parameters.putString("tab_benefit", benefit.tabBenefit)
        }
        parameters.putString("screen", origin)
        eventManager.track("tap_benefit_action", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_benefit_action", parameters)
    }

    /**
     * Only cause is present when track is called. id is put with putInt afterwards, together with
     * date_at, so those two keys are added only on the way to trackIntercom.
     */
    override fun moreInfoCause(causeName: String, causeId: Int) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("cause", causeName)
        eventManager.track("more_info_cause", parameters)
        parameters.putInt("id", causeId)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("more_info_cause", parameters)
    }

    /**
     * Read-more variant that carries just the cause name through track.
     */
    override fun readMoreCause(causeName: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("cause", causeName)
        eventManager.track("read_more_cause", parameters)
    }

    /**
     * track is called with cause alone. id, amount and date_at are put afterwards. For example,
     * cause "A", id 7, amount 50 gives track cause "A", and trackIntercom gets cause "A", id 7,
     * amount 50 and date_at.
     */
    override fun donateCause(causeName: String, causeId: Int, amount: Int) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("cause", causeName)
        eventManager.track("donate_cause", parameters)
        parameters.putInt("id", causeId)
        parameters.putInt("amount", amount)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("donate_cause", parameters)
    }

    /**
     * Records a profile update with only the base keys.
     */
    override fun updateProfile() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("update_profile", parameters)
    }

    /**
     * Camera choice for the profile image. It sends no extra keys, like the gallery variant below.
     */
    override fun tapProfileImageCamera() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_profile_image_camera", parameters)
    }

    /**
     * Gallery counterpart of tapProfileImageCamera.
     */
    override fun tapProfileImageGallery() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_profile_image_gallery", parameters)
    }

    /**
     * The selected range is sent as given under time_range.
     */
    override fun activateEarnCoverageTab(timeRange: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("time_range", timeRange)
        eventManager.track("activate_earn_coverage_tab", parameters)
    }

    /**
     * Tap on the chart, with base keys only.
     */
    override fun tapEarnCoverageChart() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_earn_coverage_chart", parameters)
    }

    /**
     * Sends the chosen metric to track, then adds date_at for trackIntercom. The period variant
     * below follows the same pattern.
     */
    override fun defineLeaderboardMetric(metric: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("metric", metric)
        eventManager.track("define_leaderboard_metric", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("define_leaderboard_metric", parameters)
    }

    /**
     * Same as defineLeaderboardMetric for the period choice.
     */
    override fun defineLeaderboardPeriod(period: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("period", period)
        eventManager.track("define_leaderboard_period", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("define_leaderboard_period", parameters)
    }

    /**
     * Bare tap events for the leaderboard controls. This and the four below send only the base
     * set.
     */
    override fun tapLeaderboardMetric() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_leaderboard_metric", parameters)
    }

    override fun tapLeaderboardPeriod() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_leaderboard_period", parameters)
    }

    /**
     * Fired when the leaderboard asks for another page while scrolling. It adds no page number.
     */
    override fun scrollLeaderboardRequestPage() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("scroll_leaderboard_request_page", parameters)
    }

    /**
     * Tap on the user's own position in the leaderboard, with base keys only.
     */
    override fun tapLeaderboardMyPlace() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_leaderboard_my_place", parameters)
    }

    /**
     * Tap on the page-up control, with base keys only.
     */
    override fun tapLeaderboardPageUp() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("tap_leaderboard_page_up", parameters)
    }

    /**
     * Adds no keys for track, yet still adds date_at before trackIntercom.
     */
    override fun appClickProgressbar() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_progressbar", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_progressbar", parameters)
    }

    /**
     * Screen is the fixed literal "bettercoin". This visibility event has no caller input.
     */
    override fun appElementVisibilityWatchB2CReport() {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", "bettercoin")
        eventManager.track("app_elementvisibility_watch_b2c_report", parameters)
    }

    /**
     * Unlike the visibility event, screen is supplied by the caller here.
     */
    override fun appClickWatchB2CReport(screen: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        eventManager.track("app_click_watch_b2c_report", parameters)
    }

    /**
     * The value is stored under the key "final" as given.
     */
    override fun appClickCloseB2CReport(final: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("final", final)
        eventManager.track("app_click_close_b2c_report", parameters)
    }

    /**
     * Share, repeat and pageview of the report send only the base set.
     */
    override fun appClickShareB2CReport() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_share_b2c_report", parameters)
    }

    /**
     * Repeat action on the report, with base keys only.
     */
    override fun appClickRepeatB2CReport() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_repeat_b2c_report", parameters)
    }

    /**
     * Pageview of the report, with base keys only.
     */
    override fun appPageViewB2CReport() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_pageview_b2c_report", parameters)
    }

    /**
     * level is put only when it is neither null nor empty. Both null and "" produce the event with
     * no level key, and a value like "gold" is sent as is.
     */
    override fun appSuccessAnnualLevel(level: String?) {
        val parameters = eventManager.createBaseEvent()
        if (level.isNullOrEmpty().not()) {
            parameters.putString("level", level)
        }
        eventManager.track("app_success_anual_level", parameters)
    }

    /**
     * Same guard as appSuccessAnnualLevel, under its own event name.
     */
    override fun appSuccessLevel(level: String?) {
        val parameters = eventManager.createBaseEvent()
        if (level.isNullOrEmpty().not()) {
            parameters.putString("level", level)
        }
        eventManager.track("app_success_level", parameters)
    }

    /**
     * Copy of the invite link, with no custom keys. date_at is added only for trackIntercom.
     */
    override fun copyInviteAndWinLink() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("copy_invite_and_win_link", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("copy_invite_and_win_link", parameters)
    }

    /**
     * Share counterpart of copyInviteAndWinLink, with the same two-call pattern.
     */
    override fun shareInviteAndWinLink() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("share_invite_and_win_link", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("share_invite_and_win_link", parameters)
    }

    /**
     * Screen is the fixed literal "myactivity". Only the share type varies.
     */
    override fun appClickEntryShare(type: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("type", type)
        parameters.putString("screen", "myactivity")
        eventManager.track("app_click_entry_share", parameters)
    }

    /**
     * Both appClickShare overloads report the event name app_click_share. This one puts type only
     * when it is non-null and non-empty.
     */
    override fun appClickShare(type: String?) {
        val parameters = eventManager.createBaseEvent()
        if (type.isNullOrEmpty().not()) {
            parameters.putString("type", type)
        }
        eventManager.track("app_click_share", parameters)
    }

    /**
     * Both type and source sit inside the type check. With type "photo" and source null, both keys
     * are put, and source is passed to putString as null. With type null or "", neither key is
     * put, whatever source is.
     */
    override fun appClickShare(type: String?, source: String?) {
        val parameters = eventManager.createBaseEvent()
        if (type.isNullOrEmpty().not()) {
            parameters.putString("type", type)
            parameters.putString("source", source)
        }
        eventManager.track("app_click_share", parameters)
    }

    /**
     * Same non-empty guard on type as appClickShare, for the filter action.
     */
    override fun appClickShareFilter(type: String?) {
        val parameters = eventManager.createBaseEvent()
        if (type.isNullOrEmpty().not()) {
            parameters.putString("type", type)
        }
        eventManager.track("app_click_share_filter", parameters)
    }

    /**
     * Same guard again, for changing the image on the share screen.
     */
    override fun appClickShareChangeImage(type: String?) {
        val parameters = eventManager.createBaseEvent()
        if (type.isNullOrEmpty().not()) {
            parameters.putString("type", type)
        }
        eventManager.track("app_click_share_change_image", parameters)
    }

    /**
     * Sends the slide the user ended on, as a string.
     */
    override fun appSwipeImpactSlider(finalSlide: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("final_slide", finalSlide)
        eventManager.track("app_swipe_impact_slider", parameters)
    }

    /**
     * The impact donate button, the impact entry and the impact modal pageview send only base
     * keys.
     */
    override fun appClickImpactButtonDonate() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_impact_button_donate", parameters)
    }

    /**
     * Click on the impact entry, with base keys only.
     */
    override fun appClickImpact() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_impact", parameters)
    }

    /**
     * Pageview of the impact modal, with base keys only.
     */
    override fun appPageViewImpactModal() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_pageview_impact_modal", parameters)
    }

    /**
     * The tab name goes to both sinks. appClickBettertogetherTabHome below reuses this event name
     * with fixed values.
     */
    override fun appClickBetterTogetherTab(tab: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("tab", tab)
        eventManager.track("app_click_bettertogether_tab", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_bettertogether_tab", parameters)
    }

    /**
     * The parameter analyticsScreenView is sent under the plain key "screen". The pageview variant
     * below does the same.
     */
    override fun appClickErrorRetry(analyticsScreenView: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", analyticsScreenView)
        eventManager.track("app_click_error_retry", parameters)
    }

    /**
     * Pageview of the retry error state, keyed the same way as the retry click.
     */
    override fun appPageViewErrorRetry(analyticsScreenView: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", analyticsScreenView)
        eventManager.track("app_pageview_error_retry", parameters)
    }

    /**
     * Same shape as appSwipeImpactSlider under its own event name.
     */
    override fun appSwipeBetterWorldSlider(finalSlide: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("final_slide", finalSlide)
        eventManager.track("app_swipe_betterworld_slider", parameters)
    }

    /**
     * Market choice goes to track, then date_at is added before trackIntercom.
     */
    override fun tapMarketType(market: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("market", market)
        eventManager.track("tap_market_type", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_market_type", parameters)
    }

    /**
     * The routine events from here to appClickRoutineAdd carry no custom keys.
     */
    override fun appPageViewRoutineAlertError() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_pageview_routine_alert_error", parameters)
    }

    /**
     * Edit click on the routine, with base keys only.
     */
    override fun appClickRoutineEdit() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_routine_edit", parameters)
    }

    /**
     * Pageview of the routine edit alert, with base keys only.
     */
    override fun appPageViewRoutineAlertEdit() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_pageview_routine_alert_edit", parameters)
    }

    /**
     * Sync click on the routine, with base keys only.
     */
    override fun appClickRoutineSync() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_routine_sync", parameters)
    }

    /**
     * Add click on the routine, with base keys only.
     */
    override fun appClickRoutineAdd() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_routine_add", parameters)
    }

    /**
     * type is nullable and is put without a check, then reaches both track and trackIntercom. Only
     * the trackIntercom call carries date_at.
     */
    override fun appClickRoutineItemList(type: String?) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("type", type)
        eventManager.track("app_click_routine_itemlist", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_routine_itemlist", parameters)
    }

    /**
     * The routine state string is sent as given under "state".
     */
    override fun appPageViewRoutine(state: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("state", state)
        eventManager.track("app_pageview_routine", parameters)
    }

    /**
     * Close click on the routine screen, with base keys only.
     */
    override fun appClickRoutineClose() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_routine_close", parameters)
    }

    /**
     * type may be null and is not checked. category is required and always present.
     */
    override fun appClickRoutineListItemList(type: String?, category: String) {
        val parameters = eventManager.createBaseEvent()
        parameters.putString("type", type)
        parameters.putString("category", category)
        eventManager.track("app_click_routine_list_itemlist", parameters)
    }

    /**
     * Submit and close on the routine list send only base keys.
     */
    override fun appClickRoutineListSubmit() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_routine_list_submit", parameters)
    }

    /**
     * Close click on the routine list, with base keys only.
     */
    override fun appClickRoutineListClose() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_click_routine_list_close", parameters)
    }

    override fun appClickReturnCreateChallenge(typeChallenge: String?) {
        // Missing values are reported as the literal "null"
        val typeChallenges = typeChallenge?.takeIf { it.isNotEmpty() } ?: "null"
        // apply runs the put on the set just created and returns that same set, so parameters
        // already holds type_challenge. For example, "" becomes "null" and "steps" stays "steps".
        val parameters = eventManager.createBaseEvent().apply {
            putString("type_challenge", typeChallenges)
        }
        eventManager.track("app_click_return_create_challenge", parameters)
    }

    override fun appPageViewCreateChallenge() {
        // createBaseEvent is called twice, so track and trackStatsig each receive their own
        // separately built set rather than one shared object.
        eventManager.track("app_pageview_create_challenge", eventManager.createBaseEvent())
        eventManager.trackStatsig("app_pageview_create_challenge", eventManager.createBaseEvent())
    }
    override fun appPageViewSetDeadlineGoalCreateChallenge(athleteId: Int, typeChallenge: String) {
        // athleteId is turned into text with toString(), for example 42 becomes "42", unlike the
        // putInt used for user_id further down.
        val parameters = eventManager.createBaseEvent().apply {
            putString("athlete_id", athleteId.toString())
            putString("type_challenge", typeChallenge)
        }
        eventManager.track("app_pageview_set_deadline_goal_create_challenge", parameters)
    }

    override fun appClickReturnSetDeadlineGoalCreateChallenge(
        typeChallenge: String,
        startDate: String?,
        endDate: String?,
        goal: Int?
    ) {
        // Empty and null dates both become "null". goal is substituted only when null, so a goal
        // of 0 is sent as "0", not "null".
        val startDateChallenge = startDate?.takeIf { it.isNotEmpty() } ?: "null"
        val endDateChallenge = endDate?.takeIf { it.isNotEmpty() } ?: "null"
        val goalChallenge = goal?.toString() ?: "null"

        val parameters = eventManager.createBaseEvent().apply {
            putString("type_challenge", typeChallenge)
            putString("start_date", startDateChallenge)
            putString("end_date", endDateChallenge)
            putString("goal", goalChallenge)
        }
        eventManager.track("app_click_return_set_deadline_goal_create_challenge", parameters)
    }

    override fun appClickNextSetDeadlineGoalCreateChallenge(typeChallenge: String, startDate: String, endDate: String, goal: Int) {
        // All four values are non-null here, so no substitution is made. goal is converted with
        // toString(), for example 10000 becomes "10000".
        val parameters = eventManager.createBaseEvent().apply {
            putString("type_challenge", typeChallenge)
            putString("start_date", startDate)
            putString("end_date", endDate)
            putString("goal", goal.toString())
        }
        eventManager.track("app_click_next_set_deadline_goal_create_challenge", parameters)
    }

    override fun appClickNextCreateChallenge(typeChallenge: String) {
        // Only the challenge type is sent when moving on from the first creation step.
        val parameters = eventManager.createBaseEvent().apply {
            putString("type_challenge", typeChallenge)
        }
        eventManager.track("app_click_next_create_challenge", parameters)
    }

    override fun appPageViewNotification(idNotification: String) {
        // The notification id is sent as given.
        val parameters = eventManager.createBaseEvent().apply {
            putString("id_notification", idNotification)
        }
        eventManager.track("app_pageview_notification", parameters)
    }

    override fun appPageViewNotificationDetail(type: String?) {
        // type is nullable and is put unchecked. id_campaign is always set to String.empty(),
        // never to a caller value.
        val parameters = eventManager.createBaseEvent().apply {
            putString("type", type)
            putString("id_campaign", String.empty())
        }
        eventManager.track("app_pageview_notification_detail", parameters)
    }

    override fun appClickNotificationDetailAction(type: String?) {
        // Same two keys as the detail pageview, with id_campaign again taken from String.empty().
        val parameters = eventManager.createBaseEvent().apply {
            putString("type", type)
            putString("id_campaign", String.empty())
        }
        eventManager.track("app_click_notification_detail_action", parameters)
    }

    override fun tapActivityRecord(type: String) {
        // Three methods report tap_activity_record with different key sets. This one sends only
        // type.
        val parameters = eventManager.createBaseEvent().apply {
            putString("type", type)
        }
        eventManager.track("tap_activity_record", parameters)
    }

    override fun tapActivityRecord2(btfPoint: BTFPoint) {
        // Reuses the tap_activity_record event name but sends habit_name from btfPoint.code and
        // habit_type from btfPoint.activityType, and no type key.
        val parameters = eventManager.createBaseEvent().apply {
            putString("habit_name", btfPoint.code)
            putString("habit_type", btfPoint.activityType)
        }
        eventManager.track("tap_activity_record", parameters)
    }

    override fun tapActivityRecordChallengeRewardWin(challengeIdentifier: String, challengeName: String) {
        // The third tap_activity_record variant. It fixes type to "challengecompleted" and adds
        // the challenge id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("type", "challengecompleted")
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("tap_activity_record", parameters)
    }

    override fun appClickStoreItemList(item: StoreItemViewData) {
        // idProduct is sent as its toString() text, and title is sent under product_name. date_at
        // is put after track for trackIntercom only.
        val parameters = eventManager.createBaseEvent().apply {
            putString("id", item.idProduct.toString())
            putString("product_name", item.title)
        }
        eventManager.track("app_click_store_itemlist", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_store_itemlist", parameters)
    }

    override fun appClickBetterBenefitsTab(tab: String) {
        // The tab name goes to both sinks, with date_at put between the two calls.
        val parameters = eventManager.createBaseEvent().apply {
            putString("tab", tab)
        }
        eventManager.track("app_click_betterbenefits_tab", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_betterbenefits_tab", parameters)
    }

    override fun appClickSettingsRankingSwitch(isChecked: Boolean) {
        val parameters = eventManager.createBaseEvent().apply {
            // true gives final_state "on", and false gives "off", set inside apply before track
            // runs.
            if (isChecked) {
                putString("final_state", "on")
            } else {
                putString("final_state", "off")
            }
        }
        eventManager.track("app_click_settings_ranking_switch", parameters)
    }

    override fun appClickSettingsItemlist(section: String) {
        // The clicked settings section is sent as given.
        val parameters = eventManager.createBaseEvent().apply {
            putString("section", section)
        }
        eventManager.track("app_click_settings_itemlist", parameters)
    }

    override fun appClickChallengeDetailViewMore(challengeIdentifier: String, challengeStatus: String) {
        // Id and status only, without the challenge name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_status", challengeStatus)
        }
        eventManager.track("app_click_challenge_detail_view_more", parameters)
    }

    override fun appClickChallengeShare(
        challengeIdentifier: String,
        challengeName: String,
        isCustom: Boolean
    ) {
        // screenview is fixed to "success", and custom is stored with putBoolean rather than as
        // text.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("screenview", "success")
            putBoolean("custom", isCustom)
        }
        eventManager.track("app_click_challenge_share", parameters)
    }

    /**
     * Visibility of the modal, with base keys only.
     */
    override fun appElementVisibilityBetterTogetherModal() {
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_elementvisibility_bettertogether_modal", parameters)
    }

    override fun appElementVisibilityLeaderboardEmpty(period: String, metric: String) {
        // Adds a fixed type of "ElementVisibility" alongside the period and metric that produced
        // the empty board.
        val parameters = eventManager.createBaseEvent().apply {
            putString("type", "ElementVisibility")
            putString("period", period)
            putString("metric", metric)
        }
        eventManager.track("app_elementvisibility_leaderboard_empty", parameters)
    }

    override fun appClickBetterTogetherModalNextButton(screenView: String) {
        // Note the key is "screenview", not "screen".
        val parameters = eventManager.createBaseEvent().apply {
            putString("screenview", screenView)
        }
        eventManager.track("app_click_bettertogether_modal_next_button", parameters)
    }

    override fun appModalVisibilityLeftChallenge(challengeIdentifier: String, challengeName: String) {
        // This and the next two events carry the same id and name pair.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_modal_visibility_left_challenge", parameters)
    }

    override fun appButtonLeftChallengeConfirm(challengeIdentifier: String, challengeName: String) {
        // Confirming leaving the challenge is the only event in this group that also goes to
        // trackIntercom with date_at.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_button_left_challenge_confirm", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_button_left_challenge_confirm", parameters)
    }

    override fun appButtonLeftChallengeBack(challengeIdentifier: String, challengeName: String) {
        // Backing out of leaving stays on track alone.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_button_left_challenge_back", parameters)
    }

    override fun appPageViewChallengeDetail(
        challengeIdentifier: String,
        challengeStatus: String,
        challengeName: String,
        isCustom: Boolean
    ) {
        // Four keys, with custom as a Boolean. track is called before date_at is put, and
        // trackIntercom after.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_status", challengeStatus)
            putString("challenge_name", challengeName)
            putBoolean("custom", isCustom)
        }
        eventManager.track("app_pageview_challenge_detail", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_pageview_challenge_detail", parameters)
    }

    override fun appClickJoinChallenge(
        challengeIdentifier: String?,
        challengeName: String?,
        isCustom: Boolean,
        screenView: String
    ) {
        // Id and name are nullable and are put unchecked. custom and screenview are always
        // present, and date_at reaches only trackIntercom.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putBoolean("custom", isCustom)
            putString("screenview", screenView)
        }
        eventManager.track("app_click_join_challenge", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_join_challenge", parameters)
    }

    override fun appClickChallengeReturn(challengeIdentifier: String, challengeName: String) {
        // Return from a challenge, with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_click_challenge_return", parameters)
    }

    override fun appClickChallengeDetail(challengeIdentifier: String, clickType: String) {
        // app_click_challenge_detail is sent by three methods. This one carries only id and
        // click_type.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("click_type", clickType)
        }
        eventManager.track("app_click_challenge_detail", parameters)
    }

    override fun appPageViewChallengeSuccess(challengeIdentifier: String, challengeName: String) {
        // Pageview of the success screen, with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_pageview_challenge_success", parameters)
    }

    override fun appClickChallengeDetailFromSuccessScreen(
        challengeIdentifier: String,
        challengeName: String,
    ) {
        // Same event name as appClickChallengeDetail, but click_type is fixed to "button" and
        // challenge_name is added.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("click_type", "button")
        }
        eventManager.track("app_click_challenge_detail", parameters)
    }

    override fun appClickFilter(filterIdentifier: String) {
        // The filter id is sent under the key "period", not under a filter key.
        val parameters = eventManager.createBaseEvent().apply {
            putString("action_type", "click")
            putString("period", filterIdentifier)
        }
        eventManager.track("app_click_filter", parameters)
    }

    override fun appClickChallengeDetailInvite(
        challengeIdentifier: String,
        challengeStatus: String,
        challengeName: String,
    ) {
        // When challengeStatus is empty nothing is sent at all, so a status of "" produces no
        // event. Any non-empty status sends all four keys.
        if (challengeStatus.isNotEmpty()) {
            val parameters = eventManager.createBaseEvent().apply {
                putString("action_type", "click")
                putString("challenge_id", challengeIdentifier)
                putString("challenge_status", challengeStatus)
                putString("challenge_name", challengeName)
            }
            eventManager.track("app_click_challenge_detail_invite", parameters)
        }
    }

    override fun appClickChallengeDetailRanking(challengeIdentifier: String, challengeStatus: String) {
        // Same all-or-nothing guard on challengeStatus as the invite click above.
        if (challengeStatus.isNotEmpty()) {
            val parameters = eventManager.createBaseEvent().apply {
                putString("action_type", "click")
                putString("challenge_id", challengeIdentifier)
                putString("challenge_status", challengeStatus)
            }
            eventManager.track("app_click_challenge_detail_ranking", parameters)
        }
    }

    override fun appModalVisibilityChallengeSyncSteps(
        challengeIdentifier: String,
        challengeName: String,
    ) {
        // Visibility of the step-sync modal for a challenge, with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_modal_visibility_challenge_sync_steps", parameters)
    }

    override fun appClickChallengeDetailDonate(
        challengeIdentifier: String,
        challengeName: String,
    ) {
        // Donate action from the challenge detail, with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_click_challenge_detail_donate", parameters)
    }

    override fun appPageViewEarnedMedalModal(
        challengeIdentifier: String,
        challengeName: String,
        typeMedal: String,
    ) {
        // The three medal events share the keys id, name and type_medal and differ only in event
        // name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("type_medal", typeMedal)
        }
        eventManager.track("app_pageview_earned_medal_modal", parameters)
    }

    override fun appClickEarnedMedalShare(
        challengeIdentifier: String,
        challengeName: String,
        typeMedal: String,
    ) {
        // Share of the earned medal, with the same three keys.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("type_medal", typeMedal)
        }
        eventManager.track("app_click_earned_medal_share", parameters)
    }

    override fun appClickEarnedMedalReturn(
        challengeIdentifier: String,
        challengeName: String,
        typeMedal: String,
    ) {
        // Return from the earned medal, with the same three keys.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("type_medal", typeMedal)
        }
        eventManager.track("app_click_earned_medal_return", parameters)
    }

    override fun appClickChallengeDetailMeditate(challengeIdentifier: String, challengeName: String) {
        // Meditate action from the challenge detail, with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_click_challenge_detail_meditate", parameters)
    }

    override fun appPageViewLimitWarningModal(challengeIdentifier: String, status: String) {
        // Pageview of the limit warning, with id and status.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("status", status)
        }
        eventManager.track("app_pageview_limit_warning_modal", parameters)
    }

    override fun appClickLimitWarningModal(
        challengeIdentifier: String,
        status: String,
        buttonType: String,
    ) {
        // Adds button_type to the pageview's two keys, to record which button closed the warning.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("status", status)
            putString("button_type", buttonType)
        }
        eventManager.track("app_click_limit_warning_modal", parameters)
    }

    override fun appPageViewSetNameCoverCreateChallenge(
        athleteId: Int,
        typeChallenge: String,
        startDate: String,
        endDate: String,
        goal: Int
    ) {
        // athlete_id and goal are both stored as their toString() text, for example 3 and 5000
        // become "3" and "5000".
        val parameters = eventManager.createBaseEvent().apply {
            putString("athlete_id", athleteId.toString())
            putString("type_challenge", typeChallenge)
            putString("start_date", startDate)
            putString("end_date", endDate)
            putString("goal", goal.toString())
        }
        eventManager.track("app_pageview_set_name_cover_create_challenge", parameters)
    }

    override fun appClickReturnSetNameCoverCreateChallenge(
        typeChallenge: String,
        startDate: String,
        endDate: String,
        goal: Int,
        customizeValidationManager: CustomizeValidationManager
    ) {
        // The last three keys take their values from customizeValidationManager, each converted
        // with toString(). challenge_name comes from isTitleValid, challenge_cover from
        // isImageSelected and check_content from isTermsAccepted, so challenge_name holds that
        // text rather than the title itself.
        val parameters = eventManager.createBaseEvent().apply {
            putString("type_challenge", typeChallenge)
            putString("start_date", startDate)
            putString("end_date", endDate)
            putString("goal", goal.toString())
            putString("challenge_name", customizeValidationManager.isTitleValid.toString())
            putString("challenge_cover", customizeValidationManager.isImageSelected.toString())
            putString("check_content", customizeValidationManager.isTermsAccepted.toString())
        }
        eventManager.track("app_click_return_set_name_cover_create_challenge", parameters)
    }

    override fun appClickNextSetNameCoverCreateChallenge(
        typeChallenge: String,
        startDate: String,
        endDate: String,
        goal: Int,
        customizeValidationManager: CustomizeValidationManager
    ) {
        // Same seven keys as the return event. After track, the same set object is also passed to
        // trackStatsig.
        val parameters = eventManager.createBaseEvent().apply {
            putString("type_challenge", typeChallenge)
            putString("start_date", startDate)
            putString("end_date", endDate)
            putString("goal", goal.toString())
            putString("challenge_name", customizeValidationManager.isTitleValid.toString())
            putString("challenge_cover", customizeValidationManager.isImageSelected.toString())
            putString("check_content", customizeValidationManager.isTermsAccepted.toString())
        }
        eventManager.track("app_click_next_set_name_cover_create_challenge", parameters)
        eventManager.trackStatsig("app_click_next_set_name_cover_create_challenge", parameters)
    }

    override fun appClickCheckContentCreateChallenge(
        typeChallenge: String,
        startDate: String?,
        endDate: String?,
        goal: Int,
        customizeValidationManager: CustomizeValidationManager
    ) {
        // startDate and endDate are nullable and are passed to putString unchanged, without the
        // "null" substitution used in appClickReturnSetDeadlineGoalCreateChallenge.
        val parameters = eventManager.createBaseEvent().apply {
            putString("type_challenge", typeChallenge)
            putString("start_date", startDate)
            putString("end_date", endDate)
            putString("goal", goal.toString())
            putString("challenge_name", customizeValidationManager.isTitleValid.toString())
            putString("challenge_cover", customizeValidationManager.isImageSelected.toString())
            putString("check_content", customizeValidationManager.isTermsAccepted.toString())
        }
        eventManager.track("app_click_check_content_create_challenge", parameters)
    }

    override fun appClickChallengeInvite(
        challengeIdentifier: String,
        challengeName: String,
        challengeStatus: String,
        invitePosition: String,
    ) {
        // invite_position is sent as given, next to id, name and status.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("challenge_status", challengeStatus)
            putString("invite_position", invitePosition)
        }
        eventManager.track("app_click_challenge_invite", parameters)
    }

    override fun appClickChallengeKebabMenu(
        challengeIdentifier: String,
        challengeName: String,
        challengeStatus: String,
    ) {
        // Kebab menu click, with id, name and status.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("challenge_status", challengeStatus)
        }
        eventManager.track("app_click_challenge_kebab_menu", parameters)
    }

    override fun appPageViewInviteChallenge(challengeIdentifier: String, challengeName: String) {
        // Pageview of the invite screen, with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_pageview_invite_challenge", parameters)
    }

    override fun appClickChallengeSendInvitation(
        challengeIdentifier: String,
        challengeName: String,
        clickType: String,
        actionType: String
    ) {
        // action_type comes from the caller here, not from the fixed "click" used elsewhere.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("click_type", clickType)
            putString("action_type", actionType)
        }
        eventManager.track("app_click_challenge_send_invitation", parameters)
    }

    override fun appClickRemoveParticipants(challengeIdentifier: String, typeChallenge: String) {
        // Carries the challenge type instead of the name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("type_challenge", typeChallenge)
        }
        eventManager.track("app_click_remove_participants", parameters)
    }

    override fun appPageViewChallengeEnrolled(challengeIdentifier: String, challengeName: String) {
        // Pageview of the enrolled participants, with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_pageview_challenge_enrolled", parameters)
    }

    override fun appClickChallengeRemoveParticipant(challengeIdentifier: String, challengeName: String) {
        // Removal is reported in two steps: this click, then the confirmation event below, both
        // with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_click_challenge_remove_participant", parameters)
    }

    override fun appClickChallengeConfirmRemoveParticipant(
        challengeIdentifier: String,
        challengeName: String,
    ) {
        // Confirmation of removing a participant, with the same two keys.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_click_challenge_confirm_remove_participant", parameters)
    }

    override fun appScrollDownChallenges(scrollDepth: String, selectedPeriod: String) {
        // scrollDepth arrives as a string and uses the same scroll_depth key as appScrollDownHome.
        val parameters = eventManager.createBaseEvent().apply {
            putString("scroll_depth", scrollDepth)
            putString("period", selectedPeriod)
        }
        eventManager.track("app_scrolldown_challenges", parameters)
    }

    override fun appScreenViewBaseScreen(section: String) {
        // The section shown on the base screen is sent as given.
        val parameters = eventManager.createBaseEvent().apply {
            putString("section", section)
        }
        eventManager.track("app_screenview_base_screen", parameters)
    }

    override fun appClickGroupChallenges(screen: String) {
        // Group challenges click, carrying the caller's screen.
        val parameters = eventManager.createBaseEvent().apply {
            putString("screen", screen)
        }
        eventManager.track("app_click_group_challenges", parameters)
    }

    override fun appButtonChallengeSyncSteps(
        challengeIdentifier: String,
        challengeName: String,
    ) {
        // The sync-steps button and the close button of the challenge sync modal carry the same id
        // and name keys.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_button_challenge_sync_steps", parameters)
    }

    override fun appButtonChallengeSyncClose(challengeIdentifier: String, challengeName: String) {
        // Close button of the challenge sync modal, with id and name.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
        }
        eventManager.track("app_button_challenge_sync_close", parameters)
    }

    override fun appPageViewChallengeDetailRanking(
        challengeIdentifier: String,
        challengeName: String,
        metric: String,
        position: Int
    ) {
        // action_type is fixed to "pageview", and position is stored as text, for example 3
        // becomes "3".
        val parameters = eventManager.createBaseEvent().apply {
            putString("action_type", "pageview")
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("metric", metric)
            putString("position", position.toString())
        }
        eventManager.track("app_pageview_challenge_detail_ranking", parameters)
    }

    override fun appScrollChallengeDetailRanking(
        challengeIdentifier: String,
        challengeName: String,
        metric: String,
        position: Int
    ) {
        // Same keys as the ranking pageview, but action_type is "scroll".
        val parameters = eventManager.createBaseEvent().apply {
            putString("action_type", "scroll")
            putString("challenge_id", challengeIdentifier)
            putString("challenge_name", challengeName)
            putString("metric", metric)
            putString("position", position.toString())
        }
        eventManager.track("app_scroll_challenge_detail_ranking", parameters)
    }

    override fun appPageViewChallengeNotAvailable(challengeIdentifier: String) {
        // Only the id of the challenge that could not be shown is sent.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
        }
        eventManager.track("app_pageview_challenge_not_available", parameters)
    }

    override fun appClickNotFoundChallenges(
        challengeIdentifier: String?,
        notFoundChallenge: String,
    ) {
        // challengeIdentifier may be null and is put unchecked. not_found_challenge is always
        // present.
        val parameters = eventManager.createBaseEvent().apply {
            putString("challenge_id", challengeIdentifier)
            putString("not_found_challenge", notFoundChallenge)
        }
        eventManager.track("app_click_not_found_challenges", parameters)
    }

    override fun setHabitsClickSave(habits: List<String>) {
        // Uses only trackIntercom, under the name "selected_habits", and puts date_at first. With
        // [] both habits are "No selected" and amount is 0. With ["walk"] the second is "No
        // selected" and amount is 1. With three or more items only the first two are sent and
        // amount stays 2.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        if (habits.isEmpty()) {
            parameters.putString("first_habit", "No selected")
            parameters.putString("second_habit", "No selected")
            parameters.putInt("amount", 0)
        } else {
            parameters.putString("first_habit", habits[0])
            if (habits.size > 1) {
                parameters.putString("second_habit", habits[1])
                parameters.putInt("amount", 2)
            } else {
                parameters.putString("second_habit", "No selected")
                parameters.putInt("amount", 1)
            }
        }
        eventManager.trackIntercom("selected_habits", parameters)
    }

    override fun appPageviewForceMigration() {
        // The four force migration and force update events use the athlete-id base and add
        // nothing.
        val parameters = eventManager.createBaseEventWithAthleteId()
        eventManager.track("app_pageview_force_migration", parameters)
    }

    override fun appClickForceMigration() {
        // Click on the force migration prompt, with the athlete-id base only.
        val parameters = eventManager.createBaseEventWithAthleteId()
        eventManager.track("app_click_force_migration", parameters)
    }

    override fun appPageviewForceUpdate() {
        // Pageview of the force update prompt, with the athlete-id base only.
        val parameters = eventManager.createBaseEventWithAthleteId()
        eventManager.track("app_pageview_force_update", parameters)
    }

    override fun appClickForceUpdate() {
        // Click on the force update prompt, with the athlete-id base only.
        val parameters = eventManager.createBaseEventWithAthleteId()
        eventManager.track("app_click_force_update", parameters)
    }

    override fun appClickCreateChallenge() {
        val parameters = eventManager.createBaseEventWithAthleteId()
        eventManager.track("app_click_create_challenge", parameters)
        // trackStatsig receives a second set from createBaseEventWithAthleteId, not the object
        // already passed to track.
        eventManager.trackStatsig("app_click_create_challenge", eventManager.createBaseEventWithAthleteId())
    }

    override fun appClickProfileMenu(userId: Int) {
        // user_id is stored with putInt, whereas athlete_id elsewhere is stored as a string.
        val parameters = eventManager.createBaseEvent()
        parameters.putInt("user_id", userId)
        eventManager.track("app_click_profile_menu", parameters)
    }

    override fun appSessionStartHome(userId: Int) {
        // track and trackStatsig receive the same object before date_at is added. trackIntercom is
        // called last with date_at.
        val parameters = eventManager.createBaseEvent()
        parameters.putInt("user_id", userId)
        eventManager.track("app_sesion_start_home", parameters)
        eventManager.trackStatsig("app_sesion_start_home", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_sesion_start_home", parameters)
    }

    override fun appClickNotifications(userId: Int) {
        // user_id goes to both sinks, and date_at only to trackIntercom.
        val parameters = eventManager.createBaseEvent()
        parameters.putInt("user_id", userId)
        eventManager.track("app_click_notifications", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_notifications", parameters)
    }

    override fun tapDonateHome(userId: Int) {
        // Shares the tap_donate name with tapDonate but sends user_id and screen "home" and no
        // donations key.
        val parameters = eventManager.createBaseEvent()
        parameters.putInt("user_id", userId)
        parameters.putString("screen", "home")
        eventManager.track("tap_donate", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("tap_donate", parameters)
    }

    override fun appClickSeeMoreSection(userId: Int, clickedSection: String, cardPosition: Int) {
        // clicked_section is a string, while user_id and card_position are integers stored with
        // putInt.
        val parameters = eventManager.createBaseEvent()
        parameters.putInt("user_id", userId)
        parameters.putString("clicked_section", clickedSection)
        parameters.putInt("card_position", cardPosition)
        eventManager.track("app_click_see_more_section", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_see_more_section", parameters)
    }

    override fun bettercoinTapInsurance(userId: Int) {
        // Reports the same event name as betterCoinTapInsurance but takes a user id, fixes screen
        // to "home" and sets no action_type.
        val parameters = eventManager.createBaseEvent()
        parameters.putInt("user_id", userId)
        parameters.putString("screen", "home")
        eventManager.track("bettercoin_tap_insurance", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("bettercoin_tap_insurance", parameters)
    }

    override fun appClickBettertogetherTabHome(userId: Int) {
        // Shares the event name with appClickBetterTogetherTab but both tab and screen are fixed
        // literals, plus the caller's user_id.
        val parameters = eventManager.createBaseEvent()
        parameters.putInt("user_id", userId)
        parameters.putString("tab", "source")
        parameters.putString("screen", "home")
        eventManager.track("app_click_bettertogether_tab", parameters)
        parameters.putString("date_at", dateConverter.dateFormatterIntercom())
        eventManager.trackIntercom("app_click_bettertogether_tab", parameters)
    }

    override fun appModalVisibilityNoEnoughBcDonation(modalName: String) {
        // The modal name is sent as given.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("modal_name", modalName)
        eventManager.track("app_modalvisibility_noenoughbcdonation", parameters)
    }

    override fun appClickChallengeDetailFromHomeScreen(
        challengeIdentifier: String,
        challengeName: String,
        clickType: String,
        screen: String,
    ) {
        // The third sender of app_click_challenge_detail. It adds screen to id, name and
        // click_type.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("challenge_id", challengeIdentifier)
        parameters.putString("challenge_name", challengeName)
        parameters.putString("click_type", clickType)
        parameters.putString("screen", screen)
        eventManager.track("app_click_challenge_detail", parameters)
    }

    override fun appClickBannersHome(type: String, bannerUrl: String, slidePosition: Int) {
        // slidePosition is stored under slider_position as an integer, with type and banner_url as
        // strings.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("type", type)
        parameters.putString("banner_url", bannerUrl)
        parameters.putInt("slider_position", slidePosition)
        eventManager.track("app_click_banners_home", parameters)
    }

    override fun appScrollDownHome(percentageScroll: String) {
        // Uses the same scroll_depth key as appScrollDownChallenges, and the percentage arrives
        // already as a string.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("scroll_depth", percentageScroll)
        eventManager.track("app_scrolldown_home", parameters)
    }

    override fun experimentAppSplashStartOnboarding() {
        // The event name sent differs in wording from the method name. Search by the string
        // literal when looking for it downstream.
        val parameters = eventManager.createBaseEvent()
        eventManager.track("app_splashcallback_startonboarding", parameters)
    }

    override fun experimentClickSkipTutorial1stDonation(screen: String) {
        // Skip click carrying action_type "click" and the caller's screen.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("action_type", "click")
        parameters.putString("screen", screen)
        eventManager.track("app_click_skiptutorial1stdonation", parameters)
    }

    override fun experimentElementVisibility1stDonation(screen: String) {
        // Visibility of the same element, carrying only the screen.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("screen", screen)
        eventManager.track("app_elementvisibility_tutorial1stdonation", parameters)
    }

    override fun experimentMixPanel(experimentName: String, variant: String) {
        // Only trackMixPanel is called. The keys contain spaces and capitals, and the escaped \$
        // makes the event name start with a literal dollar sign rather than a string template.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("Experiment name", experimentName)
        parameters.putString("Variant name", variant)
        eventManager.trackMixPanel("\$experiment_started", parameters)
    }

    override fun appClickCauseVideo(causeName: String?, videoStatus: String?) {
        // causeName is sent as video_name. Both values are nullable and are put unchecked.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("video_name", causeName)
        parameters.putString("video_status", videoStatus)
        eventManager.track("app_click_videostatus", parameters)
    }

    override fun appProgressCauseVideo(causeName: String?, videoDuration: Int, videoPercentage: String?) {
        // video_duration is an integer stored with putInt, while video_percentage stays a nullable
        // string.
        val parameters = eventManager.createBaseEvent()
        parameters.putString("video_name", causeName)
        parameters.putInt("video_duration", videoDuration)
        parameters.putString("video_percentage", videoPercentage)
        eventManager.track("app_progressview_video", parameters)
    }
}
