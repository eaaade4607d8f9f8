/*
 * Turns the nullable profile from the data layer into the view model used by the onboarding
 * screens, and turns a status string into OnboardingStatusViewData by forwarding it to
 * OnboardingStatusViewData.find. parseProfileToViewData copies each scalar field and replaces a
 * null with the type's empty value. It passes the nested objects to the private helpers, which
 * apply the same rule one level down. The level goes through a new LevelMapper on each call.
 * Values are copied as they are, with no unit conversion or validation. The object keeps no state,
 * so its calls are independent of one another and of their order.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.profile.ExtraDataInfoData
import com.galralia.calories.data.model.profile.HeightQtyData
import com.galralia.calories.data.model.profile.LastCountryIpAssignedData
import com.galralia.calories.data.model.profile.NationalityData
import com.galralia.calories.data.model.profile.ProfileData
import com.galralia.calories.data.model.profile.WeightQtyData
import com.galralia.calories.ui.common.mapper.LevelMapper
import com.galralia.calories.ui.onboarding.models.ExtraDataInfoViewData
import com.galralia.calories.ui.onboarding.models.HeightQtyViewData
import com.galralia.calories.ui.onboarding.models.LastCountryIpAssignedViewData
import com.galralia.calories.ui.onboarding.models.NationalityViewData
import com.galralia.calories.ui.onboarding.models.OnboardingStatusViewData
import com.galralia.calories.ui.onboarding.models.ProfileViewData
import com.galralia.calories.ui.onboarding.models.WeightQtyViewData

/**
 * The profile and onboarding-status mapping shared by the log-in, sign-up and get-profile mappers.
 */
object AuthMapperUtil {

