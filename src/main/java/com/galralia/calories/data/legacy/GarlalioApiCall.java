/*
 * Retrofit service that POSTs a raw string body to the base URL.
 */
package com.galralia.calories.data.legacy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface GarlalioApiCall {
    @POST(".")
    Call<String> genericCall(@Body String rawBody);
}
