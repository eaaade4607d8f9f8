/*
 * Declares one mapping entry point for each home-screen section. Each method turns a
 * BaseResponseData wrapper around a network data model into the matching view-data model for the
 * UI layer. HomeMapperFacadeImpl fulfils it by handing each method to a separate mapper, so
 * callers need only this one dependency instead of six. Every method is synchronous and takes the
 * whole wrapper, not just its payload.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.home.athleteprofile.ResponseAthleteProfileData
import com.galralia.calories.data.model.home.banner.ResponseBannersData
import com.galralia.calories.data.model.home.benefits.ResponseBenefitData
import com.galralia.calories.data.model.home.btccoverage.ResponseBtcCoverageData
import com.galralia.calories.data.model.home.challenges.ResponseChallengesData
import com.galralia.calories.data.model.home.dailyactivity.ResponseDailyActivityData
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData

interface HomeMapperFacade {
    /**
     * Returns a non-null result, unlike the nullable view data that HomeRepository exposes for the
     * same sections.
     */
    fun athleteProfileExecuteMapper(baseResponseData: BaseResponseData<ResponseAthleteProfileData>): ResponseAthleteProfileViewData
    fun homeBenefitsExecuteMapper(baseResponseData: BaseResponseData<ResponseBenefitData>): ResponseBenefitViewData
    fun btcCoverageExecuteMapper(baseResponseData: BaseResponseData<ResponseBtcCoverageData>): ResponseBtcCoverageViewData
    fun dailyActivityExecuteMapper(baseResponseData: BaseResponseData<ResponseDailyActivityData>): ResponseDailyActivityViewData
    fun challengesExecuteMapper(baseResponseData: BaseResponseData<ResponseChallengesData>): ResponseChallengesViewData
    fun bannersExecuteMapper(baseResponseData: BaseResponseData<ResponseBannersData>): ResponseBannersViewData
}
