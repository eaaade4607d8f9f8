/*
 * Turns onboarding UI moments into named analytics events and sends them through the injected
 * EventManager. Each override calls eventManager.track with a fixed event name and a block that
 * starts from createBaseEvent(), or createBaseEventWithAthleteId() in one case, and uses apply to
 * put extra keys on it. The block's result is that same event with the extras added. No state is
 * kept between calls, so the methods can be called in any order. Caller arguments go in unchanged,
 * except that OmModal and OmScreen are reduced to their name string and page indexes are mapped to
 * labels. Several methods share one event name and differ only in their extra keys.
 */
package com.galralia.calories.ui.onboarding.tracking

import android.os.Bundle

import com.galralia.calories.utils.tracking.EventManager

import javax.inject.Inject

/**
 * Gets its EventManager through constructor injection and holds no other fields.
 */
class EventDispatcherOnboarding @Inject constructor(private val eventManager: EventManager) : EventsOnboarding {

    /**
     * modal_name is the OmModal's constructor string, not the Kotlin object name, so
     * OmModal.PrivacyPolicy is sent as "privacy policy". action is passed through as given.
     */
    override fun omClickCloseModal(modalName: OmModal, action: String) {
        eventManager.track("app_click_omclosemodal") {
            createBaseEvent().apply {
                putString("modal_name", modalName.name)
                putString("action", action)
            }
        }
    }

    override fun clickOnboardingCover() {
        eventManager.track("om_click_home") {
            createBaseEvent().apply {
                putString("action_type", "click")
            }
        }
    }

    /**
     * The event name says home, while the screen key says cover.
     */
    override fun onboardingCoverStart() {
        eventManager.track("om_screenview_home") {
            createBaseEvent().apply {
                putString("screen", "cover")
            }
        }
    }

    override fun onboardingSlideStart() {
        eventManager.track("om_screenview_login_register") {
            createBaseEvent().apply {
                putString("screen", "slider")
            }
        }
    }

    /**
     * Both strings are recorded exactly as the caller gives them, and nothing here checks their
     * values.
     */
    override fun responseAccountAuthentication(statusOnboarding: String, provider: String) {
        eventManager.track("om_click_accountauthentication") {
            createBaseEvent().apply {
                putString("onboarding_status", statusOnboarding)
                putString("provider", provider)
            }
        }
    }

    /**
     * Has no extras, so the event carries only what createBaseEvent() puts in.
     */
    override fun onboardingWelcomeStart() {
        eventManager.track("app_screenview_omwelcome") {
            createBaseEvent()
        }
    }

    /**
     * Shares the app_click_omregister name with clickOnboardingRegisterSlider and
     * onBoardingClickRegisterNow. Only the screen value, "welcome" here, tells them apart in the
     * data.
     */
    override fun clickOnboardingWelcomeRegister() {
        eventManager.track("app_click_omregister") {
            createBaseEvent().apply {
                putString("screen", "welcome")
            }
        }
    }

    override fun clickOnboardingWelcomeLogin(screen: String) {
        eventManager.track("app_click_omlogin") {
            createBaseEvent().apply {
                putString("action_type", "click")
                putString("screen", screen)
            }
        }
    }

    override fun onboardingRegisterSliderStart() {
        eventManager.track("app_screenview_omregistersliders") {
            createBaseEvent()
        }
    }

    /**
     * Maps the zero-based slider page to a screen label: 0 → benefits, 1 → challenge, 2 →
     * insurance. Any other page, such as 3 or -1, matches no branch. The event is then still sent
     * under app_click_omregister, but with no screen key at all.
     */
    override fun clickOnboardingRegisterSlider(page: Int) {
        eventManager.track("app_click_omregister") {
            createBaseEvent().apply {
                when (page) {
                    0 -> putString("screen", "benefits")
                    1 -> putString("screen", "challenge")
                    2 -> putString("screen", "insurance")
                }
            }
        }
    }

    /**
     * Uses the same page-to-label mapping as clickOnboardingRegisterSlider, but under the key
     * slide rather than screen. A page outside 0..2 sends the event with no slide key. Both when
     * blocks have to change together if slides are added or reordered.
     */
    override fun clickOnboardingContinueSlider(page: Int) {
        eventManager.track("app_click_omslidercontinue") {
            createBaseEvent().apply {
                when (page) {
                    0 -> putString("slide", "benefits")
                    1 -> putString("slide", "challenge")
                    2 -> putString("slide", "insurance")
                }
            }
        }
    }

    override fun onBoardingMobileScreenViewSignUp() {
        eventManager.track("app_screenview_omcreateaccount") {
            createBaseEvent()
        }
    }

