// Stand-in for the Intercom SDK's user attributes (see Intercom.kt).
package io.intercom.android.sdk

class UserAttributes private constructor() {
    class Builder {
        fun withEmail(email: String?) = this
        fun withCustomAttribute(key: String, value: Any?) = this
        fun withCustomAttributes(attributes: Map<String, Any?>) = this
        fun build() = UserAttributes()
    }
}
