/*
 * Declares the Retrofit call that posts a raw string body to the training path. The caller
 * supplies the authorization header and the source segment, and the response body comes back as a
 * string.
 */
package com.galralia.calories.data.api.integrations

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface HabitsCoreServices {
    @Headers("Content-Type: application/json")
    @POST(HabitsCoreConstants.ACTIVITIES_TRAINING_SDK)
    fun postSDKTrainings(
        @Header("Authorization") session: String,
        @Path("source") source: String,
        @Body body: String,
    ): Call<String>
}
