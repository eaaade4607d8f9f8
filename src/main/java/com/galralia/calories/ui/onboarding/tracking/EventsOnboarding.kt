/*
 * Declares the onboarding analytics calls that EventDispatcherOnboarding implements by sending
 * named events through EventManager. Callers pass only the variable values, and the implementation
 * supplies the event names and fixed fields.
 */
package com.galralia.calories.ui.onboarding.tracking

interface EventsOnboarding {
    fun omClickCloseModal(modalName: OmModal, action: String)
    fun clickOnboardingCover()
    fun onboardingCoverStart()
    fun onboardingSlideStart()
    fun onboardingWelcomeStart()
    fun clickOnboardingWelcomeRegister()
    fun clickOnboardingWelcomeLogin(screen: String)
    fun onboardingRegisterSliderStart()
    /**
     * page is a zero-based slider index, and the implementation labels only 0, 1 and 2.
     */
    fun clickOnboardingRegisterSlider(page: Int)
    fun clickOnboardingContinueSlider(page: Int)
    fun onBoardingMobileScreenViewSignUp()
    fun onSocialMediaAuthentication(provider: String, screen: String)
    fun responseAccountAuthentication(statusOnboarding: String, provider: String)
    fun onCreateAccount()
    fun onReturn(screen: String)
    fun onHelp(screen: String)
    fun onBoardingMobilePrivacyPolicy()
    /**
     * status is a Boolean here, while onBoardingClickIdentifierContinue takes its status as a
     * String.
     */
    fun onBoardingMobileCreateAccount(status: Boolean, response: String)
    fun onBoardingScreenViewLogin()
    fun onBoardingClickManualLogin()
    fun onBoardingClickForgotPassword()
    fun onBoardingClickRegisterNow()
    fun loginSubmit()
    fun onBoardingScreenViewIdentifier()
    fun onBoardingAppModalVisibilityOmIdentificationNumber()
    fun onBoardingOMRegisterAccountProblems()
    fun onBoardingOmAlreadyHaveAccount()
    fun onBoardingClickIdentifierContinue(status: String)
    /**
     * OmScreen arguments are reported by their name string.
     */
    fun onBoardingOMActivationInsurance(screenName:OmScreen)
    fun onBoardingScreenViewPolicy(userId: Int)
    fun onBoardingClickPolicy(screenName:OmScreen)
    fun onBoardingScrollDownPolicy(userId: Int, percentageScroll: String)
    fun omModalVisibilityPrivacyPolicy()
    fun onBoardingScreenViewBenefits(screenName:OmScreen)
    fun onBoardingClickContinueViewBenefits(screenName:OmScreen)
    fun onBoardingClickTermsViewBenefits()
    fun onBoardingModalTermsVisibility()
    fun onBoardingAppClickOmPrivacyPolicy()
    fun onBoardingScreenViewSignUpCompleted()
    fun onBoardingClickContinueSignUpCompleted()
    fun onBoardingScreenViewChooseUserName()
    fun onBoardingChooseUsernameChange()
    fun onBoardingClickChooseUsernameContinue()
    fun onBoardingScreenViewChangeUserName()
    fun onBoardingChangeUsername()
    fun onBoardingThanksRegistration()
    fun onBoardingClickThanksRegistration()
    fun onBoardingScreenViewSyncApps()
    fun onBoardingClickSyncAppsContinue()
    /**
     * These two overloads share one event: the Boolean one reports on or off, and the app-only one
     * reports a plain click.
     */
    fun onBoardingSyncAppClick(value: Boolean, app: String)
    fun onBoardingSyncAppClick(app: String)
    /**
     * The overlap methods key their events by partner name rather than by screen.
     */
    fun overlapModalVisibilityNewBenefits(partnerName: String)
    fun overlapClickKnowMore(partnerName: String)
    fun overlapScrollDownInsurancePolicies(partnerName: String, scroll: String)

}
