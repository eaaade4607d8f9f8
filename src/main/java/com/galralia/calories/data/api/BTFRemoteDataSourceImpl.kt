/*
 * Implements BTFRemoteDataSource by forwarding each call to the injected BTFApiService with the
 * same request body and returning the service's result untouched. The class has no state beyond
 * that one reference, and it adds no caching, retries, mapping or error handling, so whatever
 * Retrofit returns or throws reaches the caller as is. Callers therefore see exactly the service's
 * contract: a lazy Call from genericCall and a decoded BaseResponseData from each suspend method.
 */
package com.galralia.calories.data.api

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.ResponseReferredData
import com.galralia.calories.data.model.betterbenefit.ResponseBenefitList
import com.galralia.calories.data.model.betterme.ResponseBetterMeData
import com.galralia.calories.data.model.betterme.detail.ResponseBetterMeDetailData
import com.galralia.calories.data.model.betterworld.ResponseBetterWorldUrlData
import com.galralia.calories.data.model.manualhabit.ResponseHabitList
import com.galralia.calories.data.model.manualhabit.ResponseManualHabitCheckData
import com.galralia.calories.data.model.manualhabit.ResponseRoutineHabitData
import com.galralia.calories.data.model.profile.ResponseProfileData
import com.galralia.calories.utils.GenericBodyRequest

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call

@Singleton
class BTFRemoteDataSourceImpl @Inject constructor(
    private val apiService: BTFApiService
) : BTFRemoteDataSource {
    /* --------------------------------------
     * Generic Call
     * -------------------------------------- */

    override fun genericCall(
        body: String
    ): Call<String> {
        // Hands back the service's Call without running it, so executing, cancelling or retrying
        // stays with the caller.
        return apiService.genericCall(body = body)
    }

    /* --------------------------------------
     * My Referred invite a friend
     * -------------------------------------- */

    override suspend fun getMyReferred(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseReferredData> {
        return apiService.getMyReferred(body = body)
    }

    /* --------------------------------------
     * My Habits
     * -------------------------------------- */

    override suspend fun getMyHabits(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseHabitList> {
        // The named argument body = body must match the service's parameter name, so renaming that
        // parameter breaks compilation here.
        return apiService.getMyHabits(body = body)
    }

    /* --------------------------------------
     * Check My Habit
     * -------------------------------------- */
    override suspend fun checkMyHabit(body: GenericBodyRequest): BaseResponseData<ResponseManualHabitCheckData> {
        return apiService.checkMyHabit(body = body)
    }

    /* --------------------------------------
     * Get Routine Habit Data
     * -------------------------------------- */
    override suspend fun getRoutineHabits(body: GenericBodyRequest): BaseResponseData<ResponseRoutineHabitData> {
        return apiService.getRoutineHabits(body = body)
    }

    /* --------------------------------------
     * Set Routine Habit Data
     * -------------------------------------- */
    override suspend fun setRoutineHabits(body: GenericBodyRequest): BaseResponseData<ResponseHabitList> {
        // Writing routine habits returns ResponseHabitList, the type getMyHabits returns, not the
        // ResponseRoutineHabitData that getRoutineHabits reads.
        return apiService.setRoutineHabits(body = body)
    }

    /* --------------------------------------
     * Get List services Insured
     * -------------------------------------- */
    override suspend fun getListServicesInsured(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseBenefitList> {
        return apiService.getListServicesInsured(body = body)
    }

    /* --------------------------------------
     * Get BetterMe data
     * -------------------------------------- */
    override suspend fun getBetterMe(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterMeData> {
        return apiService.getBetterMe(body = body)
    }
    
    /* --------------------------------------
     * Get BetterMe Detail
     * -------------------------------------- */
    override suspend fun getBetterMeDetail(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterMeDetailData> {
        // Nothing here passes data from a getBetterMe result into this request; the caller builds
        // each body itself.
        return apiService.getBetterMeDetail(body = body)
    }

    /* --------------------------------------
     * Get BetterWorld url
     * -------------------------------------- */
    override suspend fun getBetterWorldUrl(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterWorldUrlData> {
        return apiService.getBetterWorldUrl(body = body)
    }
    
    /* --------------------------------------
     * Get profile global data
     * -------------------------------------- */
    override suspend fun getOnlyProfile(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseProfileData> {
        // Like every method here, this does not switch dispatchers; Retrofit's suspend support
        // runs the request asynchronously, so calling it from the main thread does not block that
        // thread.
        return apiService.getOnlyProfile(body = body)
    }
}
