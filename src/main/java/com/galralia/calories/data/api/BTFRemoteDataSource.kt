/*
 * Declares the same methods as BTFApiService, with identical parameters and return types, as an
 * abstraction the rest of the data layer can depend on instead of the Retrofit interface. The
 * @Body annotations are copied over, but no method here has an HTTP method annotation; only
 * BTFApiService carries @POST.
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

interface BTFRemoteDataSource {

    /**
     * Keeps the service's unexecuted Call type, so callers of this layer still decide when and how
     * the request runs.
     */
    fun genericCall(
        @Body body: String
    ): Call<String>

    /**
     * Each suspend method keeps the service's return type, so decoding and HTTP failures reach
     * callers unchanged unless an implementation handles them.
     */
    suspend fun getMyReferred(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseReferredData>

    suspend fun getMyHabits(
        @Body body: GenericBodyRequest
    ):  BaseResponseData<ResponseHabitList>

    suspend fun checkMyHabit(
        @Body body: GenericBodyRequest
    ):  BaseResponseData<ResponseManualHabitCheckData>

    suspend fun getRoutineHabits(
        @Body body: GenericBodyRequest
    ):  BaseResponseData<ResponseRoutineHabitData>

    suspend fun setRoutineHabits(
        @Body body: GenericBodyRequest
    ):  BaseResponseData<ResponseHabitList>

    suspend fun getListServicesInsured(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBenefitList>

    suspend fun getBetterMe(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterMeData>

    suspend fun getBetterMeDetail(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterMeDetailData>

    suspend fun getBetterWorldUrl(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBetterWorldUrlData>

    suspend fun getOnlyProfile(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseProfileData>

}
