/*
 * Moshi-serialized social-login request pairing a provider name with its token, which is written
 * under the social_token key rather than token.
 */
package com.galralia.calories.data.model.onboarding.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialLoginUserDataRequest(
    @Json(name = Values.PROVIDER) val provider: String? = null,
    @Json(name = Values.SOCIAL_TOKEN) val token: String? = null,
) {
    private object Values {
        const val PROVIDER = "provider"
        const val SOCIAL_TOKEN = "social_token"
    }
}
