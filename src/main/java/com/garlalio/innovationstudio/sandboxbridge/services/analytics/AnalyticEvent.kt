/*
 * Holds one analytics event, and Gson maps each property to the JSON key named in its annotation.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.analytics

import com.google.gson.annotations.SerializedName

data class AnalyticEvent (
    @SerializedName("event") var event: String,
    @SerializedName("location") var location: String,
    @SerializedName("appVersion") var appVersion: String,
    @SerializedName("athleteId") var athleteId: String,
    @SerializedName("data") var data: Any?
)