    /**
     * A null profile, or any null field, maps to "", false, 0 or 0.0, and a null nested object to
     * one whose fields are all empty, so the result is never null.
     */
    fun parseProfileToViewData(profile: ProfileData?): ProfileViewData =
        ProfileViewData(
            age = profile?.age ?: 0,
            appVersion = profile?.appVersion.orEmpty(),
            appleHealthSleepSync = profile?.appleHealthSleepSync ?: false,
            appleHealthStepsSync = profile?.appleHealthStepsSync ?: false,
            appleHealthTrainingsSync = profile?.appleHealthTrainingsSync ?: false,
            appleId = profile?.appleId.orEmpty(),
            availableBtgPoints = profile?.availableBtgPoints ?: 0.0,
            avatar = profile?.avatar.orEmpty(),
            birthdate = profile?.birthdate.orEmpty(),
            challenge = profile?.challenge.orEmpty(),
            dateConfirmAccount = profile?.dateConfirmAccount.orEmpty(),
            extraDataInfo = parseExtraDataInfo(profile?.extraDataInfoData),
            facebookId = profile?.facebookId.orEmpty(),
            facebookToken = profile?.facebookToken.orEmpty(),
            firstLoginApp = profile?.firstLoginApp ?: false,
            fitbitConnect = profile?.fitbitConnect ?: false,
            fitbitToken = profile?.fitbitToken.orEmpty(),
            garminConnect = profile?.garminConnect ?: false,
            garminToken = profile?.garminToken.orEmpty(),
            garminUserId = profile?.garminUserId.orEmpty(),
            gender = profile?.gender.orEmpty(),
            getUnitSystemDisplay = profile?.getUnitSystemDisplay.orEmpty(),
            googleFitConnect = profile?.googleFitConnect ?: false,
            googleFitSleepConnect = profile?.googleFitSleepConnect ?: false,
            googleFitWorkoutsConnect = profile?.googleFitWorkoutsConnect ?: false,
            hasBenefits = profile?.hasBenefits ?: false,
            hasInsurance = profile?.hasInsurance ?: false,
            hasPushUserActive = profile?.hasPushUserActive ?: false,
            height = profile?.height ?: 0.0,
            heightQty = parseHeightQty(profile?.heightQtyData),
            huaweiHealthConnect = profile?.huaweiHealthConnect ?: false,
            huaweiHealthStepsConnect = profile?.huaweiHealthStepsConnect ?: false,
            id = profile?.id ?: 0,
            isDebugMode = profile?.isDebugMode ?: false,
            isOwnerGroups = profile?.isOwnerGroups ?: false,
            language = profile?.language.orEmpty(),
            lastAccessDate = profile?.lastAccessDate.orEmpty(),
            lastCallNotificationList = profile?.lastCallNotificationList.orEmpty(),
            lastCountryIpAssigned = parseLastCountryIpAssigned(profile?.lastCountryIpAssignedData),
            lastDateCountryIpAssigned = profile?.lastDateCountryIpAssigned.orEmpty(),
            lastSponsorAssigned = profile?.lastSponsorAssigned.orEmpty(),
            lastUpdatedBtgPoints = profile?.lastUpdatedBtgPoints.orEmpty(),
            lastedDonatedDate = profile?.lastedDonatedDate.orEmpty(),
            latestAppleHealthSleepSync = profile?.latestAppleHealthSleepSync.orEmpty(),
            latestAppleHealthStepsSync = profile?.latestAppleHealthStepsSync.orEmpty(),
            latestAppleHealthSync = profile?.latestAppleHealthSync.orEmpty(),
            latestFitbitSync = profile?.latestFitbitSync.orEmpty(),
            latestGarminSync = profile?.latestGarminSync.orEmpty(),
            latestGoogleFitSleepSync = profile?.latestGoogleFitSleepSync.orEmpty(),
            latestGoogleFitSync = profile?.latestGoogleFitSync.orEmpty(),
            latestGoogleFitWorkoutsSync = profile?.latestGoogleFitWorkoutsSync.orEmpty(),
            latestHuaweiHealthStepsSync = profile?.latestHuaweiHealthStepsSync.orEmpty(),
            latestHuaweiHealthSync = profile?.latestHuaweiHealthSync.orEmpty(),
            latestNativeStepsSync = profile?.latestNativeStepsSync.orEmpty(),
            latestSamsungHealthStepsSync = profile?.latestSamsungHealthStepsSync.orEmpty(),
            latestSamsungHealthSync = profile?.latestSamsungHealthSync.orEmpty(),
            latestStravaPoll = profile?.latestStravaPoll.orEmpty(),
            latestStravaSync = profile?.latestStravaSync.orEmpty(),
            level = LevelMapper().executeMapping(profile?.levelData),
            nationality = parseNationality(profile?.nationalityData),
            nativeStepsApp = profile?.nativeStepsApp ?: false,
            oauthTokenGarmin = profile?.oauthTokenGarmin.orEmpty(),
            oauthTokenSecretGarmin = profile?.oauthTokenSecretGarmin.orEmpty(),
            originalUtcTime = profile?.originalUtcTime.orEmpty(),
            osType = profile?.osType.orEmpty(),
            pendingNotificationsCount = profile?.pendingNotificationsCount ?: 0,
            provider = profile?.provider.orEmpty(),
            samsungHealthConnect = profile?.samsungHealthConnect ?: false,
            samsungHealthStepsConnect = profile?.samsungHealthStepsConnect ?: false,
            setAutomaticCountry = profile?.setAutomaticCountry ?: false,
            showAdvertising = profile?.showAdvertising ?: false,
            stepsMax = profile?.stepsMax ?: 0,
            stravaConnect = profile?.stravaConnect ?: false,
            stravaToken = profile?.stravaToken.orEmpty(),
            sumCalories = profile?.sumCalories ?: 0.0,
            sumGeneric = profile?.sumGeneric ?: 0.0,
            sumKms = profile?.sumKms ?: 0.0,
            sumMeals = profile?.sumMeals ?: 0.0,
            sumMinutes = profile?.sumMinutes ?: 0.0,
            sumSteps = profile?.sumSteps ?: 0.0,
            sumTrees = profile?.sumTrees ?: 0.0,
            sumWater = profile?.sumWater ?: 0.0,
            sumWellnessEducation = profile?.sumWellnessEducation ?: 0.0,
            unitSystem = profile?.unitSystem.orEmpty(),
            user = profile?.user ?: 0,
            userDateJoined = profile?.userDateJoined.orEmpty(),
            userEmail = profile?.userEmail.orEmpty(),
            userFirstName = profile?.userFirstName.orEmpty(),
            userFullName = profile?.userFullName.orEmpty(),
            userLastName = profile?.userLastName.orEmpty(),
            userUsername = profile?.userUsername.orEmpty(),
            utcTime = profile?.utcTime.orEmpty(),
            weight = profile?.weight ?: 0.0,
            weightQty = parseWeightQty(profile?.weightQtyData),
            showInLeaderboard = profile?.showInLeaderboard ?: false,
            daysToShowInLeaderboard = profile?.daysToShowInLeaderboard ?: 0
        )

