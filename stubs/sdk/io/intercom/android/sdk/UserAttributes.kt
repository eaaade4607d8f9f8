// Stand-in for the Intercom SDK's user attributes (see Intercom.kt).
package io.intercom.android.sdk

class UserAttributes private constructor(val values: Map<String, Any?>) {
    class Builder {
        private val values = mutableMapOf<String, Any?>()
        fun withEmail(email: String?) = apply { values["email"] = email }
        fun withCustomAttribute(key: String, value: Any?) = apply { values[key] = value }
        fun withCustomAttributes(attributes: Map<String, Any?>) = apply { values.putAll(attributes) }
        fun build() = UserAttributes(values.toMap())
    }
}
