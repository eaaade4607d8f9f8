/*
 * Declares the analytics contract the app calls into: one method per tracked tap, page view,
 * scroll, swipe, modal or element visibility. Each method takes the identifiers and values that
 * describe its event. The interface holds no state and fixes no call order, and implementations
 * decide how each call is recorded. Some groups mirror multi-step screens, such as challenge
 * creation, where the same type, dates and goal are passed again at each step's method. Parameters
 * typed with app models hand over the whole object and leave it to the implementation to read its
 * fields.
 */
package com.galralia.calories.utils.tracking

import com.galralia.calories.common.model.BTFPoint
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.StoreItemViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.CustomizeValidationManager

interface Events {
    /**
     * Takes a whole BTFPoint, unlike tapActivityRecord, which takes only a type string; both
     * methods are declared and each must be implemented.
     */
    fun tapActivityRecord2(btfPoint: BTFPoint)

    /** SPLASH **/
    fun experimentAppSplashStartOnboarding()
    /** FIRST DONATION TUTORIAL: screen is the tutorial shown ("betterworld", "foundations"). **/
    fun experimentClickSkipTutorial1stDonation(screen: String)
    fun experimentElementVisibility1stDonation(screen: String)
    /**
     * Generic experiment event: the experiment and its variant are passed as data, unlike the
     * named experiment methods above.
     */
    fun experimentMixPanel(experimentName: String, variant: String)

    /** NOT FOUND **/
    fun appClickNotFoundChallenges(challengeIdentifier: String?, notFoundChallenge: String)