    /**
     * A null or unknown status falls back as OnboardingStatusViewData.find does.
     */
    fun parseStringOnboardingStatusToEnum(status: String?): OnboardingStatusViewData =
        OnboardingStatusViewData.find(status)

    /**
     * The numeric fields appVersionNumber, deviceHeight and deviceWidth default to 0, and the four
     * string fields default to empty strings. A null input therefore yields an object whose
     * numbers are all 0 and whose strings are all empty. A partly filled input keeps the values it
     * has: for example, deviceName set with deviceWidth null gives that name and a width of 0.
     * Afterwards, a width sent as 0 and a missing width look the same to any caller.
     */
    private fun parseExtraDataInfo(extraDataInfo: ExtraDataInfoData?) =
        ExtraDataInfoViewData(
            appVersionNumber = extraDataInfo?.appVersionNumber ?: 0,
            appVersionString = extraDataInfo?.appVersionString.orEmpty(),
            deviceHeight = extraDataInfo?.deviceHeight ?: 0,
            deviceName = extraDataInfo?.deviceName.orEmpty(),
            deviceWidth = extraDataInfo?.deviceWidth ?: 0,
            osType = extraDataInfo?.osType.orEmpty(),
            osVersion = extraDataInfo?.osVersion.orEmpty()
        )

    /**
     * The three height parts are kept as they are: f and u default to empty strings and m to 0.0.
     * For example, data with m = 1.75 and f and u null maps to m 1.75 with f and u empty, and a
     * null heightQtyData maps to all three empty. Only nulls are replaced: an empty or unusual
     * string in f or u is passed through unchanged, and m keeps zero or negative values as sent.
     */
    private fun parseHeightQty(heightQty: HeightQtyData?) =
        HeightQtyViewData(
            f = heightQty?.f.orEmpty(),
            m = heightQty?.m ?: 0.0,
            u = heightQty?.u.orEmpty()
        )

    /**
     * Same rule as parseHeightQty, field for field, applied to the weight parts. A null
     * weightQtyData gives f and u empty and m 0.0, and an m of null and an m of 0.0 both come out
     * as 0.0. So a missing weight reads as a weight of 0.0 to anything using the view data.
     */
    private fun parseWeightQty(weightQty: WeightQtyData?) =
        WeightQtyViewData(
            f = weightQty?.f.orEmpty(),
            m = weightQty?.m ?: 0.0,
            u = weightQty?.u.orEmpty()
        )

    /**
     * Defaults id to 0 and the four strings to empty. For example, data with code and name set but
     * flagCode and utcTime null keeps code and name and leaves the other two empty. A null country
     * yields an id of 0, which callers cannot tell apart from a country sent with id 0.
     */
    private fun parseLastCountryIpAssigned(country: LastCountryIpAssignedData?) =
        LastCountryIpAssignedViewData(
            code = country?.code.orEmpty(),
            flagCode = country?.flagCode.orEmpty(),
            id = country?.id ?: 0,
            name = country?.name.orEmpty(),
            utcTime = country?.utcTime.orEmpty()
        )

    /**
     * Built exactly like parseLastCountryIpAssigned, but from a different source type into a
     * different view type. Because the two functions are separate, a change to one mapping does
     * not carry over to the other, and any new field must be added to each on its own.
     */
    private fun parseNationality(nationality: NationalityData?) =
        NationalityViewData(
            code = nationality?.code.orEmpty(),
            flagCode = nationality?.flagCode.orEmpty(),
            id = nationality?.id ?: 0,
            name = nationality?.name.orEmpty(),
            utcTime = nationality?.utcTime.orEmpty()
        )
}
