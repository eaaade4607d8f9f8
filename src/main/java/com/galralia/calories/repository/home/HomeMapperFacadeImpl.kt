/*
 * Implements HomeMapperFacade as a thin dispatcher: each method passes the full BaseResponseData
 * to one injected mapper's executeMapping and returns that result unchanged. The six mappers
 * arrive through constructor injection, and the class holds no other state, so its methods can be
 * called in any order. Return types are inferred from executeMapping, so they must stay compatible
 * with the types the interface declares, or the overrides stop compiling.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.home.athleteprofile.ResponseAthleteProfileData
import com.galralia.calories.data.model.home.banner.ResponseBannersData
import com.galralia.calories.data.model.home.benefits.ResponseBenefitData
import com.galralia.calories.data.model.home.btccoverage.ResponseBtcCoverageData
import com.galralia.calories.data.model.home.challenges.ResponseChallengesData
import com.galralia.calories.data.model.home.dailyactivity.ResponseDailyActivityData
import com.galralia.calories.ui.home.mapper.BtcCoverageMapper
import com.galralia.calories.ui.home.mapper.DailyActivityMapper
import com.galralia.calories.ui.home.mapper.HomeBannersMapper
import com.galralia.calories.ui.home.mapper.HomeBenefitMapper
import com.galralia.calories.ui.home.mapper.HomeChallengesMapper
import com.galralia.calories.ui.home.mapper.HomeMapper
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the injection framework reuse one instance within its component, so the same six mapper
 * instances serve every caller of that component.
 */
@Singleton
class HomeMapperFacadeImpl @Inject constructor(
    private val homeMapper: HomeMapper,
    private val homeBenefitMapper: HomeBenefitMapper,
    private val btcCoverageMapper: BtcCoverageMapper,
    private val dailyActivityMapper: DailyActivityMapper,
    private val homeChallengesMapper: HomeChallengesMapper,
    private val homeBannersMapper: HomeBannersMapper,
) : HomeMapperFacade {

    /**
     * Athlete profile responses go through the general HomeMapper, not through a section-specific
     * mapper like the other five methods.
     */
    override fun athleteProfileExecuteMapper(baseResponseData: BaseResponseData<ResponseAthleteProfileData>) =
        homeMapper.executeMapping(baseResponseData)

    override fun homeBenefitsExecuteMapper(baseResponseData: BaseResponseData<ResponseBenefitData>) =
        homeBenefitMapper.executeMapping(baseResponseData)

    override fun btcCoverageExecuteMapper(baseResponseData: BaseResponseData<ResponseBtcCoverageData>) =
        btcCoverageMapper.executeMapping(
            baseResponseData
        )

    override fun dailyActivityExecuteMapper(baseResponseData: BaseResponseData<ResponseDailyActivityData>) =
        dailyActivityMapper.executeMapping(
            baseResponseData
        )

    override fun challengesExecuteMapper(baseResponseData: BaseResponseData<ResponseChallengesData>) =
        homeChallengesMapper.executeMapping(
            baseResponseData
        )

    /**
     * Banners go to HomeBannersMapper. Adding a section needs a new constructor mapper, an
     * interface method and an override like this one.
     */
    override fun bannersExecuteMapper(baseResponseData: BaseResponseData<ResponseBannersData>) =
        homeBannersMapper.executeMapping(
            baseResponseData
        )


}