    fun appPageViewNotification(idNotification: String)
    fun navbarClick(value: String)
    /**
     * The three settings methods share one shape per data kind (sleep, steps, activities): the app
     * name, then the Boolean finalState.
     */
    fun settingsSyncAppSleepClick(app: String, finalState: Boolean)
    fun settingsSyncAppStepsClick(app: String, finalState: Boolean)
    fun settingsSyncAppActivitiesClick(app: String, finalState: Boolean)
    fun settingsSyncAppInfoClick(screen: String)
    /**
     * These take the screen first and the app second, the reverse of the settings methods above;
     * both are Strings, so swapped arguments still compile.
     */
    fun syncAppSleep(screen: String, app: String)
    fun syncAppSteps(screen: String, app: String)
    fun syncAppActivities(screen: String, app: String)
    fun tapSyncApp(screen: String)
    /**
     * The define methods carry the chosen metric or period, while their tap counterparts take no
     * arguments.
     */
    fun defineLeaderboardMetric(metric: String)
    fun tapLeaderboardMetric()
    fun defineLeaderboardPeriod(period: String)
    fun tapLeaderboardPeriod()
    fun tapLeaderboardPageUp()
    fun tapLeaderboardMyPlace()
    fun scrollLeaderboardRequestPage()
    fun tapActivityRecord(type: String)
    /**
     * Four String parameters in a row, in the order identifier, name, clickType, screen; mixing
     * them up compiles silently.
     */
    fun appClickChallengeDetailFromHomeScreen(challengeIdentifier: String, challengeName: String, clickType: String, screen: String)
    fun appClickChallengeDetail(challengeIdentifier: String, clickType: String)
    fun appPageViewChallengeEnrolled(challengeIdentifier: String, challengeName: String)
    /**
     * The order here is identifier, status, name, unlike most challenge methods, which put the
     * name second.
     */
    fun appPageViewChallengeDetail(challengeIdentifier: String, challengeStatus: String, challengeName: String, isCustom: Boolean)
    fun appClickChallengeReturn(challengeIdentifier: String, challengeName: String)
    fun appPageViewErrorRetry(analyticsScreenView: String)
    fun appClickErrorRetry(analyticsScreenView: String)
    fun appPageViewChallengeNotAvailable(challengeIdentifier: String)
    fun appClickRepeatB2CReport()
    fun appClickCloseB2CReport(source: String)
    fun appPageViewB2CReport()
    fun appClickShareB2CReport()
    fun appElementVisibilityWatchB2CReport()
    fun appClickWatchB2CReport(screen: String)
    fun setHabitsClickSave(habits: List<String>)
    /**
     * Both level methods accept null.
     */
    fun appSuccessLevel(level: String?)
    fun appSuccessAnnualLevel(level: String?)
    /**
     * The duration is an Int but the percentage is passed as a nullable String.
     */
    fun appProgressCauseVideo(causeName: String?, videoDuration: Int, videoPercentage: String?)
    fun appClickCauseVideo(causeName: String?, videoStatus: String?)
    fun appClickTooltipProgress(screen: String)
    fun appClickInfoIntegration(screen: String)
    fun appCloseInfoIntegration(screen: String)
    fun appClickLevelsInfo(screen: String, component: String)
    fun appClickActivateIntegration(screen: String)
    fun appClickAddActivity(screen: String)
    fun appClickForceUpdate()
    fun appPageviewForceUpdate()
    fun appClickForceMigration()
    fun appPageviewForceMigration()
    fun appClickSettingsItemlist(section: String)
    fun appPageViewRoutine(state: String)
    fun appClickRoutineItemList(type: String?)
    fun appClickRoutineListItemList(type: String?, category: String)
    fun appClickRoutineClose()
    fun appClickRoutineListClose()
    fun appClickRoutineListSubmit()
    fun appClickRoutineEdit()
    fun appClickRoutineAdd()
    fun appClickRoutineSync()
    fun appPageViewRoutineAlertEdit()
    fun appPageViewRoutineAlertError()
    fun appClickGroupChallenges(screen: String)
    fun appClickSeeMoreSection(userId: Int, clickedSection: String, cardPosition: Int)
    fun appSessionStartHome(userId: Int)
    /**
     * Scroll depth is passed as a String, not a number.
     */
    fun appScrollDownHome(percentageScroll: String)
    fun appScrollDownChallenges(scrollDepth: String, selectedPeriod: String)
    fun appClickMedalDetailReturn(metric: String)
    fun appClickMedalDetailShare(metric: String)
    fun appPageviewMedalDetail(metric: String)
    fun appClickMyMedals(view: String)
    fun appPageviewMyMedals(medal: String?)
    fun appClickProgressbar()
    fun appClickProfileMenu(userId: Int)
    fun appClickNotifications(userId: Int)
    fun appClickSettingsRankingSwitch(isChecked: Boolean)
    fun appClickNotificationDetailAction(type: String?)
    fun appPageViewNotificationDetail(type: String?)
    fun appClickEarnedMedalReturn(challengeIdentifier: String, challengeName: String, typeMedal: String)
    fun appClickEarnedMedalShare(challengeIdentifier: String, challengeName: String, typeMedal: String)
    fun appPageViewEarnedMedalModal(challengeIdentifier: String, challengeName: String, typeMedal: String)
    /**
     * Identifier and name are nullable here, while appClickChallengeShare requires both.
     */
    fun appClickJoinChallenge(
        challengeIdentifier: String?,
        challengeName: String?,
        isCustom: Boolean,
        screenView: String
    )
    fun appElementVisibilityLeaderboardEmpty(period: String, metric: String)
    fun appSwipeBetterWorldSlider(finalSlide: String)
    fun appPageViewImpactModal()
    fun appClickImpact()
    fun appClickImpactButtonDonate()
    fun appClickShare(type: String?)
    /**
     * Overload of the one-argument form with a source; passing an explicit null source still
     * selects this two-argument overload.
     */
    fun appClickShare(type: String?, source: String?)
    fun appClickShareChangeImage(type: String?)
    fun appClickShareFilter(type: String?)
    fun appClickEntryShare(type: String)
    fun appClickFilter(filterIdentifier: String)
    fun appClickChallengeShare(
        challengeIdentifier: String,
        challengeName: String,
        isCustom: Boolean
    )
    /**
     * Challenge creation carries typeChallenge, startDate, endDate and goal from the deadline and
     * goal step into the name and cover step, and the name and cover step also takes a
     * CustomizeValidationManager.
     */
    fun appClickNextSetDeadlineGoalCreateChallenge(
        typeChallenge: String,
        startDate: String,
        endDate: String,
        goal: Int
    )
    fun appClickNextSetNameCoverCreateChallenge(
        typeChallenge: String,
        startDate: String,
        endDate: String,
        goal: Int,
        customizeValidationManager: CustomizeValidationManager
    )
    /**
     * The creation page views take an athleteId Int; the name and cover view also repeats the
     * values chosen in the previous step.
     */
    fun appPageViewSetDeadlineGoalCreateChallenge(athleteId: Int, typeChallenge: String)
    fun appPageViewSetNameCoverCreateChallenge(
        athleteId: Int,
        typeChallenge: String,
        startDate: String,
        endDate: String,
        goal: Int
    )
    fun appClickCreateChallenge()
    fun appPageViewCreateChallenge()

