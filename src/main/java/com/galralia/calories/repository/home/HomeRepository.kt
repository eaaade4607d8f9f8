/*
 * Declares the home-screen data operations. Each one takes a GenericBodyRequest and returns a Flow
 * of Resource wrapping nullable view data, using the same view types that HomeMapperFacade
 * produces.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData

import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    /**
     * The view data is nullable inside Resource, so a collected Resource can carry no payload, and
     * callers must handle null.
     */
    fun getAthleteProfile(request: GenericBodyRequest): Flow<Resource<ResponseAthleteProfileViewData?>>
    fun getHomeBenefits(request: GenericBodyRequest): Flow<Resource<ResponseBenefitViewData?>>
    fun getBtcCoverage(request: GenericBodyRequest): Flow<Resource<ResponseBtcCoverageViewData?>>
    fun getDailyActivity(request: GenericBodyRequest): Flow<Resource<ResponseDailyActivityViewData?>>
    fun getChallenges(request: GenericBodyRequest): Flow<Resource<ResponseChallengesViewData?>>
    /**
     * Like the other methods it does not suspend, so callers get the Flow at once and receive
     * results by collecting it.
     */
    fun getBanners(request: GenericBodyRequest): Flow<Resource<ResponseBannersViewData?>>
}
