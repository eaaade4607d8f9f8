/*
 * Describes one benefit read from JSON; the annotation maps deepLink to the androidDeepLink key.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without calling this constructor, so the defaults are not applied and a
 * missing key can leave even a non-null field null.
 */
data class Benefit(
    @SerializedName("androidDeepLink") var deepLink: String? = null,
    @SerializedName("categories") var categories: List<String>? = null,
    @SerializedName("benefitCode") var benefitCode: String,
    @SerializedName("code") var code: String,
    @SerializedName("colorBackgroundIcon") var colorBackgroundIcon: String,
    @SerializedName("icon") var icon: String,
    @SerializedName("name") var name: String,
    @SerializedName("subtitle") var subtitle: String,
    @SerializedName("url") var url: String? = null
)