    fun appPageViewChallengeSuccess(challengeIdentifier: String, challengeName: String)
    fun appClickChallengeInvite(
        challengeIdentifier: String,
        challengeName: String,
        challengeStatus: String,
        invitePosition: String
    )
    /**
     * Page view and scroll of the detail ranking share the same four parameters, so both can be
     * fed from the same values.
     */
    fun appPageViewChallengeDetailRanking(
        challengeIdentifier: String,
        challengeName: String,
        metric: String,
        position: Int
    )
    /**
     * The click takes only identifier and status, without name, metric or position.
     */
    fun appClickChallengeDetailRanking(
        challengeIdentifier: String,
        challengeStatus: String
    )
    fun appScrollChallengeDetailRanking(
        challengeIdentifier: String,
        challengeName: String,
        metric: String,
        position: Int
    )
    fun copyInviteAndWinLink()
    fun shareInviteAndWinLink()
    fun appClickChallengeKebabMenu(
        challengeIdentifier: String,
        challengeName: String,
        challengeStatus: String
    )
    /**
     * Confirm and remove each take identifier and name, while appClickRemoveParticipants takes
     * typeChallenge instead of a name.
     */
    fun appClickChallengeConfirmRemoveParticipant(
        challengeIdentifier: String,
        challengeName: String
    )
    fun appClickChallengeRemoveParticipant(
        challengeIdentifier: String,
        challengeName: String
    )
    fun appClickRemoveParticipants(
        challengeIdentifier: String,
        typeChallenge: String
    )
    fun appPageViewInviteChallenge(
        challengeIdentifier: String,
        challengeName: String
    )
    fun appClickChallengeDetailMeditate(challengeIdentifier: String, challengeName: String)
    fun appClickChallengeDetailViewMore(challengeIdentifier: String, challengeStatus: String)
    fun appClickChallengeDetailDonate(challengeIdentifier: String, challengeName: String)
    /**
     * Ordered identifier, status, name, unlike appClickChallengeInvite, whose order is identifier,
     * name, status.
     */
    fun appClickChallengeDetailInvite(
        challengeIdentifier: String,
        challengeStatus: String,
        challengeName: String
    )
    /**
     * The sync steps and leave challenge modals each have a visibility method and button methods,
     * all taking identifier and name.
     */
    fun appButtonChallengeSyncSteps(challengeIdentifier: String, challengeName: String)
    fun appButtonChallengeSyncClose(challengeIdentifier: String, challengeName: String)
    fun appButtonLeftChallengeConfirm(challengeIdentifier: String, challengeName: String)
    fun appModalVisibilityChallengeSyncSteps(challengeIdentifier: String, challengeName: String)
    fun appModalVisibilityLeftChallenge(challengeIdentifier: String, challengeName: String)
    fun appButtonLeftChallengeBack(challengeIdentifier: String, challengeName: String)
    fun tapMarketType(market: String)
    fun updateProfile()
    fun tapProfileImage()
    fun tapProfileImageCamera()
    fun tapProfileImageGallery()
    fun tapMenu(key: String, value: String)
    fun tapCoverDetail()
    fun tapDailyProgress()
    fun appSwipeImpactSlider(finalSlide: String)
    fun appScreenViewBaseScreen(section: String)
    fun tapBalance(screen: String)
    fun tapInsuranceDetail(screen: String)
    fun tapLevel(screen: String)