    override fun onSocialMediaAuthentication(provider: String, screen: String) {
        eventManager.track("app_click_omsocialmediaauthentication") {
            createBaseEvent().apply {
                putString("screen", screen)
                putString("provider", provider)
            }
        }
    }

    override fun onCreateAccount() {
        eventManager.track("app_click_omcreateaccount") {
            createBaseEvent()
        }
    }

    override fun onReturn(screen: String) {
        eventManager.track("app_click_omreturn") {
            createBaseEvent().apply {
                putString("screen", screen)
            }
        }
    }

    override fun onHelp(screen: String) {
        eventManager.track("app_click_omhelp") {
            createBaseEvent().apply {
                putString("screen", screen)
            }
        }
    }

    override fun onBoardingMobilePrivacyPolicy() {
        eventManager.track("om_click_privacypolicy") {
            createBaseEvent()
        }
    }

    /**
     * Records a backend callback. status goes in as a Boolean through putBoolean, unlike the
     * String status of onBoardingClickIdentifierContinue. screen is fixed to sign_up, whichever
     * flow calls this.
     */
    override fun onBoardingMobileCreateAccount(status: Boolean, response: String) {
        eventManager.track("app_becallback_omvalidateemail") {
            createBaseEvent().apply {
                putBoolean("status", status)
                putString("response", response)
                putString("screen", "sign_up")
            }
        }
    }

    override fun onBoardingScreenViewLogin() {
        eventManager.track("app_screenview_omlogin") {
            createBaseEvent()
        }
    }

    override fun onBoardingClickManualLogin() {
        eventManager.track("app_click_ommanuallogin") {
            createBaseEvent()
        }
    }

    override fun onBoardingClickForgotPassword() {
        eventManager.track("app_click_omforgotpassword") {
            createBaseEvent().apply {
                putString("screen", "login")
            }
        }
    }

    override fun onBoardingClickRegisterNow() {
        eventManager.track("app_click_omregister") {
            createBaseEvent().apply {
                putString("screen", "login")
            }
        }
    }

    override fun loginSubmit() {
        eventManager.track("login_submit") {
            createBaseEvent().apply {
                putString("action_type", "click")
            }
        }
    }

    override fun onBoardingScreenViewIdentifier() {
        eventManager.track("app_screenview_omidentify") {
            createBaseEvent()
        }
    }

    override fun onBoardingAppModalVisibilityOmIdentificationNumber() {
        eventManager.track("app_modalvisibility_omidentificationnumber") {
            createBaseEvent()
        }
    }

    override fun onBoardingOMRegisterAccountProblems() {
        eventManager.track("app_modalvisibility_omaccountproblems") {
            createBaseEvent()
        }
    }

    override fun onBoardingOmAlreadyHaveAccount() {
        eventManager.track("app_modalvisibility_omalreadyhaveaccount") {
            createBaseEvent()
        }
    }

    /**
     * status is a free String taken from the caller, sent under the create-user callback event.
     */
    override fun onBoardingClickIdentifierContinue(status: String) {
        eventManager.track("app_becallback_omcreateuser") {
            createBaseEvent().apply {
                putString("status", status)
            }
        }
    }

    /**
     * screen is OmScreen.name, so Activation is sent as "activation" and Overlapping as
     * "overlapping".
     */
    override fun onBoardingOMActivationInsurance(screenName: OmScreen) {
        eventManager.track("app_screenview_ominsurance") {
            createBaseEvent().apply {
                putString("screen", screenName.name)
            }
        }
    }

    /**
     * user_id is stored with putInt, so it stays numeric in the event.
     */
    override fun onBoardingScreenViewPolicy(userId: Int) {
        eventManager.track("om_screenview_lifeinsurance") {
            createBaseEvent().apply {
                putInt("user_id", userId)
            }
        }
    }

    override fun onBoardingClickPolicy(screenName: OmScreen) {
        eventManager.track("app_click_ominsurancecontinue") {
            createBaseEvent().apply {
                putString("screen", screenName.name)
            }
        }
    }

    /**
     * scroll_depth is a String supplied by the caller, not computed here. The user id goes in as
     * an Int.
     */
    override fun onBoardingScrollDownPolicy(userId: Int, percentageScroll: String) {
        eventManager.track("om_scrolldown_lifeInsurance") {
            createBaseEvent().apply {
                putInt("user_id", userId)
                putString("scroll_depth", percentageScroll)
            }
        }
    }

    override fun omModalVisibilityPrivacyPolicy() {
        eventManager.track("app_modalvisibility_omprivacypolicy") {
            createBaseEvent()
        }
    }

    override fun onBoardingScreenViewBenefits(screenName: OmScreen) {
        eventManager.track("app_screenview_ombenefits") {
            createBaseEvent().apply {
                putString("screen", screenName.name)
            }
        }
    }

