/*
 * Declares a Retrofit interface in which every endpoint is a POST to the relative path ".", which
 * resolves against the configured base URL, so the calls differ only in their request body and
 * expected response type. One method sends a raw string and returns a Call that the caller must
 * execute or enqueue. The rest are suspend functions that take a GenericBodyRequest and return a
 * BaseResponseData wrapping a feature-specific payload.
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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BTFApiService {

    /**
     * Returns an unexecuted Call, so nothing is sent until the caller runs it; the String body and
     * result rely on whichever converter the Retrofit instance registers for String.
     */
    @POST(".")
    fun genericCall(
        @Body body: String
    ): Call<String>

    /**
     * With suspend, Retrofit runs the request when called and returns the decoded body directly,
     * and a non-2xx reply is thrown as an HttpException instead of being returned.
     */
    @POST(".")
    suspend fun getMyReferred(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseReferredData>

    @POST(".")
    suspend fun getMyHabits(
        @Body body: GenericBodyRequest
    ):  BaseResponseData<ResponseHabitList>

    @POST(".")
    suspend fun checkMyHabit(
        @Body body: GenericBodyRequest
    ):  BaseResponseData<ResponseManualHabitCheckData>

    @POST(".")
    suspend fun getRoutineHabits(
        @Body body: GenericBodyRequest
    ):  BaseResponseData<ResponseRoutineHabitData>

    @POST(".")
    suspend fun setRoutineHabits(
        @Body body: GenericBodyRequest
    ):  BaseResponseData<ResponseHabitList>

    @POST(".")
    suspend fun getListServicesInsured(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBenefitList>

    @POST(".")
    suspend fun getBetterMe(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterMeData>

    @POST(".")
    suspend fun getBetterMeDetail(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterMeDetailData>

    @POST(".")
    suspend fun getBetterWorldUrl(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterWorldUrlData>

    @POST(".")
    suspend fun getOnlyProfile(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseProfileData>


}