    /**
     * Only a Boolean is passed, with no cause or amount.
     */
    fun tapDonate(donation: Boolean)
    fun tapEarnCoverageChart()
    fun tapCategoryBenefit(categoryCode: String?)
    /**
     * The three benefit methods take the whole BenefitDetailViewData plus a String, which is an
     * origin for tap and action and a tab for info.
     */
    fun tapBenefit(benefit: BenefitDetailViewData, origin: String)
    fun tapBenefitInfo(benefit: BenefitDetailViewData, tab: String)
    fun tapBenefitAction(benefit: BenefitDetailViewData, origin: String)
    fun activateEarnCoverageTab(timeRange: String)
    fun appClickChallengeDetailFromSuccessScreen(
        challengeIdentifier: String,
        challengeName: String
    )
    fun appClickChallengeSendInvitation(
        challengeIdentifier: String,
        challengeName: String,
        clickType: String,
        actionType: String
    )
    fun appElementVisibilityBetterTogetherModal()
    fun appClickBetterTogetherModalNextButton(screenView: String)
    fun appClickBetterTogetherTab(tab: String)
    fun appClickBetterBenefitsTab(tab: String)
    fun appClickStoreItemList(item: StoreItemViewData)
    fun appClickBettertogetherTabHome(userId: Int)
    fun tapDonateHome(userId: Int)
    fun tapActivityRecordChallengeRewardWin(challengeIdentifier: String, challengeName: String)
    /**
     * bettercoinTapInsurance and betterCoinTapInsurance differ only in letter case; one takes a
     * userId Int, the other a screen String.
     */
    fun bettercoinTapInsurance(userId: Int)
    fun bettercoinEarnMore(screen: String)
    fun appClickBannersHome(type: String, bannerUrl: String, slidePosition: Int)
    fun appClickGoToChallenges(view: String)
    fun betterCoinTapInsurance(screen: String)
    fun betterCoinFlipCoin(position: Int)
    /**
     * The cause id and the donated amount are both Ints.
     */
    fun moreInfoCause(causeName: String, causeId: Int)
    fun readMoreCause(causeName: String)
    fun donateCause(causeName: String, causeId: Int, amount: Int)

    fun appPageViewLimitWarningModal(
        challengeIdentifier: String,
        status: String
    )
    /**
     * The click adds buttonType to the identifier and status that the page view takes.
     */
    fun appClickLimitWarningModal(
        challengeIdentifier: String,
        status: String,
        buttonType: String
    )

    /**
     * Intro continue and skip take the step name, while login and create account take no
     * arguments.
     */
    fun appIntroContinue(stepName: String)
    fun appIntroSkip(stepName: String)
    fun appIntroLogin()
    fun appIntroCreateAccount()
    fun appModalVisibilitySyncAppsModal()
    fun appClickSyncAppsModal()
    fun appPageViewActivateIntegration(screen: String)
    /**
     * Start and end dates are nullable here, unlike the next and return methods of the name and
     * cover step; goal stays non-null.
     */
    fun appClickCheckContentCreateChallenge(
        typeChallenge: String,
        startDate: String?,
        endDate: String?,
        goal: Int,
        customizeValidationManager: CustomizeValidationManager
    )
    fun appClickReturnSetNameCoverCreateChallenge(
        typeChallenge: String,
        startDate: String,
        endDate: String,
        goal: Int,
        customizeValidationManager: CustomizeValidationManager
    )
    /**
     * The typeChallenge may be null when returning from the first creation screen.
     */
    fun appClickReturnCreateChallenge(typeChallenge: String?)
    /**
     * The only creation method whose goal is nullable, alongside nullable dates.
     */
    fun appClickReturnSetDeadlineGoalCreateChallenge(
        typeChallenge: String,
        startDate: String?,
        endDate: String?,
        goal: Int?
    )
    fun appClickNextCreateChallenge(typeChallenge: String)
    fun appCloseActivateIntegration(screen: String)

    fun appModalVisibilityNoEnoughBcDonation(modalName: String)
}