    override fun onBoardingClickContinueViewBenefits(screenName: OmScreen) {
        eventManager.track("app_click_ombenefitscontinue") {
            createBaseEvent().apply {
                putString("screen", screenName.name)
            }
        }
    }

    override fun onBoardingClickTermsViewBenefits() {
        eventManager.track("app_click_omtc") {
            createBaseEvent()
        }
    }

    override fun onBoardingModalTermsVisibility() {
        eventManager.track("app_modalvisibility_omtc") {
            createBaseEvent()
        }
    }

    /**
     * This is a separate event from onBoardingMobilePrivacyPolicy's om_click_privacypolicy. Both
     * carry only the base fields.
     */
    override fun onBoardingAppClickOmPrivacyPolicy() {
        eventManager.track("app_click_omprivacypolicy") {
            createBaseEvent()
        }
    }

    override fun onBoardingScreenViewSignUpCompleted() {
        eventManager.track("app_screenview_omactivationconfirmation") {
            createBaseEvent()
        }
    }

    override fun onBoardingClickContinueSignUpCompleted() {
        eventManager.track("app_click_omactivationconfirmation") {
            createBaseEvent()
        }
    }

    override fun onBoardingScreenViewChooseUserName() {
        eventManager.track("app_screenview_omchooseusername") {
            createBaseEvent()
        }
    }

    override fun onBoardingChooseUsernameChange() {
        eventManager.track("app_click_omchooseusernamechange") {
            createBaseEvent()
        }
    }

    override fun onBoardingClickChooseUsernameContinue() {
        eventManager.track("app_click_omchooseusernamecontinue") {
            createBaseEvent()
        }
    }

    override fun onBoardingScreenViewChangeUserName() {
        eventManager.track("app_screenview_omchangeeusername") {
            createBaseEvent()
        }
    }

    override fun onBoardingChangeUsername() {
        eventManager.track("app_click_omchangeusernamesave") {
            createBaseEvent()
        }
    }

    override fun onBoardingThanksRegistration() {
        eventManager.track("app_screenview_omintegrationexplain") {
            createBaseEvent()
        }
    }

    override fun onBoardingClickThanksRegistration() {
        eventManager.track("app_click_omintegrationexplain") {
            createBaseEvent()
        }
    }

    override fun onBoardingScreenViewSyncApps() {
        eventManager.track("app_screenview_omhealthappsintegration") {
            createBaseEvent()
        }
    }

    override fun onBoardingClickSyncAppsContinue() {
        eventManager.track("app_click_omhealthappsintegrationcontinue") {
            createBaseEvent()
        }
    }

    /**
     * Converts the toggle's Boolean to the string "on" for true or "off" for false under state,
     * next to the provider name.
     */
    override fun onBoardingSyncAppClick(value: Boolean, app: String) {
        eventManager.track("app_click_omhealthappsintegrationtoggle") {
            createBaseEvent().apply {
                putString("integration_provider", app)
                if(value){
                    putString("state", "on")
                }else{
                    putString("state", "off")
                }

            }
        }
    }

    /**
     * Overload for a tap that is not an on/off change. It uses the same event name with state
     * fixed to "click", so across both overloads state takes one of three values: on, off or
     * click.
     */
    override fun onBoardingSyncAppClick(app: String) {
        eventManager.track("app_click_omhealthappsintegrationtoggle") {
            createBaseEvent().apply {
                putString("integration_provider", app)
                putString("state", "click")

            }
        }

    }

    /**
     * Adds only partner_name to the base event.
     */
    override fun overlapModalVisibilityNewBenefits(partnerName:String) {
        eventManager.track("app_modalvisibility_omoverlappingnewbenefits") {
            createBaseEvent().apply {
                putString("partner_name", partnerName)
            }
        }

    }

    /**
     * Reuses app_click_omhelp, the event onHelp sends, but with partner_name and no screen key.
     * The two sources can be told apart only by which key is present.
     */
    override fun overlapClickKnowMore(partnerName: String) {
        eventManager.track("app_click_omhelp") {
            createBaseEvent().apply {
                putString("partner_name", partnerName)
            }
        }
    }

    /**
     * The only method here built on createBaseEventWithAthleteId() instead of createBaseEvent().
     * It adds the partner name and the caller's scroll depth string.
     */
    override fun overlapScrollDownInsurancePolicies(partnerName: String, scroll: String) {
        eventManager.track("overlap_scrolldown_insurancepolicies") {
            createBaseEventWithAthleteId().apply {
                putString("partner_name", partnerName)
                putString("scroll_depth", scroll)
            }
        }
    }
}
