/*
 * Moshi-serialized registration request carrying an email, a password, a document type and value,
 * and optional social-login data; Moshi's generated adapter writes each property under the
 * snake_case key held in Values. origin and provider come prefilled, and provider, socialToken and
 * session are var, so they can be reassigned after construction.
 */
package com.galralia.calories.data.model.onboarding.request

import com.galralia.calories.utils.empty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserDataRequest(
    @Json(name = Values.EMAIL) val email: String? = null,
    @Json(name = Values.PASSWORD) val password: String? = null,
    @Json(name = Values.DOCUMENT_TYPE) val documentType: Int? = null,
    @Json(name = Values.DOCUMENT_VALUE) val documentValue: String? = null,
    @Json(name = Values.ORIGIN) val origin: String? = "android",
    @Json(name = Values.PROVIDER) var provider: String? = "btg",
    @Json(name = Values.SOCIAL_TOKEN) var socialToken: String? = null,
    @Json(name = Values.SESSION) var session: String? = String.empty(),
) {
    private object Values {
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val DOCUMENT_TYPE = "document_type"
        const val DOCUMENT_VALUE = "document_value"
        const val ORIGIN = "origin"
        const val PROVIDER = "provider"
        const val SOCIAL_TOKEN = "social_token"
        const val SESSION = "session"
    }
}
